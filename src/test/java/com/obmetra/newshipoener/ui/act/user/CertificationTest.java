/*
 * Tests identity certification. ShipownerCertificationActivity collects two ID photos, a
 * signature, a name and an ID number, then saves a draft or submits, and a submitted form reopens
 * locked. RegisterCertificationActivity saves and signs out, and three viewer screens show only
 * what their extras give them. Photos go through pick and the signature through sign, which
 * answers the started SignWebActivity with a result. Checks read the user's record in the store,
 * where approveState and ownerState are "1" after a submit and "0" after a draft.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.MineFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Identity certification with ID photos and a signature, saved as a draft or submitted; locked in review. */
public class CertificationTest extends AppTest {

    /**
     * Clicks the given image slot, then feeds the named picture in as the album choice.
     */
    private static void pick(ShipownerCertificationActivity screen, int slot, String name) {
        screen.findViewById(slot).performClick();
        UserSteps.pickFromAlbum(screen, UserSteps.picture(name));
    }

    /** The signature page hands back the file of the drawn signature (result code 3, extra "result"). */
    private static void sign(android.app.Activity screen, File signature) {
        // The click must start SignWebActivity for a result; the test asserts this, then answers
        // that request itself.
        screen.findViewById(R.id.img_sign).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SignWebActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(request.intent, 3, new Intent().putExtra("result", signature.getAbsolutePath()));
    }

    @Test
    public void ownerSubmitsPhotosSignatureAndNameAndTheFormLocksInReview() {
        JsonObject user = UserSteps.newUser("13800000003", "13800000041");
        MineFragment mine = UserSteps.mine("13800000041");
        mine.getView().findViewById(R.id.clAuthentication).performClick();
        ShipownerCertificationActivity form = follow(mine.requireActivity(), ShipownerCertificationActivity.class);
        settle();

        pick(form, R.id.img_frontCardImg, "front");
        waitUntil("the front photo", () -> !form.getFrontCardImg().isEmpty());
        pick(form, R.id.img_backCardImg, "back");
        waitUntil("the back photo", () -> !form.getBackCardImg().isEmpty());
        sign(form, UserSteps.picture("signature"));
        waitUntil("the signature", () -> !form.getSign().isEmpty());
        // The name field drops Latin text: "Wang" leaves it empty, while the Chinese name typed
        // next is kept.
        EditText name = form.findViewById(R.id.ed_name);
        name.setText("Wang");
        assertEquals("", name.getText().toString());
        name.setText("王明");
        ((EditText) form.findViewById(R.id.ed_num)).setText("320402198001011234");

        form.findViewById(R.id.tv_submit).performClick();
        waitUntil("the submission", form::isFinishing);
        // A submit sets both states to "1" and stores the photos, signature and ID number exactly
        // as the form holds them.
        assertEquals("1", user.get("approveState").getAsString());
        assertEquals("1", user.get("ownerState").getAsString());
        assertEquals(form.getFrontCardImg(), user.get("frontCardImg").getAsString());
        assertEquals(form.getBackCardImg(), user.get("backCardImg").getAsString());
        assertEquals(form.getSign(), user.get("sign").getAsString());
        assertEquals("320402198001011234", user.get("idNumber").getAsString());

        // After a submit, the reopened form loads the stored data, hides the ll_bottom bar and
        // disables both text fields, so it cannot be resubmitted while in review.
        ShipownerCertificationActivity again = launch(ShipownerCertificationActivity.class);
        waitUntil("the stored form", () -> "王明".equals(((EditText) again.findViewById(R.id.ed_name)).getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.ll_bottom).getVisibility());
        assertFalse(again.findViewById(R.id.ed_name).isEnabled());
        assertFalse(again.findViewById(R.id.ed_num).isEnabled());
    }

    @Test
    public void draftIsSavedUncheckedButSubmitNeedsBothPhotosAndTheSignature() {
        JsonObject user = UserSteps.newUser("13800000003", "13800000042");
        UserSteps.signedIn("13800000042");
        ShipownerCertificationActivity form = launch(ShipownerCertificationActivity.class);
        settle();

        // Submit checks the front photo, then the back photo, then the signature. It stops at the
        // first missing item with its own toast, and the form stays open.
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.img_frontCardImg, "front2");
        waitUntil("the front photo", () -> !form.getFrontCardImg().isEmpty());
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传身份证背面", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.img_backCardImg, "back2");
        waitUntil("the back photo", () -> !form.getBackCardImg().isEmpty());
        form.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传签名", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // Save skips those checks and writes a draft with both states "0", keeping the photo
        // already chosen.
        form.findViewById(R.id.tv_save).performClick();
        waitUntil("the draft", form::isFinishing);
        assertEquals("0", user.get("approveState").getAsString());
        assertEquals("0", user.get("ownerState").getAsString());
        assertEquals(form.getFrontCardImg(), user.get("frontCardImg").getAsString());
    }

    @Test
    public void registerCertificationSavesAndSignsOut() {
        JsonObject user = UserSteps.newUser("13800000003", "13800000043");
        UserSteps.signedIn("13800000043");
        RegisterCertificationActivity form = launch(RegisterCertificationActivity.class);
        settle();
        ((EditText) form.findViewById(R.id.ed_name)).setText("王明");
        // Saving stores the name, leaves ownerState at "0", empties the "token" entry in the
        // default MMKV store and starts LoginActivity.
        form.findViewById(R.id.tv_save).performClick();
        waitUntil("the draft", form::isFinishing);
        assertEquals("王明", user.get("name").getAsString());
        assertEquals("0", user.get("ownerState").getAsString());
        assertTrue(MMKV.defaultMMKV().decodeString("token", "").isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewersShowWhatTheyAreGiven() {
        // The tax-receipt viewer shows its title plus the name, ID number and phone passed as
        // extras.
        TaxReceiptInfoActivity tax = launch(TaxReceiptInfoActivity.class, new Intent()
                .putExtra("name", "张建国").putExtra("idNumber", "320402197805121234").putExtra("phone", "13800000001"));
        assertTrue(texts(tax.getWindow().getDecorView()).containsAll(
                java.util.List.of("税票信息", "张建国", "320402197805121234", "13800000001")));

        // Type "1" hides the business image and sets the personal-certification title.
        PersonalAuthenticationActivity personal = launch(PersonalAuthenticationActivity.class, new Intent().putExtra("type", "1"));
        assertEquals(View.GONE, personal.findViewById(R.id.ivBusiness).getVisibility());
        assertEquals("个人认证信息", ((TextView) personal.findViewById(R.id.btn_top_title)).getText().toString());

        // The signature viewer takes an image address in "sign" and shows its title whether or not
        // the image loads.
        SignDetailActivity sign = launch(SignDetailActivity.class, new Intent().putExtra("sign", "http://127.0.0.1/none.png"));
        assertEquals("电子签名", ((TextView) sign.findViewById(R.id.btn_top_title)).getText().toString());
    }
}
