/*
 * Walks ship binding against the test server's ships and users records. It covers the owner's
 * bound-ship list, the detail form with its MMSI look-up, certificate photos, draft save and
 * submit, refusal of a ship someone else already holds, the crew's one-ship limit, and the
 * registered-ship list with its add screen. Records are read back with UserSteps.record and
 * compared with what was typed. A draft (tvCenter) and a submission (tvCommint) are told apart by
 * the ship's state and the owner's shipState afterwards.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Binding a ship — the list, the AIS look-up by MMSI, the certificates, save and submit, the crew rule. */
public class ShipBindingTest extends AppTest {

    /**
     * Tapping the slot must open the photo sheet, or pickFromAlbum throws. The upload then
     * finishes later, so callers wait for the matching getter to become non-empty.
     */
    private static void certificate(ShipDetailActivity screen, int slot, String name) {
        screen.findViewById(slot).performClick();
        UserSteps.pickFromAlbum(screen, UserSteps.picture(name));
    }

    @Test
    public void ownerLooksUpAnUnknownMmsiFillsTheShipAndSubmitsIt() {
        JsonObject owner = UserSteps.newUser("13800000003", "13800000051");
        MineFragment mine = UserSteps.mine("13800000051");
        mine.getView().findViewById(R.id.clShipping).performClick();
        BindShipListActivity list = follow(mine.requireActivity(), BindShipListActivity.class);
        settle();
        list.findViewById(R.id.img_top_right).performClick();
        ShipDetailActivity detail = follow(list, ShipDetailActivity.class);
        settle();

        EditText mmsi = detail.findViewById(R.id.ed_ais);
        // The five-digit value is refused on the screen with a toast. The nine-digit 413977001
        // reaches the server, which has no ship for it, so the form is left for manual entry.
        mmsi.setText("41390");
        detail.findViewById(R.id.tvQuery).performClick();
        assertEquals("请输入正确的AIS识别码", ShadowToast.getTextOfLatestToast());
        mmsi.setText("413977001");
        detail.findViewById(R.id.tvQuery).performClick();
        waitUntil("the look-up", () -> "暂无船只信息，请输入".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) detail.findViewById(R.id.edName)).setText("皖王货7001");
        ((EditText) detail.findViewById(R.id.edNShipNum)).setText("CN2020877001");
        ((EditText) detail.findViewById(R.id.edTonnage)).setText("1200");
        ((EditText) detail.findViewById(R.id.edDepth)).setText("3.5");
        // The type is chosen from a popup. clickText taps the last view with that text, which is
        // the popup row above the page.
        detail.findViewById(R.id.ll_choose_type).performClick();
        UserSteps.clickText(detail, "棚架船");
        assertEquals("棚架船", ((TextView) detail.findViewById(R.id.tvCabin)).getText().toString());

        // With no certificate yet, submitting fails on the AIS certificate. After the four uploads
        // below, the same tap goes through.
        detail.findViewById(R.id.tvCommint).performClick();
        assertEquals("请上传AIS证书", ShadowToast.getTextOfLatestToast());
        certificate(detail, R.id.ivBusiness, "ais");
        waitUntil("the AIS certificate", () -> !detail.getAisCertificate().isEmpty());
        certificate(detail, R.id.ivAirworthiness, "operation");
        waitUntil("the operation certificate", () -> !detail.getOperationCertificateHome().isEmpty());
        certificate(detail, R.id.ivShipSurvey, "survey1");
        waitUntil("the first survey", () -> !detail.getShipInspectionCertificate().isEmpty());
        certificate(detail, R.id.ivShipSurvey2, "survey2");
        waitUntil("the second survey", () -> !detail.getShipInspectionCertificate2().isEmpty());

