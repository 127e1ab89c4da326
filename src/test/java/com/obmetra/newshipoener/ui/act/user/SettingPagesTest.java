/*
 * Drives the settings screen and the customer-service page through a signed-in user's UI. Each
 * step is checked by the toast it shows or by the title of the screen it opens. The second test
 * copies the seed user to a fresh phone before signing in.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings (clear cache, about, version) and the customer-service page. */
public class SettingPagesTest extends AppTest {

    /**
     * Reads the top-bar title. Both tests compare it with an expected text to tell which screen
     * was opened.
     */
    private static String title(android.app.Activity screen) {
        return ((TextView) screen.findViewById(R.id.btn_top_title)).getText().toString();
    }

    @Test
    public void settingsClearTheCacheShowTheVersionAndOpenAbout() {
        MineFragment mine = UserSteps.mine("13800000003");
        mine.getView().findViewById(R.id.clSetting).performClick();
        SettingActivity setting = follow(mine.requireActivity(), SettingActivity.class);
        String version = ((TextView) setting.findViewById(R.id.tvVersion)).getText().toString();
        assertEquals("3.1.2", version);

        setting.findViewById(R.id.clClear).performClick();
        assertEquals("清理完毕", ShadowToast.getTextOfLatestToast());
        setting.findViewById(R.id.clAbout).performClick();
        assertEquals("公司介绍", title(follow(setting, CompanyIntroductionActivity.class)));
    }

    @Test
    public void videoTabOpensTheCustomerServicePage() {
        UserSteps.newUser("13800000003", "13800000121");
        MainActivity main = follow(signIn("13800000121"), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(2).performClick();
        waitUntil("the ship list", () -> shadowOf(main).peekNextStartedActivity() != null);
        // Removes the start that the third tab asked for, so it does not stand ahead of the start
        // the customer-service button asks for when that screen is followed.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.ivcallService).performClick();
        assertEquals("客服", title(follow(main, ServiceActivity.class)));
    }
}
