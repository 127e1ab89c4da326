/*
 * Drives the 智能 tab of MainActivity under Robolectric. openSmartTab signs in and switches to the
 * tab, page picks one of the tab's child fragments by class, and rows counts a list's adapter
 * items. The first test seeds bridge events in the shared store. It then walks the voyage log
 * through its status card, the warning and safety lists, a ship switch and paged loading. The
 * second test pages the ViewPager to the channel and weather children.
 */
package com.obmetra.newshipoener.ui.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The 智能 tab: voyage log with bridge warnings and safety events, channel water levels, weather. */
public class AnalyseFragmentTest extends AppTest {

    /**
     * Index 3 of the tab bar is the 智能 tab, and settle lets the fragment transaction run so the
     * tag lookup can find it.
     */
    private static Fragment openSmartTab() {
        MainActivity main = follow(signIn("13800000001"), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(3).performClick();
        settle();
        return main.getSupportFragmentManager().findFragmentByTag("智能");
    }

    /**
     * Returns the first child fragment of the given class. If there is none, the test fails with
     * an AssertionError that names the class.
     */
    private static Fragment page(Fragment analyse, Class<?> type) {
        for (Fragment f : analyse.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Counts the items the adapter holds rather than the rows laid out, so the list needs no
     * measuring first.
     */
    private static int rows(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void voyageLogShowsStatusBridgeWarningsAndSafetyEventsOfTheChosenShip() {
        // Adds S2002 bridge events only until the shared list holds 27, so a later run against the
        // same store adds none. Starting from 2 entries, all 25 are added, and i % 24 keeps the
        // hour within 00 to 23.
        for (int i = 0; i < 25; i++) {
            if (store().list("smartEvents").size() >= 27) {
                break;
            }
            JsonObject e = new JsonObject();
            e.addProperty("sid", "S2002");
            e.addProperty("kind", "bridge");
            e.addProperty("status", "9");
            e.addProperty("content", "桥区提醒" + i);
            e.addProperty("createTime", String.format("2024-05-19 %02d:00:00", i % 24));
            store().list("smartEvents").add(e);
        }
        Fragment analyse = openSmartTab();
        View header = analyse.requireView();
        waitUntil("first ship", () -> HomeVideoFragmentTest.text(header, R.id.tvShipname).equals("苏宁货1688"));
        View log = page(analyse, DeckLogVoyageFragment.class).requireView();
        waitUntil("status card", () -> HomeVideoFragmentTest.text(log, R.id.tvShipName).equals("苏宁货1688"));
        assertEquals("在航(主机推动)", HomeVideoFragmentTest.text(log, R.id.tvStatus));
        waitUntil("bridge warnings", () -> rows(log, R.id.rlMessage) == 1);
        assertTrue(texts(HomeVideoFragmentTest.row(log.findViewById(R.id.rlMessage), 0)).contains("前方江阴长江大桥,通航净高50米"));

        // Safety events reuse rlMessage, so the wait checks the row's text as well as the count to
        // know the list was refilled.
        log.findViewById(R.id.tv_safe_msg).performClick();
        waitUntil("safety events", () -> rows(log, R.id.rlMessage) == 1
                && texts(HomeVideoFragmentTest.row(log.findViewById(R.id.rlMessage), 0)).contains("南通段今日有大风预警,请注意航行安全"));

        header.findViewById(R.id.tvShipname).performClick();
        waitUntil("ship pop-up", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        // Position 1 is the second ship, which the fragment keeps in its companion's
        // chooseShipSid.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("S2002", AnalyseFragment.Companion.getChooseShipSid());
        SmartRefreshLayout refresh = log.findViewById(R.id.refreshLayout);
        // The 25 S2002 events arrive in pages. The first page holds 20 rows and leaves auto
        // load-more on, and the next adds the last 5, after which auto load-more is off.
        waitUntil("first page of S2002", () -> rows(log, R.id.rlMessage) == 20);
        assertTrue(refresh.autoLoadmore());
        waitUntil("second page", () -> rows(log, R.id.rlMessage) == 25);
        assertFalse(refresh.autoLoadmore());
    }

    @Test
    public void channelWaterLevelsAndWeatherForecast() {
        Fragment analyse = openSmartTab();
        // The pager gets its adapter only after the tab's data arrives, and paging earlier would
        // find no child fragments.
        waitUntil("tabs", () -> ((ViewPager) analyse.requireView().findViewById(R.id.viewPager)).getAdapter() != null);
        ViewPager pager = analyse.requireView().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        View channel = page(analyse, DeckMessageFragment.class).requireView();
        waitUntil("water levels", () -> rows(channel, R.id.rlRecyclerView) == 7);
        assertEquals("更新时间:2024-05-20 08:00:00", HomeVideoFragmentTest.text(channel, R.id.tvTime));
        View nanjing = HomeVideoFragmentTest.row(channel.findViewById(R.id.rlRecyclerView), 0);
        assertTrue(texts(nanjing).containsAll(java.util.List.of("南京", "6.12", "0.12", "涨落(m)")));

        pager.setCurrentItem(2);
        settle();
        View weather = page(analyse, WeatherFragment.class).requireView();
        waitUntil("forecast", () -> HomeVideoFragmentTest.text(weather, R.id.tvName).equals("多云 27°~19°"));
        RecyclerView cities = weather.findViewById(R.id.recyclerViewAddress);
        assertEquals(3, cities.getAdapter().getItemCount());
        // Called only for its side effect: row measures and lays out the list so its holders are
        // bound.
        HomeVideoFragmentTest.row(cities, 0);
        RecyclerView days = weather.findViewById(R.id.recyclerView);
        assertEquals(3, days.getAdapter().getItemCount());
        // Picking the third city reloads the forecast that the first row of the day list then
        // shows.
        HomeVideoFragmentTest.row(cities, 2).performClick();
        HomeVideoFragmentTest.row(cities, 2);
        assertTrue(texts(HomeVideoFragmentTest.row(weather.findViewById(R.id.recyclerView), 0)).contains("东南风"));
    }
}
