/*
 * Drives the ship-record fragments end to end under Robolectric. Each test signs in, hosts one
 * fragment in a bare activity through host, waits for the data it loads, and then checks the
 * lists, texts, chart data or map shapes it shows. The alarm test registers this test object as an
 * EventBus subscriber so onRefresh can collect the refresh events sent when the detail opens, and
 * it unregisters in a finally block. The fuel and berthing tests set the chosen ship id on
 * AnalyseFragment's companion before hosting, so the id is in place for the first load.
 */
package com.obmetra.newshipoener.ui.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CalendarView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.data.BarData;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.eventbus.ControlRefrshEvent;
import com.obmetra.newshipoener.ui.act.AbnormalDetailActivity;
import com.obmetra.newshipoener.view.MyBarChart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import control.VideoTest;

/**
 * Alarm and sailing messages with their detail, fuel consumption and berthing records. None of
 * these fragments is hosted by a first-commit screen: the tests host them in a plain activity, with the ship
 * chosen as the 智能 header chooses it (AnalyseFragment.chooseShipSid).
 */
public class ShipRecordsTest extends AppTest {

    static View host(Fragment fragment) {
        // A fresh, fully set-up activity is built on each call, and the fragment goes into its
        // content root with commitNow so its view exists as soon as the call returns; settle then
        // runs before the root view is handed back.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.requireView();
    }

