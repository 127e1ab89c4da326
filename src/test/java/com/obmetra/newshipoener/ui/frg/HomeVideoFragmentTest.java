/*
 * Tests the 视频 tab of MainActivity and its ship search. openVideoTab signs in, selects the tab and
 * runs the main looper for 600 ms, so the GPS fetch queued 500 ms after a ship is chosen has run.
 * row and text are reused by other tests in this package. The tests switch ships through the
 * pop-up or SearchShipActivity and check the address, the camera strip and the map. addOldGpsPoint
 * seeds older fixes into the shared store so that the track ranges return different point counts.
 */
package com.obmetra.newshipoener.ui.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.act.user.ServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import control.NewAddShipActivity;
import control.SearchShipActivity;

/** The 视频 tab picks a ship (pop-up or search) and shows its GPS position and track on the map. */
public class HomeVideoFragmentTest extends AppTest {

    /** Signs in, opens Main and its 视频 tab, and lets the first ship's data arrive. */
    public static View openVideoTab(String phone) {
        // Index 2 of the tab bar is the 视频 tab.
        MainActivity main = follow(signIn(phone), MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(2).performClick();
        settle();
        later(600);
        return main.getSupportFragmentManager().findFragmentByTag("视频").requireView();
    }

    /** Runs the main looper on past delayed tasks (the screen fetches GPS 500 ms after a ship is chosen). */
    public static void later(long ms) {
        // idleFor advances the paused looper's clock and runs the tasks that fall due in that
        // span, and settle is called afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The row at position of a list, laid out as on a screen. */
    public static View row(RecyclerView list, int position) {
        // Lays out the list at a 1080 by 1920 size, because a list that isn't laid out binds no
        // holders. scrollToPosition only takes effect on the next layout, so measure and layout
        // run a second time. Without that pass, findViewHolderForAdapterPosition returns null for
        // a row off the screen and reading itemView throws.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        list.measure(w, h);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(w, h);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void firstShipIsShownWithItsPositionAndTrack() {
        // Two older fixes for S2001 widen the track ranges. An earlier test may have stored them
        // already.
        addOldGpsPoint("2024-05-15 08:00:00", 31.5);
        addOldGpsPoint("2024-05-01 08:00:00", 31.4);
        View tab = openVideoTab("13800000001");

        assertEquals("苏宁货1688", text(tab, R.id.tvSearchShipname));
        waitUntil("GPS position", () -> text(tab, R.id.tvAddress).equals("南通段"));
        // The latest fix's speed and course share one label, and tvNo shows the fix's device
        // number.
        assertEquals("9.6节 / 95.0°", text(tab, R.id.tvSpeed));
        assertEquals("CSN0001", text(tab, R.id.tvNo));
        AMap map = ((MapView) tab.findViewById(R.id.mapView)).getMap();
        // Only the ship's marker is on the map, placed at the latest fix with the camera at zoom
        // 12.
        assertEquals(1, map.getMarkers().size());
        Marker ship = map.getMarkers().get(0);
        assertEquals(31.93, ship.getPosition().latitude, 1e-6);
        assertEquals(120.9, ship.getPosition().longitude, 1e-6);
        assertEquals(12f, map.getCameraPosition().zoom, 0f);

        tab.findViewById(R.id.tvTrack).performClick();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.clChoolse).getVisibility());
        // Each wider range takes in one more of the older fixes: the 3-day track has 4 points, the
        // 7-day 5 and the 30-day 6. The wait also requires a single polyline, so each choice
        // replaces the previous track.
        int[] expected = {4, 5, 6};
        int[] buttons = {R.id.tvThree, R.id.tvSeven, R.id.tvMonth};
        for (int i = 0; i < buttons.length; i++) {
            int days = expected[i];
            tab.findViewById(buttons[i]).performClick();
            waitUntil("track of " + days + " points", () -> map.getPolylines().size() == 1
                    && map.getPolylines().get(0).getPoints().size() == days);
        }
        // The polyline starts at the oldest seeded fix, at latitude 31.4, so its points run in
        // time order.
        assertEquals(31.4, map.getPolylines().get(0).getPoints().get(0).latitude, 1e-6);

        // Closing the track chooser drops the polyline and leaves only the marker.
        tab.findViewById(R.id.ivClose).performClick();
        later(600);
        assertEquals(1, map.getMarkers().size());
        assertEquals(0, map.getPolylines().size());
    }

