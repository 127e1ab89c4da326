/*
 * Tests the registration screen reached from log-in: a full success using the code the store
 * recorded, the checks the form makes locally before any request, and the refusals the server
 * returns. Results are read back through the store's user lookup by phone.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register an account (11-digit phone, 4-digit code from the SMS, matching passwords, agreement ticked). */
public class RegisterTest extends AccountSupport {

    private static RegisterActivity openFromLogin() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tvRegister).performClick();
        return follow(login, RegisterActivity.class);
    }

    /**
     * Types the phone, asks for a code, waits until the store has recorded one for that phone,
     * then returns it.
     */
    private static String requestCode(RegisterActivity screen, String phone) {
        type(screen, R.id.edPhone, phone);
        screen.findViewById(R.id.tvVerificationCode).performClick();
        waitUntil("the code to be sent", () -> store().lastCode(phone) != null);
        return store().lastCode(phone);
    }

    @Test
    public void newPhoneRegistersWithTheSmsCode() {
        RegisterActivity screen = openFromLogin();
        String code = requestCode(screen, "13910000401");
        type(screen, R.id.edCode, code);
        type(screen, R.id.edPwdFirst, "abc123");
        type(screen, R.id.edPwdAgain, "abc123");
        screen.findViewById(R.id.ivChoose).performClick();
        screen.findViewById(R.id.tvRegister).performClick();
        waitUntil("the account", screen::isFinishing);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject user = store().userByPhone("13910000401");
        assertEquals("abc123", user.get("pwd").getAsString());
        // The new account keeps the typed password and starts as uncommitted, the state that
        // onboarding picks up later.
        assertEquals("uncommitted", user.get("registerState").getAsString());
    }

    @Test
    public void formRulesAreCheckedBeforeAnythingIsSent() {
        RegisterActivity screen = openFromLogin();
        // With the agreement unticked, pressing register first shows the agreement dialog, and
        // tvArbitration closes it.
        screen.findViewById(R.id.tvRegister).performClick();
        Dialog agreement = latestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.tvArbitration).performClick();
        assertFalse(agreement.isShowing());

        // Ten digits, one short of eleven, so the phone is refused both when asking for a code and
        // on register.
        type(screen, R.id.edPhone, "1391000040");
        screen.findViewById(R.id.tvVerificationCode).performClick();
        assertEquals("您输入的手机号有误，请重新输入!", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tvRegister).performClick();
        assertEquals("您输入的手机号有误，请重新输入!", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.edPhone, "13910000402");
        // Three digits fail the four-digit code rule.
        type(screen, R.id.edCode, "123");
        screen.findViewById(R.id.tvRegister).performClick();
        assertEquals("您输入的验证码有误，请重新输入!", ShadowToast.getTextOfLatestToast());

        // 1234 has the right length, so the check moves on to the passwords, which differ in their
        // last character.
        type(screen, R.id.edCode, "1234");
        type(screen, R.id.edPwdFirst, "abc123");
        type(screen, R.id.edPwdAgain, "abc124");
        screen.findViewById(R.id.tvRegister).performClick();
        assertEquals("请确认输入的密码是否一致!", ShadowToast.getTextOfLatestToast());
        settle();
        // None of the refused attempts sent a registration, so after settling there is still no
        // user for this phone.
        assertNull(store().userByPhone("13910000402"));
    }

    @Test
    public void wrongCodeOrTakenPhoneIsRefusedByTheServer() {
        RegisterActivity screen = openFromLogin();
        type(screen, R.id.edPhone, "13800000001");
        screen.findViewById(R.id.tvVerificationCode).performClick();
        waitUntil("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // A phone already on file is refused and the code button stays enabled, so another request
        // can be made at once.
        assertTrue(screen.findViewById(R.id.tvVerificationCode).isEnabled());

        String code = requestCode(screen, "13910000403");
        // Types a code sure to differ from the real one: 1111 if the real code is 0000, otherwise
        // 0000.
        type(screen, R.id.edCode, code.equals("0000") ? "1111" : "0000");
        type(screen, R.id.edPwdFirst, "abc123");
        type(screen, R.id.edPwdAgain, "abc123");
        screen.findViewById(R.id.ivChoose).performClick();
        screen.findViewById(R.id.tvRegister).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's refusal the screen stays open and no user is created.
        assertFalse(screen.isFinishing());
        assertNull(store().userByPhone("13910000403"));
    }
}
