/*
 * Covers log-out and password change from the settings screen, with users created per test by
 * newUser so their server records can be changed and read back. Log-out is checked on both sides:
 * the token, userType and sign keys leave MMKV, and the server drops the session and the push
 * registration id. Password change is driven through its checks in order: empty old password,
 * mismatched new ones, wrong old password, then success.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** Log out from the settings; change the password there. */
public class SettingTest extends AccountSupport {

    /** Signs the user in and opens the settings from the "我的" tab, as the user would. */
    private static SettingActivity settingsOf(String phone) {
        // Reaches the settings the long way through Main. The 我的 tab is found by its label text
        // and the click goes to the label's parent view.
        Activity login = signIn(phone);
        MainActivity main = follow(login, MainActivity.class);
        View mine = TradeTestUi.findText(main.findViewById(R.id.mainTabBar), "我的");
        ((View) mine.getParent()).performClick();
        settle();
        main.findViewById(R.id.clSetting).performClick();
        return follow(main, SettingActivity.class);
    }

    @Test
    public void logOutDropsThePushIdAndTheStoredSessionAndShowsLogin() {
        JsonObject user = newUser("13910001001", "passed");
        SettingActivity setting = settingsOf("13910001001");
        String pushId = JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication());
        // The push id must reach the server before log-out. Otherwise the final null check on
        // registrationId would pass without showing that log-out cleared it.
        waitUntil("the push id on the server", () -> pushId.equals(field(user, "registrationId")));
        // Kept because it is the key the server's session map is checked against once the user has
        // logged out.
        String token = MMKV.defaultMMKV().decodeString("token");

        setting.findViewById(R.id.tvExit).performClick();
        Dialog confirm = latestDialog();
        assertEquals("确定退出登录？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.txt_ok).performClick();
        follow(setting, LoginActivity.class);
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertNull(MMKV.defaultMMKV().decodeString("userType"));
        assertNull(MMKV.defaultMMKV().decodeString("sign"));
        waitUntil("the session to end", () -> !store().sessions().containsKey(token));
        assertNull(user.get("registrationId"));
    }

    @Test
    public void cancelledLogOutKeepsTheSession() {
        newUser("13910001002", "passed");
        // Clears the start of Main that the sign-in asked for, so the final null check sees only
        // starts caused by the cancelled dialog.
        shadowOf(signIn("13910001002")).clearNextStartedActivities();
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.tvExit).performClick();
        latestDialog().findViewById(R.id.txt_cancle).performClick();
        assertNotNull(MMKV.defaultMMKV().decodeString("token"));
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOneAndAMatchingNewOne() {
        JsonObject user = newUser("13910001201", "passed");
        SettingActivity setting = settingsOf("13910001201");
        setting.findViewById(R.id.clChangePwd).performClick();
        SettingPwdActivity screen = follow(setting, SettingPwdActivity.class);
        View ok = screen.findViewById(R.id.right_title);
        ok.performClick();
        assertEquals("请输入您的旧密码", ShadowToast.getTextOfLatestToast());

        // All three fields are filled, but the new passwords differ (pw7788 against pw7789). The
        // mismatch toast therefore comes before any server check of the old password.
        type(screen, R.id.et_old, "123456");
        type(screen, R.id.et_new, "pw7788");
        type(screen, R.id.et_new_again, "pw7789");
        ok.performClick();
        assertEquals("请输入新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());

        // Only the old and confirmation fields change, and the new field keeps pw7788. The old
        // value 111111 is not the stored 123456, so the server refuses and pwd stays 123456.
        type(screen, R.id.et_old, "111111");
        type(screen, R.id.et_new_again, "pw7788");
        ok.performClick();
        // This needs a wait because the refusal follows a server round trip, while the earlier
        // toasts come from checks on the screen itself.
        waitUntil("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("123456", field(user, "pwd"));

        type(screen, R.id.et_old, "123456");
        ok.performClick();
        waitUntil("the change", screen::isFinishing);
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        assertEquals("pw7788", field(user, "pwd"));
    }
}