    @Test
    public void shipPopUpSwitchesShipAndCameraStrip() {
        View tab = openVideoTab("13800000001");
        RecyclerView strip = tab.findViewById(R.id.recyclerView);
        waitUntil("cameras of S2001", () -> strip.getAdapter().getItemCount() == 2);

        tab.findViewById(R.id.ivShips).performClick();
        PopupWindow popup = waitForPopup();
        ListView list = (ListView) popup.getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // After picking position 1, later(600) lets the delayed GPS fetch for the new ship run.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        later(600);

        assertEquals("苏宁货2299", text(tab, R.id.tvSearchShipname));
        waitUntil("cameras of S2002", () -> strip.getAdapter().getItemCount() == 1);
        waitUntil("GPS of S2002", () -> text(tab, R.id.tvAddress).equals("武汉阳逻港"));
    }

    @Test
    public void searchPicksOneOfMyShipsForTheTab() {
        View tab = openVideoTab("13800000001");
        tab.findViewById(R.id.tvSearchShipname).performClick();
        SearchShipActivity search = follow((Activity) tab.getContext(), SearchShipActivity.class);

        ((EditText) search.findViewById(R.id.etSearch)).setText("2299");
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitUntil("search result", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.findViewById(R.id.llEmpty).getVisibility());
        View row = row(rows, 0);
        assertEquals("苏宁货2299", ((TextView) row.findViewById(R.id.tv_shipname)).getText().toString());
        assertEquals("设备定位", ((TextView) row.findViewById(R.id.tvState)).getText().toString());
        // Clicking the result finishes the search and hands the ship back to the tab, which then
        // reloads its cameras and GPS.
        row.performClick();
        assertTrue(search.isFinishing());

        assertEquals("苏宁货2299", text(tab, R.id.tvSearchShipname));
        waitUntil("cameras of S2002", () -> ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        later(600);
        waitUntil("GPS of S2002", () -> text(tab, R.id.tvAddress).equals("武汉阳逻港"));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyView() {
        signIn("13800000001");
        SearchShipActivity search = launch(SearchShipActivity.class);
        ((EditText) search.findViewById(R.id.etSearch)).setText("不存在的船");
        search.findViewById(R.id.tvSearch).performClick();
        settle();
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.llEmpty).getVisibility());
        // ivClose clears the search text.
        search.findViewById(R.id.ivClose).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.etSearch)).getText().toString());
    }

    @Test
    public void ownerWithoutShipsIsSentToAddOne() {
        // The owner with phone 13800000003 has no ships, so opening the tab sends them to
        // NewAddShipActivity with type 1 and a toast.
        View tab = openVideoTab("13800000003");
        FragmentActivity main = (FragmentActivity) tab.getContext();
        NewAddShipActivity add = follow(main, NewAddShipActivity.class);
        assertEquals("您还没有绑定船舶,请添加船舶", ShadowToast.getTextOfLatestToast());
        assertEquals(1, add.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void serviceIconOpensCustomerService() {
        View tab = openVideoTab("13800000001");
        tab.findViewById(R.id.ivcallService).performClick();
        ServiceActivity service = follow((Activity) tab.getContext(), ServiceActivity.class);
        assertTrue(texts(service.getWindow().getDecorView()).contains("客服"));
    }

    /**
     * Waits until the latest pop-up both exists and is showing, since Robolectric can record a
     * pop-up before it is shown.
     */
    private static PopupWindow waitForPopup() {
        waitUntil("ship pop-up", () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertFalse(popup.getContentView() == null);
        return popup;
    }

    /** An older GPS fix of ship S2001 (device CSN0001), so that the 3-, 7- and 30-day tracks differ. */
    private static void addOldGpsPoint(String time, double lat) {
        // Returns early when a fix with the same time is already stored. Repeated calls from
        // several tests against the shared store then add each point once, which keeps the track
        // counts fixed.
        for (com.google.gson.JsonElement e : store().list("gpsPoints")) {
            if (time.equals(e.getAsJsonObject().get("createTime").getAsString())) {
                return;
            }
        }
        JsonObject p = new JsonObject();
        // CSN0001 is the device number that tvNo shows for S2001, so these fixes join that ship's
        // track.
        p.addProperty("csn", "CSN0001");
        p.addProperty("createTime", time);
        p.addProperty("latitude", lat);
        p.addProperty("longitude", 118.0);
        p.addProperty("groundrate", "8.0");
        p.addProperty("grounddirection", 90.0);
        p.addProperty("location", "上游");
        store().list("gpsPoints").add(p);
    }
}
