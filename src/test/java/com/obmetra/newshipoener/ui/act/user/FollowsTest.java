/*
 * Covers the screens reached from the industry fragment and the personal centre: the tools grid,
 * my follows with search and a followed user's ships, new followers, follow settings, followed
 * owners, and log-out. Most tests sign in and host an IndustryFragment, click a card and take the
 * started screen with follow. Rows are found by their text through Screens, and every read of a
 * screen waits until its data has loaded. Results are checked on screen and also against the store
 * through where, settingsOf and follows.
 */
package com.obmetra.newshipoener.ui.act.user;

import static com.obmetra.newshipoener.Screens.row;
import static com.obmetra.newshipoener.Screens.rowOrFail;
import static com.obmetra.newshipoener.Screens.screen;
import static com.obmetra.newshipoener.Screens.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.Screens;
import com.obmetra.newshipoener.ui.act.industry.IndustryActivity;
import com.obmetra.newshipoener.ui.frg.IndustryFragment;
import com.obmetra.newshipoener.wiget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The personal centre: tools, my follows, new followers, follow settings, followed owners. */
public class FollowsTest extends AppTest {

    /**
     * Signs in, hosts a fresh IndustryFragment through Screens.host and returns the host activity,
     * so clicks on the fragment's cards can be followed to the screens they start.
     */
    private static FragmentActivity industryFragmentAs(String phone) {
        signIn(phone);
        return Screens.host(new IndustryFragment(), null);
    }

    /**
     * Returns the first attentionSettings record for uid; get(0) throws IndexOutOfBoundsException
     * if the store has none.
     */
    private static JsonObject settingsOf(String uid) {
        return where("attentionSettings", "uid", uid).get(0);
    }

