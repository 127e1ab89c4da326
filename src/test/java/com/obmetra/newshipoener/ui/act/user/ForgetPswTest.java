/*
 * Exercises the forgotten-password screen reached from the log-in screen. One test requests an SMS
 * code, reads it from the store, resets the password and logs in with the new one. The other walks
 * the local checks in order (phone, code, matching passwords), then sends a wrong code that the
 * server refuses. That refusal must leave the stored password unchanged.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with the SMS code, then log in with the new one. */
public class ForgetPswTest extends AccountSupport {

    /**
     * Reaches the screen through the log-in screen's forgot link, so that start is checked as
     * well.
     */
    private static ForgetPswActivity openFromLogin() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tvforword).performClick();
        return follow(login, ForgetPswActivity.class);
    }

    /**
     * Types all four fields at once; each later check refills every field, so no earlier input
     * carries over.
     */
    private static void fill(ForgetPswActivity screen, String phone, String code, String pwd, String again) {
        type(screen, R.id.editTextPhone, phone);
        type(screen, R.id.editTextCode, code);
        type(screen, R.id.editTextTextPassword, pwd);
        type(screen, R.id.editTextTextPassword2, again);
    }

    @Test
    public void smsCodeResetsThePasswordAndLoginOpens() {
        JsonObject user = newUser("13910000501", "passed");
        ForgetPswActivity screen = openFromLogin();
        type(screen, R.id.editTextPhone, "13910000501");
        screen.findViewById(R.id.tvCode).performClick();
        waitUntil("the code to be sent", () -> store().lastCode("13910000501") != null);

        // The code is taken from the store's record of codes sent to this phone.
        fill(screen, "13910000501", store().lastCode("13910000501"), "new456", "new456");
        screen.findViewById(R.id.tvUpdataLogin).performClick();
        waitUntil("the reset", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // Reads the record newUser returned, so the server's change shows on it directly.
        assertEquals("new456", user.get("pwd").getAsString());
        LoginActivity login = follow(screen, LoginActivity.class);

        type(login, R.id.edText, "13910000501");
        type(login, R.id.edPwd, "new456");
        // ivChoose ticks the agreement; without it the log-in press opens the agreement dialog
        // instead.
        login.findViewById(R.id.ivChoose).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil("log-in with the new password", login::isFinishing);
    }

    @Test
    public void emptyOrMismatchedFieldsAndAWrongCodeAreRefused() {
        JsonObject user = newUser("13910000502", "passed");
        ForgetPswActivity screen = openFromLogin();
        // With no phone typed, the code button only prompts for one.
        screen.findViewById(R.id.tvCode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        fill(screen, "13910000502", "", "new456", "new456");
        screen.findViewById(R.id.tvUpdataLogin).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // The password mismatch is caught before any code is checked, so no code needs to have
        // been sent.
        fill(screen, "13910000502", "1234", "new456", "new457");
        screen.findViewById(R.id.tvUpdataLogin).performClick();
        assertEquals("新密码和确认密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tvCode).performClick();
        waitUntil("the code to be sent", () -> store().lastCode("13910000502") != null);
        // Picks a code certain to differ from the one sent: 1111 if the sent code is 0000,
        // otherwise 0000.
        String wrong = store().lastCode("13910000502").equals("0000") ? "1111" : "0000";
        fill(screen, "13910000502", wrong, "new456", "new456");
        screen.findViewById(R.id.tvUpdataLogin).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // 123456 is the password newUser gave the account, and the refused reset leaves it in
        // place.
        assertEquals("123456", user.get("pwd").getAsString());
    }
}
