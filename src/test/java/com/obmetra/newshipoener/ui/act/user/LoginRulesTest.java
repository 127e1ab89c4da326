/*
 * Walks the password log-in screen through its refusals and its registration-state branches. The
 * agreement dialog and the empty-field prompts come first, then a server refusal of a wrong
 * password. After that come an uncommitted account sent on to role choice, an account under review
 * and a rejected one. Each rejection path must leave no token stored and start nothing beyond what
 * it checks. Tests that need a real log-in go through loginAs, which ticks the agreement first.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.bean.AppUser;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rules and error paths of the password log-in: prompts, agreement, server refusals, registration states. */
public class LoginRulesTest extends AccountSupport {

    /**
     * Each test starts with no token or remembered login name, so any value read afterwards was
     * written by the test itself.
     */
    @Before
    public void noStoredSession() {
        MMKV.defaultMMKV().removeValueForKey("token");
        MMKV.defaultMMKV().removeValueForKey("loginname");
    }

    /**
     * Types both fields, ticks the agreement through ivChoose and presses log-in. It returns
     * without waiting, so callers wait for the outcome themselves.
     */
    private static LoginActivity loginAs(String phone, String pwd) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edText, phone);
        type(login, R.id.edPwd, pwd);
        login.findViewById(R.id.ivChoose).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    @Test
    public void withoutAgreementTheDialogAsksFirstAndEmptyFieldsArePrompted() {
        LoginActivity login = launch(LoginActivity.class);
        // Pressing log-in before ticking the agreement shows the agreement dialog and starts
        // nothing.
        login.findViewById(R.id.tvLogin).performClick();
        Dialog agreement = latestDialog();
        assertTrue(agreement.isShowing());
        assertTrue(((TextView) agreement.findViewById(R.id.tv_content)).getText().toString().contains("《平台用户注册服务协议》"));
        assertNull(shadowOf(login).getNextStartedActivity());

        // Confirming closes the dialog and lets the next press reach the field checks, the first
        // of which is the empty-account prompt.
        agreement.findViewById(R.id.tv_confirm).performClick();
        assertFalse(agreement.isShowing());
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        // A phone typed with spaces passes the account check, while a password of only spaces
        // counts as empty.
        type(login, R.id.edText, "138 0000 0001");
        type(login, R.id.edPwd, "  ");
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() {
        // The toast carries the server's own message; the screen stays open and no token is
        // stored.
        LoginActivity login = loginAs("13800000001", "654321");
        waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void uncommittedAccountGoesOnToChooseRoleWithItsUserStored() {
        // An uncommitted account is sent on to role choice. The local database then holds just
        // this user, with the server's uid, and only the login name is remembered, not a token.
        newUser("13910000201", "uncommitted");
        LoginActivity login = loginAs("13910000201", "123456");
        waitUntil("role choice", () -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, ChooseRoleActivity.class);
        List<AppUser> users = AppContext.getDaoSession().getAppUserDao().loadAll();
        assertEquals(1, users.size());
        assertEquals("13910000201", users.get(0).getPhone());
        assertEquals(store().userByPhone("13910000201").get("uid").getAsString(), users.get(0).getUid());
        assertNull(MMKV.defaultMMKV().decodeString("token"));
        assertEquals("13910000201", MMKV.defaultMMKV().decodeString("loginname"));
    }

    @Test
    public void accountUnderReviewShowsTheWaitingDialog() {
        // A preset account still under review gets the waiting dialog; cancel only closes it.
        LoginActivity login = loginAs("13800000005", "123456");
        waitUntil("the review dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.tv_title) != null);
        Dialog dialog = latestDialog();
        assertEquals("注册审核中", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("注册审核中，请您耐心等待一下哦~", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(MMKV.defaultMMKV().decodeString("token"));
    }

    @Test
    public void rejectedAccountShowsTheReasonAndOffersToRegisterAgainOrCallService() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        LoginActivity login = loginAs("13800000006", "123456");
        waitUntil("the rejection dialog", () -> latestDialog() != null && latestDialog().findViewById(R.id.tv_title) != null);
        // The service numbers arrive separately, so the test waits for them before pressing the
        // call button.
        waitUntil("the service numbers", () -> !login.getPhone1().isEmpty());
        Dialog dialog = latestDialog();
        assertEquals("注册审核驳回", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        String reason = store().userByPhone("13800000006").get("rejectionReason").getAsString();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains(reason));

        // Both buttons are pressed on the same dialog: cancel leads back to role choice to
        // register again, and confirm calls the first customer-service number from the store.
        dialog.findViewById(R.id.tv_cancel).performClick();
        follow(login, ChooseRoleActivity.class);

        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        String phone = store().object("customerService").getAsJsonArray("phone").get(0).getAsString();
        assertEquals("tel:" + phone, call.getDataString());
    }
}