    /**
     * Scans every follows record for one from uid to other and stops at the first match. The pair
     * is directional: follows(A, B) says nothing about B following A.
     */
    private static boolean follows(String uid, String other) {
        for (JsonElement e : store().list("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (uid.equals(f.get("uid").getAsString()) && other.equals(f.get("attentionUserUid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void toolsGridOpensTheNewsAndAToolsPage() {
        signIn("13800000001");
        ServerActivity tools = launch(ServerActivity.class);
        while (shadowOf(tools).getNextStartedActivity() != null) {
            // the log-in screen's start of Main is not this screen's doing
        }
        // The grid is filled after launch, so the test waits for the last tool before reading the
        // others.
        waitUntil("the tools", () -> row(screen(tools), "长江水位查询") != null);
        assertTrue(texts(screen(tools)).containsAll(List.of("行业动态", "行业资讯", "船舶检验查询")));

        // The news tile opens IndustryActivity, and follow takes that start before the tool clicks
        // below are checked.
        rowOrFail(screen(tools), "行业动态").performClick();
        follow(tools, IndustryActivity.class);

        // A tool with a website opens WebActivity and passes the site's address and the tool's
        // name as the url and name extras.
        rowOrFail(screen(tools), "长江水位查询").performClick();
        Intent web = shadowOf(tools).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.cjh.com.cn/", web.getStringExtra("url"));
        assertEquals("长江水位查询", web.getStringExtra("name"));

        rowOrFail(screen(tools), "行业资讯").performClick(); // no website: nothing opens
        assertNull(shadowOf(tools).getNextStartedActivity());
    }

    @Test
    public void myFollowsAreSearchedAndAFollowedUsersShipsShown() {
        FragmentActivity host = industryFragmentAs("13800000003");
        host.findViewById(R.id.cdMyAttention).performClick();
        MyAttentionActivity mine = follow(host, MyAttentionActivity.class);
        waitUntil("my follows", () -> row(screen(mine), "张建国") != null);

        // The list filters on the search text: a query that matches no followed user hides the
        // row, and a partial name brings it back.
        EditText search = mine.findViewById(R.id.etSearch);
        search.setText("李");
        waitUntil("an empty search", () -> row(screen(mine), "张建国") == null);
        search.setText("张建");
        waitUntil("the search", () -> row(screen(mine), "张建国") != null);

        // The nav bar's top-right icon opens the add-follow screen.
        mine.getNavBar().findViewById(R.id.img_top_right).performClick();
        follow(mine, AddAttentionActivity.class);

        rowOrFail(screen(mine), "张建国").performClick();
        AttentionDetailsActivity details = follow(mine, AttentionDetailsActivity.class);
        waitUntil("the followed user's ships", () -> row(screen(details), "苏宁货1688") != null);
        // The expected tags come from the followed user's stored settings rather than fixed
        // values. The monitoring tag shows only when shipControllVisible is 1 and the border tag
        // only when smartVisible is 1. The second ship's row appears only if the serialized sids
        // array contains S2002.
        JsonObject set = settingsOf("U1001");
        View ship = rowOrFail(screen(details), "苏宁货1688");
        assertEquals(set.get("shipControllVisible").getAsInt() == 1, ship.findViewById(R.id.tvMonitoring).getVisibility() == View.VISIBLE);
        assertEquals(set.get("smartVisible").getAsInt() == 1, ship.findViewById(R.id.tvBorder).getVisibility() == View.VISIBLE);
        boolean s2002Shown = set.getAsJsonArray("sids").toString().contains("S2002");
        assertEquals(s2002Shown, row(screen(details), "苏宁货2299") != null);
    }

    @Test
    public void newFollowersAreFollowedBackUnfollowedAndRemoved() {
        FragmentActivity host = industryFragmentAs("13800000001");
        host.findViewById(R.id.cdMyAttention).performClick();
        MyAttentionActivity mine = follow(host, MyAttentionActivity.class);
        mine.findViewById(R.id.llLayout).performClick();
        NewAttentionActivity fans = follow(mine, NewAttentionActivity.class);
        waitUntil("my followers", () -> row(screen(fans), "陈强") != null);
        // The labels are compared exactly, padding spaces included: a follower already followed
        // back shows the followed label, the other the follow-back label.
        assertEquals(" √ 已关注 ", ((TextView) rowOrFail(screen(fans), "王明").findViewById(R.id.tvAtt)).getText().toString());
        assertEquals(" ≒ 回关 ", ((TextView) rowOrFail(screen(fans), "陈强").findViewById(R.id.tvAtt)).getText().toString());

        // The same tvAtt button toggles. The first press writes a follow from the signed-in U1001
        // to U1005 and flips the label; the second press below removes it again.
        rowOrFail(screen(fans), "陈强").findViewById(R.id.tvAtt).performClick();
        waitUntil("the follow back", () -> " √ 已关注 ".equals(((TextView) rowOrFail(screen(fans), "陈强").findViewById(R.id.tvAtt)).getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(follows("U1001", "U1005"));

        rowOrFail(screen(fans), "陈强").findViewById(R.id.tvAtt).performClick();
        waitUntil("the unfollow", () -> " ≒ 回关 ".equals(((TextView) rowOrFail(screen(fans), "陈强").findViewById(R.id.tvAtt)).getText().toString()));
        assertFalse(follows("U1001", "U1005"));

        // Removing a fan deletes that fan's follow of U1001 and drops only that row; the other
        // follower stays listed.
        rowOrFail(screen(fans), "陈强").findViewById(R.id.tvDetele).performClick();
        waitUntil("the removal", () -> row(screen(fans), "陈强") == null);
        assertEquals("已移除粉丝", ShadowToast.getTextOfLatestToast());
        assertFalse(follows("U1005", "U1001"));
        assertNotNull(row(screen(fans), "王明"));
    }

    @Test
    public void aLongFollowerListAskedForMoreIsNotRepeated() {
        // Adds ten followers of U1001 with ids 900 to 909, each a new user whose phone ends in 900
        // to 909.
        for (int i = 0; i < 10; i++) {
            JsonObject fan = new JsonObject();
            fan.addProperty("id", 900 + i);
            fan.addProperty("uid", UserSteps.newUser("13800000005", "1390000090" + i).get("uid").getAsString());
            fan.addProperty("attentionUserUid", "U1001");
            store().list("follows").add(fan);
        }
        // Counts every follow of U1001 after the additions; for example, with 2 already in the
        // store this gives 12.
        int all = where("follows", "attentionUserUid", "U1001").size();
        signIn("13800000001");
        NewAttentionActivity fans = launch(NewAttentionActivity.class);
        RecyclerView rows = fans.findViewById(R.id.recyclerView);
        // The first load must already hold every follower.
        waitUntil("my followers", () -> rows.getAdapter().getItemCount() == all);
        SmartRefreshLayout more = fans.findViewById(R.id.refreshLayout);
        // Load-more is triggered, and once it ends the count must be unchanged; a further page
        // that appended the same rows again would raise it above all.
        assertTrue(more.autoLoadmore());
        waitUntil("the load-more's end", () -> !more.isLoading());
        assertEquals(all, rows.getAdapter().getItemCount());
    }

    @Test
    public void followSettingsAreSavedAndReadBack() {
        FragmentActivity host = industryFragmentAs("13800000001");
        host.findViewById(R.id.cdSetting).performClick();
        AttentionSettingActivity settings = follow(host, AttentionSettingActivity.class);
        waitUntil("the settings", () -> row(screen(settings), "苏宁货2299") != null);
        SwitchButton monitoring = settings.findViewById(R.id.swButton);
        SwitchButton smart = settings.findViewById(R.id.swButtonAI);
        // The stored settings start with both switches on.
        assertTrue(monitoring.isChecked());
        assertTrue(smart.isChecked());

        // Clicks the second ship's row, turns the smart switch off and saves. The stored record
        // must then hold monitoring 1, smart 0, and both ship ids in the order shown.
        rowOrFail(screen(settings), "苏宁货2299").performClick();
        smart.setChecked(false);
        settings.findViewById(R.id.tvOk).performClick();
        waitUntil("the saving", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject set = settingsOf("U1001");
        assertEquals(1, set.get("shipControllVisible").getAsInt());
        assertEquals(0, set.get("smartVisible").getAsInt());
        assertEquals("[\"S2001\",\"S2002\"]", set.getAsJsonArray("sids").toString());

        // A fresh launch reads the settings back: the switches keep their saved states and the
        // second ship's ssv marker is drawn from item_rounds.
        AttentionSettingActivity again = launch(AttentionSettingActivity.class);
        waitUntil("the settings read back", () -> row(screen(again), "苏宁货2299") != null);
        assertTrue(((SwitchButton) again.findViewById(R.id.swButton)).isChecked());
        assertFalse(((SwitchButton) again.findViewById(R.id.swButtonAI)).isChecked());
        assertEquals(R.drawable.item_rounds, shadowOf(((android.widget.ImageView) rowOrFail(screen(again), "苏宁货2299")
                .findViewById(R.id.ssv)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void followedCargoOwnersAndShipOwnersAreCalled() {
        signIn("13800000001");
        MyAttentionOwerActivity owners = launch(MyAttentionOwerActivity.class);
        waitUntil("the cargo owners", () -> row(screen(owners), "江苏华东物流有限公司") != null);
        View cargo = rowOrFail(screen(owners), "江苏华东物流有限公司");
        assertTrue(texts(cargo).contains("周经理"));
        // Cargo owners are dialled with ACTION_DIAL, which needs no permission, unlike the
        // ACTION_CALL used by the crew list.
        cargo.findViewById(R.id.ivCall).performClick();
        Intent dial = shadowOf(owners).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340001", dial.getDataString());

        ((ViewPager) owners.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager lists ship owners; there only the dialled number is checked.
        waitUntil("the ship owners", () -> row(screen(owners), "王明") != null);
        rowOrFail(screen(owners), "王明").findViewById(R.id.ivCall).performClick();
        assertEquals("tel:13800000003", shadowOf(owners).getNextStartedActivity().getDataString());
    }

    @Test
    public void personalCentreShowsTheUserAndLogsOut() {
        FragmentActivity host = industryFragmentAs("13800000001");
        // The avatar opens the personal centre, which must show the signed-in user's name and
        // phone.
        host.findViewById(R.id.ivHead).performClick();
        PersonalCenterActivity centre = follow(host, PersonalCenterActivity.class);
        assertTrue(texts(screen(centre)).containsAll(List.of("张建国", "13800000001")));

        centre.findViewById(R.id.clShip).performClick();
        follow(centre, MyShipActivity.class);

        // Logging out opens LoginActivity, finishes the centre and clears the stored token.
        centre.findViewById(R.id.tvLoginOut).performClick();
        follow(centre, LoginActivity.class);
        assertTrue(centre.isFinishing());
        assertNull(MMKV.defaultMMKV().decodeString("token"));
    }
}
