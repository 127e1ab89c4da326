/*
 * Tests the ship form shown at the end of onboarding. draftOf puts a draft ship straight into the
 * store and logs its uncommitted owner in, and open waits for the form to load that draft. Saving
 * writes each field back with state 0. Submitting sets the ship's state to 1, moves the user's
 * registration to audit and opens the confirmation screen; the tests then read the store to
 * confirm.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register the first ship during onboarding: save a draft, then submit it for review. */
public class RegisterShipTest extends AccountSupport {

    /** An uncommitted user logged in (so the app holds its user) whose draft ship already has its operation certificate pages and its type on file. */
    private static JsonObject draftOf(String phone, String shipName) {
        JsonObject user = newUser(phone, "uncommitted");
        // The next id is one past the largest stored ship id, and sid is S followed by 2000 plus
        // that id: with ships up to id 5 the draft gets id 6 and S2006, and with no ships it gets
        // id 1 and S2001.
        int id = 0;
        for (JsonElement e : store().list("ships")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        JsonObject ship = new JsonObject();
        ship.addProperty("id", id + 1);
        ship.addProperty("sid", "S" + (2000 + id + 1));
        ship.addProperty("uid", user.get("uid").getAsString());
        ship.addProperty("state", 0);
        ship.addProperty("shipName", shipName);
        ship.addProperty("operationCertificateHome", "http://127.0.0.1/files/op-home.png");
        ship.addProperty("operationCertificateSub", "http://127.0.0.1/files/op-sub.png");
        ship.addProperty("sealingEquipment", "1");
        // The draft is added to the store's ships list directly, so the server already has it
        // without any request from the app.
        store().list("ships").add(ship);

        // With no leftover token the log-in runs in full, and the app keeps this user.
        MMKV.defaultMMKV().removeValueForKey("token");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edText, phone);
        type(login, R.id.edPwd, "123456");
        login.findViewById(R.id.ivChoose).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil("role choice", () -> shadowOf(login).peekNextStartedActivity() != null);
        // The role-choice start is discarded, so later peeks and follow see only what the ship
        // form starts.
        shadowOf(login).clearNextStartedActivities();
        return ship;
    }

    private static RegisterShipActivity open() {
        RegisterShipActivity screen = launch(RegisterShipActivity.class);
        // The seeded certificate page appears only once the draft has loaded, so it marks the form
        // as filled.
        waitUntil("the draft", () -> !screen.getOperationCertificateSub().isEmpty());
        return screen;
    }

    @Test
    public void everyValueReachesItsFieldAndSubmittingOpensTheConfirmation() {
        JsonObject ship = draftOf("13910000901", "苏航608");
        RegisterShipActivity screen = open();
        screen.findViewById(R.id.ivShipSurvey).performClick();
        latestDialog().dismiss();
        pick(screen, image("survey.png"));
        waitUntil("survey upload", () -> !screen.getShipInspectionCertificate().isEmpty());
        screen.findViewById(R.id.ivBusiness).performClick();
        latestDialog().dismiss();
        pick(screen, image("home.png"));
        // The seeded URL ends in op-home.png until the new upload replaces it, and that change is
        // what the wait detects; the second page works the same way.
        waitUntil("home page upload", () -> !screen.getOperationCertificateHome().endsWith("op-home.png"));
        screen.findViewById(R.id.ivAirworthiness).performClick();
        latestDialog().dismiss();
        pick(screen, image("sub.png"));
        waitUntil("second page upload", () -> !screen.getOperationCertificateSub().endsWith("op-sub.png"));

        assertEquals("苏航608", ((android.widget.TextView) screen.findViewById(R.id.edName)).getText().toString());
        type(screen, R.id.ed_ais, "413900901");
        type(screen, R.id.edNShipNum, "CN20240901");
        type(screen, R.id.edTonnage, "1200.5");
        type(screen, R.id.edDepth, "3.2");
        screen.findViewById(R.id.ll_choose_type).performClick();
        TradeTestUi.findText(screen.getWindow().getDecorView(), "棚架船").performClick();
        // The picked cabin type is shown as text, while the saved sealingEquipment checked below
        // stays at its seeded 1.
        assertEquals("棚架船", ((android.widget.TextView) screen.findViewById(R.id.tvCabin)).getText().toString());

        // tvCenter saves the draft without submitting it, so state stays 0.
        screen.findViewById(R.id.tvCenter).performClick();
        waitUntil("the draft to be saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("苏航608", field(ship, "shipName"));
        assertEquals("413900901", field(ship, "mmsi"));
        assertEquals("CN20240901", field(ship, "identificationNumber"));
        assertEquals("1", field(ship, "sealingEquipment"));
        assertEquals("1200.5", field(ship, "tonnage"));
        assertEquals("3.2", field(ship, "loadDraught"));
        assertEquals(screen.getShipInspectionCertificate(), field(ship, "shipInspectionCertificate"));
        assertEquals(screen.getOperationCertificateHome(), field(ship, "operationCertificateHome"));
        assertEquals(screen.getOperationCertificateSub(), field(ship, "operationCertificateSub"));
        assertEquals("0", field(ship, "state"));

        screen.findViewById(R.id.tvCommint).performClick();
        waitUntil("the confirmation", () -> shadowOf(screen).peekNextStartedActivity() != null);
        SubmitActivity submitted = follow(screen, SubmitActivity.class);
        // Submitting moves the ship to state 1 and the user's registerState to audit.
        assertEquals("1", field(ship, "state"));
        assertEquals("audit", field(store().userByPhone("13910000901"), "registerState"));
        // The confirmation screen leads back to log-in.
        submitted.findViewById(R.id.tvBackLogin).performClick();
        follow(submitted, LoginActivity.class);
    }

    @Test
    public void submittingNeedsTheNameAndTheSurveyCertificate() {
        // A draft with an empty name, so the first submit has something to refuse.
        JsonObject ship = draftOf("13910000902", "");
        RegisterShipActivity screen = open();
        screen.findViewById(R.id.tvCommint).performClick();
        assertEquals("请输入船名", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.edName, "苏航609");
        screen.findViewById(R.id.tvCommint).performClick();
        assertEquals("请上传船检证书", ShadowToast.getTextOfLatestToast());
        // Settling first makes sure the refused submits left the draft unchanged.
        settle();
        assertEquals("0", field(ship, "state"));

        screen.findViewById(R.id.ivShipSurvey).performClick();
        latestDialog().dismiss();
        pick(screen, image("survey.png"));
        waitUntil("survey upload", () -> !screen.getShipInspectionCertificate().isEmpty());
        screen.findViewById(R.id.tvCommint).performClick();
        waitUntil("the confirmation", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // With no pick, the seeded type is kept when the submit goes through.
        assertEquals("1", field(UserSteps.record("ships", "shipName", "苏航609"), "sealingEquipment"));
    }
}