    private static int rows(View root, int id) {
        // Counts adapter items rather than laid-out children, so rows that are not yet bound still
        // count; it throws if the id is not a RecyclerView.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Refresh events collected by onRefresh, filled only while this object is registered on the
     * default EventBus.
     */
    private final java.util.List<Object> events = new java.util.ArrayList<>();

    @Subscribe
    public void onRefresh(ControlRefrshEvent e) {
        events.add(e);
    }

    @Test
    public void alarmMessageOpensItsDetailOnTheMapAndIsMarkedRead() {
        signIn("13800000001");
        View alarms = host(new DeviceStateFragment());
        // Waits for the row text before counting, because the list fills asynchronously and an
        // early count would read zero.
        waitUntil("alarm messages", () -> texts(alarms.findViewById(R.id.mRecycleView)).contains("2号主机水温96.5℃"));
        assertEquals(1, rows(alarms, R.id.mRecycleView));
        View sailing = host(new ShipSailingFragment());
        waitUntil("sailing messages", () -> texts(sailing.findViewById(R.id.mRecycleView)).contains("已进入江阴大桥限速区"));
        assertEquals(1, rows(sailing, R.id.mRecycleView));
        View row = HomeVideoFragmentTest.row(alarms.findViewById(R.id.mRecycleView), 0);
        assertTrue(texts(row).contains("2号主机水温96.5℃"));

        // Registered just before the click, so only the events caused by opening this alarm are
        // counted; the finally block unregisters even if an assertion fails, so the default bus
        // does not keep this instance.
        EventBus.getDefault().register(this);
        try {
            row.performClick();
            AbnormalDetailActivity detail = follow((android.app.Activity) alarms.getContext(), AbnormalDetailActivity.class);
            // The event arrives asynchronously; the settle that follows lets any further posts
            // land, so the exact count of one is meaningful.
            waitUntil("the refresh event", () -> !events.isEmpty());
            settle();
            assertEquals(1, events.size());
            // readState 1 in the store shows the read state reached the server side, not only the
            // row.
            assertEquals(1, store().list("shipMessages").get(0).getAsJsonObject().get("readState").getAsInt());
            assertTrue(texts(detail.getWindow().getDecorView()).contains("2号主机水温超过设定值90℃"));
            AMap map = ((com.amap.api.maps.MapView) detail.findViewById(R.id.mapView)).getMap();
            // The first marker's latitude must match the alarm's position to within 1e-6 degrees.
            assertEquals(31.95, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void fuelConsumptionOfTheChosenDayFillsTheBarChart() {
        signIn("13800000001");
        AnalyseFragment.Companion.setChooseShipSid("S2001");
        View root = host(new FuelConsumptionManagementFragment());
        root.findViewById(R.id.tvChooseTime).performClick();
        // The day picker is a dialog, and the latest dialog is the one this click just opened.
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarview);
        VideoTest.pickDate(calendar, 2024, 4, 20);
        // Waiting on the mileage text shows that the response for the picked day has been applied.
        waitUntil("fuel data", () -> HomeVideoFragmentTest.text(root, R.id.tvNauticalMile).equals("180.5海里"));
        assertEquals("南京港", HomeVideoFragmentTest.text(root, R.id.tvStart));
        assertEquals("1460.0r/min", HomeVideoFragmentTest.text(root, R.id.tvFirst));
        BarData bars = ((MyBarChart) root.findViewById(R.id.barChart)).getBarData();
        // Three datasets, read by dataset index and then entry index; for example, dataset 2,
        // entry 1 is expected at 18.1 with a 0.01 tolerance for float rounding.
        assertEquals(3, bars.getDataSetCount());
        assertEquals(1450f, bars.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(18.1f, bars.getDataSetByIndex(2).getEntryForIndex(1).getY(), 0.01f);
        assertEquals(2, rows(root, R.id.recyclerView));

        assertEquals(2, com.obmetra.newshipoener.TradeTestUi.rows(root.findViewById(R.id.recyclerView)).size());
        int selected = root.getResources().getColor(R.color.white);
        // The day tab is looked for only among the direct children of the page's first child; if
        // it is not found there, dayTab stays null and the color check below throws.
        ViewGroup page = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        TextView dayTab = null;
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == R.id.tvTime) dayTab = (TextView) page.getChildAt(i);
        }
        TextView miles = root.findViewById(R.id.tvNauticalMile);
        // The mileage is cleared before each tab click so that the following wait proves a new
        // response arrived, since the same 180.5 value is expected every time.
        miles.setText("");
        root.findViewById(R.id.tvBusiness).performClick();
        // Selecting a period tab turns its text white and turns the day tab back to the unselected
        // grey.
        assertEquals(selected, ((TextView) root.findViewById(R.id.tvBusiness)).getCurrentTextColor());
        assertEquals(root.getResources().getColor(R.color.color_666666), dayTab.getCurrentTextColor());
        waitUntil("the period's data", () -> miles.getText().toString().equals("180.5海里"));
        miles.setText("");
        root.findViewById(R.id.tvUpBusiness).performClick();
        assertEquals(selected, ((TextView) root.findViewById(R.id.tvUpBusiness)).getCurrentTextColor());
        // Only the tab clicked last keeps the selected color.
        assertTrue(selected != ((TextView) root.findViewById(R.id.tvBusiness)).getCurrentTextColor());
        waitUntil("the previous period's data", () -> miles.getText().toString().equals("180.5海里"));
    }

    @Test
    public void berthingRecordsListStopsAndDrawThemOnTheMap() {
        signIn("13800000001");
        AnalyseFragment.Companion.setChooseShipSid("S2001");
        Fragment f = new StopShipMessageFragment();
        // Set before hosting, so the fragment counts as visible from its first lifecycle step.
        f.setUserVisibleHint(true);
        View root = host(f);
        waitUntil("stops", () -> rows(root, R.id.recyclerView) == 2);
        // The total for the day's two stops; the first stop alone spans 12 hours.
        assertEquals("22.0", HomeVideoFragmentTest.text(root, R.id.tvAddTime));
        View first = HomeVideoFragmentTest.row(root.findViewById(R.id.recyclerView), 0);
        assertTrue(texts(first).contains("08:00-20:00"));
        assertTrue(texts(first).contains("12小时"));
        AMap map = ((TextureMapView) root.findViewById(R.id.mapView)).getMap();
        // A single polyline with two points, as many as the listed stops.
        assertEquals(1, map.getPolylines().size());
        assertEquals(2, map.getPolylines().get(0).getPoints().size());

        root.findViewById(R.id.tvChooseDate).performClick();
        VideoTest.pickDate(ShadowDialog.getLatestDialog().findViewById(R.id.calendarview), 2024, 4, 19);
        // After another day is picked, the total drops to a single stop's 10.0.
        waitUntil("one stop", () -> HomeVideoFragmentTest.text(root, R.id.tvAddTime).equals("10.0"));

        // Its rows are counted right after hosting, without any wait, and a click on tvAddMore
        // raises the count from 2 to 10.
        View mock = host(new StopsShipMessageFragment());
        assertEquals(2, rows(mock, R.id.recyclerView));
        mock.findViewById(R.id.tvAddMore).performClick();
        assertEquals(10, rows(mock, R.id.recyclerView));
    }
}