        detail.findViewById(R.id.tvCommint).performClick();
        waitUntil("the submission", detail::isFinishing);
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        JsonObject ship = UserSteps.record("ships", "mmsi", "413977001");
        assertNotNull(ship);
        assertEquals(owner.get("uid").getAsString(), ship.get("uid").getAsString());
        assertEquals("皖王货7001", ship.get("shipName").getAsString());
        assertEquals("CN2020877001", ship.get("identificationNumber").getAsString());
        assertEquals("1200", ship.get("tonnage").getAsString());
        assertEquals("3.5", ship.get("loadDraught").getAsString());
        // Choosing 棚架船 stores sealingEquipment 1. The draft test below stores an empty value when
        // no type was chosen, and the add screen stores 0 for 雨布船.
        assertEquals("1", ship.get("sealingEquipment").getAsString());
        assertEquals(detail.getAisCertificate(), ship.get("aisCertificate").getAsString());
        // Submission sets the ship's state and the owner's shipState to 1, where a draft save
        // leaves both at 0.
        assertEquals(1, ship.get("state").getAsInt());
        assertEquals("1", owner.get("shipState").getAsString());

        // The list opened earlier is still alive under the detail screen. It must refresh to
        // exactly one row showing the new ship and its 已提交 status.
        waitUntil("the list to show the new ship", () -> {
            RecyclerView rows = list.findViewById(R.id.recyclerview);
            return rows.getChildCount() == 1 && AppTest.texts(rows).containsAll(java.util.List.of("皖王货7001", "已提交"));
        });
    }

    @Test
    public void draftIsSavedAndAForeignShipOffersOnlyTheContact() {
        JsonObject owner = UserSteps.newUser("13800000003", "13800000052");
        UserSteps.signedIn("13800000052");
        // The detail screen is launched directly with the owner's uid, an empty shipName and state
        // 5, skipping the list screen.
        ShipDetailActivity detail = launch(ShipDetailActivity.class, new Intent()
                .putExtra("uid", owner.get("uid").getAsString()).putExtra("shipName", "").putExtra("state", "5"));
        settle();

        ((EditText) detail.findViewById(R.id.ed_ais)).setText("413800001");
        detail.findViewById(R.id.tvQuery).performClick();
        // 413800001 is a ship the server already has. The look-up fills its name, hides the save
        // and submit buttons (clBtn) and offers only the contact row.
        waitUntil("the look-up", () -> "苏宁货1688".equals(((EditText) detail.findViewById(R.id.edName)).getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clConnect).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.clBtn).getVisibility());
        assertEquals("联系客服", ((TextView) detail.findViewById(R.id.tvConnect)).getText().toString());

        ((EditText) detail.findViewById(R.id.ed_ais)).setText("413977002");
        detail.findViewById(R.id.tvQuery).performClick();
        waitUntil("the unknown look-up", () -> "暂无船只信息，请输入".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) detail.findViewById(R.id.edName)).setText("皖王货7002");
        // tvCenter saves a draft. Because no cabin type was chosen, sealingEquipment stays empty,
        // and both state and shipState are 0.
        detail.findViewById(R.id.tvCenter).performClick();
        waitUntil("the draft", detail::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject ship = UserSteps.record("ships", "mmsi", "413977002");
        assertEquals(0, ship.get("state").getAsInt());
        assertEquals("", ship.get("sealingEquipment").getAsString());
        assertEquals("0", owner.get("shipState").getAsString());

        // A value put straight on the server record must survive a second save from a screen
        // opened by sid. This shows that re-saving a draft keeps a field the test never typed.
        ship.addProperty("operationCertificateSub", "http://127.0.0.1/files/op-sub.png");
        ShipDetailActivity again = launch(ShipDetailActivity.class, new Intent()
                .putExtra("sid", ship.get("sid").getAsString()).putExtra("state", "0"));
        waitUntil("the draft read back", () -> "皖王货7002".equals(((EditText) again.findViewById(R.id.edName)).getText().toString()));
        again.findViewById(R.id.tvCenter).performClick();
        waitUntil("the second save", again::isFinishing);
        assertEquals("http://127.0.0.1/files/op-sub.png", ship.get("operationCertificateSub").getAsString());
    }

    @Test
    public void shipOwnedByAnotherIsRefusedWithTheServiceDialog() {
        UserSteps.newUser("13800000003", "13800000053");
        UserSteps.signedIn("13800000053");
        // No uid extra here. The MMSI 413800002 with the name 苏宁货2299 matches a ship already on
        // the server, so the save is refused with a dialog.
        ShipDetailActivity detail = launch(ShipDetailActivity.class, new Intent().putExtra("shipName", "").putExtra("state", "5"));
        settle();
        ((EditText) detail.findViewById(R.id.ed_ais)).setText("413800002");
        ((EditText) detail.findViewById(R.id.edName)).setText("苏宁货2299");
        detail.findViewById(R.id.tvCenter).performClick();
        waitUntil("the refusal", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The refusal must leave the form open, unlike a successful save, which finishes the
        // screen.
        assertTrue(!detail.isFinishing());
        assertEquals("该船只AIS标识码、船名已存在，请联系客服处理",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void crewMayBindOnlyOneShipAndSeesTheirShip() {
        UserSteps.signedIn("13800000002");
        // This user with the userType extra 2 is the crew case. Since they already have a ship,
        // the add button only shows a toast and starts nothing.
        BindShipListActivity list = launch(BindShipListActivity.class, new Intent().putExtra("userType", "2"));
        waitUntil("the crew's ship", () -> AppTest.texts(list.findViewById(R.id.recyclerview)).contains("苏宁货1688"));
        list.findViewById(R.id.img_top_right).performClick();
        assertEquals("您当前的角色为船员，只能绑定一条船", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void registeredShipListOpensTheDetailAndTheAddScreenSavesADraft() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000054");
        // newShip copies the first seed ship, so the new ship is listed as 已认证 like it.
        UserSteps.newShip(owner, "苏张货5401", "413977054");
        UserSteps.signedIn("13800000054");
        RegisteredShippingActivity list = launch(RegisteredShippingActivity.class);
        waitUntil("the ship list", () -> AppTest.texts(list.findViewById(R.id.ship_recycler)).contains("苏张货5401"));
        assertTrue(AppTest.texts(list.findViewById(R.id.ship_recycler)).contains("已认证"));

        list.findViewById(R.id.ivAdd).performClick();
        AddRegieterShipActivity add = follow(list, AddRegieterShipActivity.class);
        // An empty add form fails first on the ship name.
        add.findViewById(R.id.tvCommint).performClick();
        assertEquals("请输入船名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edName)).setText("苏张货5402");
        ((EditText) add.findViewById(R.id.ed_ais)).setText("413977055");
        ((EditText) add.findViewById(R.id.edNShipNum)).setText("CN2020877055");
        ((EditText) add.findViewById(R.id.edTonnage)).setText("900");
        ((EditText) add.findViewById(R.id.edDepth)).setText("3.1");
        add.findViewById(R.id.ll_choose_type).performClick();
        UserSteps.clickText(add, "雨布船");
        // Only the survey certificate is uploaded before the draft save, so a draft on this screen
        // goes through without the other certificates.
        add.findViewById(R.id.ivShipSurvey).performClick();
        UserSteps.pickFromAlbum(add, UserSteps.picture("survey5"));
        waitUntil("the survey", () -> !add.getShipInspectionCertificate().isEmpty());
        add.findViewById(R.id.tvCenter).performClick();
        waitUntil("the draft", add::isFinishing);

        JsonObject ship = UserSteps.record("ships", "mmsi", "413977055");
        assertEquals("苏张货5402", ship.get("shipName").getAsString());
        assertEquals("CN2020877055", ship.get("identificationNumber").getAsString());
        // 雨布船 is stored as sealingEquipment 0.
        assertEquals("0", ship.get("sealingEquipment").getAsString());
        assertEquals("900", ship.get("tonnage").getAsString());
        assertEquals("3.1", ship.get("loadDraught").getAsString());
        assertEquals(add.getShipInspectionCertificate(), ship.get("shipInspectionCertificate").getAsString());

        RecyclerView rows = list.findViewById(R.id.ship_recycler);
        // Tapping the first row starts the detail screen. The start is only inspected: its class
        // and the state extra 2.
        rows.getChildAt(0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ShipDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("state"));
    }
}
