package com.obmetra.newshipoener.ui.act;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;

import org.junit.Test;

/** The start's second branch: with a stored token the start opens Main, whose five tabs each show their own fragment. */
public class StartWithTokenTest extends AppTest {

    @Test
    public void startWithTokenOpensMainAndEachTabShowsItsFragment() {
        shadowOf(signIn("13800000001")).getNextStartedActivity(); // the log-in's own start of Main
        MainActivity main = follow(launch(WelComeActivity.class), MainActivity.class);
        ViewGroup bar = main.findViewById(R.id.mainTabBar);
        String[] titles = {"货盘", "运单", "视频", "智能", "我的"};
        for (int i = 0; i < titles.length; i++) {
            bar.getChildAt(i).performClick();
            settle();
            for (String title : titles) {
                Fragment tab = main.getSupportFragmentManager().findFragmentByTag(title);
                boolean chosen = title.equals(titles[i]);
                assertTrue(title, chosen ? tab != null && tab.isVisible() : tab == null || tab.isHidden());
            }
        }
    }
}
