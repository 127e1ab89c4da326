/*
 * Checks the ship control dashboard and the screens it opens. openDashboard signs in, adds
 * ControlFragment to a bare AppCompatActivity with commitNow, and waits until the first ship's two
 * engines are listed; four of the tests start from that view. They read the camera, engine and
 * device tiles, switch ships through the pop-up, and check the Intents that clicks queue on the
 * host. getNextStartedActivity hands those Intents out one at a time.
 */
package com.obmetra.newshipoener.ui.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.user.PersonalCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import control.AISActivity;
import control.NewEngineActivity;
import control.NewSounderActivity;
import control.OilPressureActivity;
import control.OilTemperatureActivity;
import control.VideoActivity;
import control.WaterTemperatureActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ship control dashboard. No first-commit screen hosts ControlFragment, so the test hosts it in a
 * plain activity; from it the owner reaches the cameras and the monitoring screens.
 */
public class ControlFragmentTest extends AppTest {

    /** Signs the owner in and hosts the dashboard; returns its view once the first ship is loaded. */
    public static View openDashboard() {
        // Only the signed-in session matters here, because the fragment gets its own host
        // activity.
        signIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so get(0) right after returns it as the
        // host's only fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ControlFragment()).commitNow();
        Fragment f = host.getSupportFragmentManager().getFragments().get(0);
        View root = f.requireView();
        // Two engine rows mark the first ship's data as loaded, and the other fields are read only
        // after this wait.
        waitUntil("engines of the first ship", () -> ((RecyclerView) root.findViewById(R.id.rl_recycler_engine)).getAdapter().getItemCount() == 2);
        return root;
    }

    @Test
    public void dashboardShowsTheFirstShipsCamerasEnginesAndDevices() {
        View root = openDashboard();
        assertEquals("苏宁货1688", HomeVideoFragmentTest.text(root, R.id.tv_shipname));
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rl_recycler)).getAdapter().getItemCount());
        // With the first ship's data, the message view and only the third of the three offline
        // marks are visible.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvMessge).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ivOffineOne).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ivOffineTwo).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivOffineThree).getVisibility());

        View engine = HomeVideoFragmentTest.row(root.findViewById(R.id.rl_recycler_engine), 0);
        assertEquals("1#发动机", ((TextView) engine.findViewById(R.id.tv_engin)).getText().toString());
        assertEquals("在线", ((TextView) engine.findViewById(R.id.tv_online)).getText().toString());
        assertEquals("1445", ((TextView) engine.findViewById(R.id.tv_speed)).getText().toString());

        root.findViewById(R.id.iv_head).performClick();
        assertEquals(PersonalCenterActivity.class.getName(), shadowOf((android.app.Activity) root.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingAnotherShipReloadsTheDashboard() {
        View root = openDashboard();
        // Choosing the second ship reloads the whole dashboard: its single camera is listed, and
        // the engine list is emptied rather than kept.
        root.findViewById(R.id.tv_shipname).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        waitUntil("S2002's camera", () -> ((RecyclerView) root.findViewById(R.id.rl_recycler)).getAdapter().getItemCount() == 1);
        assertEquals("苏宁货2299", HomeVideoFragmentTest.text(root, R.id.tv_shipname));
        assertEquals(0, ((RecyclerView) root.findViewById(R.id.rl_recycler_engine)).getAdapter().getItemCount());
    }

    @Test
    public void cameraOpensLiveVideoWithTheShipsCameras() {
        View root = openDashboard();
        // Records state 1 for that device through VideoTest before the camera screen opens.
        control.VideoTest.deviceState("9f0e1d2c3b4a5968", 1);
        HomeVideoFragmentTest.row(root.findViewById(R.id.rl_recycler), 1).performClick();
        VideoActivity video = follow((android.app.Activity) root.getContext(), VideoActivity.class);
        settle();
        VideoFragment frg = (VideoFragment) video.getSupportFragmentManager().getFragments().get(0);
        // The clicked row's position, 1, becomes the channel. The play state is 0 right after
        // opening, and the PTZ view shows.
        assertEquals(1, frg.getMediaManager().getChnId());
        assertEquals(0, frg.getMediaManager().getPlayState());
        View v = frg.requireView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ptzView).getVisibility());
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void engineRowAndDeviceTilesOpenTheMonitoringScreens() {
        View root = openDashboard();
        android.app.Activity host = (android.app.Activity) root.getContext();
        View engine = HomeVideoFragmentTest.row(root.findViewById(R.id.rl_recycler_engine), 0);
        // tiles[i] must open screens[i]. Each click queues one Intent, which is read back at once,
        // carrying the engine's iotNo and both engines under engin.
        int[] tiles = {R.id.clRotate, R.id.clWeaterTem, R.id.clOilPressure, R.id.clOilTem};
        Class<?>[] screens = {NewEngineActivity.class, WaterTemperatureActivity.class, OilPressureActivity.class, OilTemperatureActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            engine.findViewById(tiles[i]).performClick();
            android.content.Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals("IOT0001", next.getStringExtra("iotNo"));
            assertEquals(2, next.getParcelableArrayListExtra("engin").size());
        }
        // The depth tile passes the ship's sid instead of engine data.
        root.findViewById(R.id.ll_depth).performClick();
        android.content.Intent depth = shadowOf(host).getNextStartedActivity();
        assertEquals(NewSounderActivity.class.getName(), depth.getComponent().getClassName());
        assertEquals("S2001", depth.getStringExtra("sid"));
        root.findViewById(R.id.ll_ais).performClick();
        assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().equals(AISActivity.class.getName()));
    }

    @Test
    public void shipManagementListsMyShipsAndOpensTheEditor() {
        signIn("13800000001");
        // The management screen loads its own ship list. Clicking row 1 opens NewAddShipActivity
        // with type 2, while the no-ship path in HomeVideoFragmentTest uses type 1.
        control.ControlActivity screen = launch(control.ControlActivity.class);
        RecyclerView ships = screen.findViewById(R.id.recyclerView);
        waitUntil("my ships", () -> ships.getAdapter() != null && ships.getAdapter().getItemCount() == 2);
        HomeVideoFragmentTest.row(ships, 1).performClick();
        android.content.Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(control.NewAddShipActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("type", 0));
    }
}
