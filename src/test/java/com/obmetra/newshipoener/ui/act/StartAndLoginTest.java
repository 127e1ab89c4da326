/*
 * The first test starts from the welcome screen with no stored token, which leads to login. It
 * types a phone and password, taps the choose box and logs in. It then checks that Main opens, a
 * token is kept in MMKV and known to the server's sessions, exactly one AppUser row holds that
 * phone, and the tab bar shows all five titles. The second test calls ApiHelper against a local
 * address that cannot be reached and checks that the answer is flagged as a timeout.
 */
package com.obmetra.newshipoener.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.obmetra.newshipoener.AppContext;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.bean.AppUser;
import com.obmetra.newshipoener.http.BaseRestApi;
import com.obmetra.newshipoener.http.RestApi;
import com.obmetra.newshipoener.http.listener.ApiHelper;
import com.obmetra.newshipoener.ui.act.user.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The start routes by the stored token; a seed user logs in with a password. */
public class StartAndLoginTest extends AppTest {

    @Test
    public void startWithoutTokenOpensLoginAndPasswordLoginReachesMain() {
        WelComeActivity welcome = launch(WelComeActivity.class);
        LoginActivity login = follow(welcome, LoginActivity.class);

        ((EditText) login.findViewById(R.id.edText)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edPwd)).setText("123456");
        login.findViewById(R.id.ivChoose).performClick();
        login.findViewById(R.id.tvLogin).performClick();
        // The login screen finishing is the sign that the login call came back; follow then picks
        // up the activity it started.
        waitUntil("Main to open", () -> login.isFinishing());

        MainActivity main = follow(login, MainActivity.class);
        String token = MMKV.defaultMMKV().decodeString("token");
        assertNotNull(token);
        assertTrue(store().sessions().containsKey(token));
        List<AppUser> users = AppContext.getDaoSession().getAppUserDao().loadAll();
        assertEquals(1, users.size());
        assertEquals("13800000001", users.get(0).getPhone());
        assertTrue(texts(main.findViewById(R.id.mainTabBar)).containsAll(List.of("货盘", "运单", "视频", "智能", "我的")));
    }

    @Test
    public void aServerThatCannotBeReachedEndsTheCallAsATimeout() {
        // A one-element array lets the callback hand its answer out, since a lambda can only
        // capture effectively final locals.
        BaseRestApi[] answer = new BaseRestApi[1];
        ApiHelper.callApi(new BaseRestApi("http://127.0.0.1:1/api/user/login", RestApi.HttpMethod.GET), r -> answer[0] = r);
        waitUntil("the failed call's answer", () -> answer[0] != null);
        assertTrue(answer[0].isTimeout());
    }
}
