/*
 * Checks log-in with an SMS code from the code-login screen. A sent code is read back from the
 * store and its outbox, the countdown starts, and a correct code opens Main with a session token.
 * A wrong or missing code or a malformed phone is refused. Both this log-in and the password
 * log-in must afterwards put the device's JPush registration id on the user's server record.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.jpush.android.api.JPushInterface;

/** Log-in with an SMS code; the push registration id reaches the server after log-in. */
public class LoginCodeTest extends AccountSupport {

    /**
     * Clears the stored token before launching, so the test starts without a session, then follows
     * the log-in screen's code-login link.
     */
    private static LoginCodeActivity openFromLogin() {
        MMKV.defaultMMKV().removeValueForKey("token");
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tvCode).performClick();
        return follow(login, LoginCodeActivity.class);
    }

    @Test
    public void codeFromTheSmsLogsInAndRegistersThePushId() throws Exception {
        JsonObject user = newUser("13910000301", "passed");
        LoginCodeActivity screen = openFromLogin();
        // The phone is typed with spaces, yet the code is recorded under the bare digits, so the
        // screen strips the spaces before asking for a code.
        type(screen, R.id.edText, "139 1000 0301");
        screen.findViewById(R.id.tvVerificationCode).performClick();
        waitUntil("the code to be sent", () -> store().lastCode("13910000301") != null);
        String code = store().lastCode("13910000301");
        // The store's outbox file is expected to hold the phone and the code separated by a space.
        String outbox = new String(Files.readAllBytes(store().outbox()), StandardCharsets.UTF_8);
        assertTrue(outbox.contains("13910000301 " + code));
        // Once the code is sent, the button is disabled and shows the countdown start, 60 s.
        waitUntil("the countdown", () -> !screen.findViewById(R.id.tvVerificationCode).isEnabled());
        assertEquals("60 s", ((TextView) screen.findViewById(R.id.tvVerificationCode)).getText().toString());

        // On this screen the edPwd field takes the SMS code.
        type(screen, R.id.edPwd, code);
        screen.findViewById(R.id.tvLogin).performClick();
        waitUntil("Main to open", () -> shadowOf(screen).peekNextStartedActivity() != null);
        follow(screen, MainActivity.class);
        String token = MMKV.defaultMMKV().decodeString("token");
        // The saved token must map to this user's uid in the server's sessions.
        assertEquals(user.get("uid").getAsString(), store().sessions().get(token));

        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The push id reaches the server after log-in and asynchronously, hence the wait.
        waitUntil("the push id on the server", () -> pushId.equals(field(user, "registrationId")));
    }

    @Test
    public void wrongCodeIsRefusedAndABadPhoneGetsNoCode() {
        newUser("13910000302", "passed");
        LoginCodeActivity screen = openFromLogin();
        // Ten digits are refused locally with a toast, and no code is recorded for that number.
        type(screen, R.id.edText, "1391000030");
        screen.findViewById(R.id.tvVerificationCode).performClick();
        assertEquals("您输入的手机号有误，请重新输入!", ShadowToast.getTextOfLatestToast());
        assertNull(store().lastCode("1391000030"));

        type(screen, R.id.edText, "13910000302");
        screen.findViewById(R.id.tvLogin).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tvVerificationCode).performClick();
        waitUntil("the code to be sent", () -> store().lastCode("13910000302") != null);
        String wrong = store().lastCode("13910000302").equals("0000") ? "1111" : "0000";
        type(screen, R.id.edPwd, wrong);
        screen.findViewById(R.id.tvLogin).performClick();
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A refused code stores no token and starts nothing.
        assertNull(MMKV.defaultMMKV().decodeString("token"));
    }

    @Test
    public void passwordLogInAlsoSendsThePushId() {
        JsonObject user = newUser("13910000303", "passed");
        // signIn goes through the password log-in, which must also register the push id.
        signIn("13910000303");
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        waitUntil("the push id on the server", () -> pushId.equals(field(user, "registrationId")));
    }
}
