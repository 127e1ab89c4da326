/*
 * Tests the ship-camera screens reached from the video tab. They cover live play on
 * VideoActivity's VideoFragment (PTZ commands, SD/HD switch, switching channel) and the offline
 * message. They also cover BackPlayVideoActivity, which finds a recorded day and seeks when the
 * time axis is touched. deviceState sets a camera's online state before each test opens the
 * camera. Playback results are read from the activity's private recordManager field through
 * reflection.
 */
package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.G;
import com.lib.FunSDK;
import com.lib.sdk.bean.PtzCtrlInfoBean;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.db.XMDevInfo;
import com.manager.device.DeviceManager;
import com.manager.device.media.calendar.MediaFileCalendarManager;
import com.manager.device.media.monitor.MonitorManager;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.HomeVideoFragmentTest;
import com.obmetra.newshipoener.ui.frg.VideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Live video of a ship's camera (PTZ, SD/HD, camera switch) and playback by day and time axis. */
public class VideoTest extends AppTest {
    private static final String CSN = "9f0e1d2c3b4a5968"; // both cameras of S2001, channels 0 and 1

    /** The camera stand-in's online state of a device (1 online, 0 offline). */
    public static void deviceState(String csn, int state) {
        // Puts the serial into the device info's MAC field, turns it into an XMDevInfo and sets
        // that object's state; nothing is returned.
        SDBDeviceInfo info = new SDBDeviceInfo();
        G.SetValue(info.st_0_Devmac, csn);
        XMDevInfo dev = new XMDevInfo();
        dev.sdbDevInfoToXMDevInfo(info);
        dev.setDevState(state);
    }

    /** Opens the 视频 tab of the owner and taps camera `index` of the strip (or its 回放 button). */
    private static Activity openCamera(int index, boolean playback) {
        View tab = HomeVideoFragmentTest.openVideoTab("13800000001");
        RecyclerView strip = tab.findViewById(R.id.recyclerView);
        // Waits until the strip shows both cameras, so that index 0 and index 1 exist.
        waitUntil("cameras", () -> strip.getAdapter().getItemCount() == 2);
        View item = HomeVideoFragmentTest.row(strip, index);
        if (playback) {
            item.findViewById(R.id.tvBackPlay).performClick();
        } else {
            item.performClick();
        }
        // The tab's context is the activity that starts the camera screen, which lets follow()
        // pick up the started activity.
        return (Activity) tab.getContext();
    }

    private static VideoFragment videoFragment(VideoActivity video) {
        // Returns the first VideoFragment attached to the activity, and fails the test if there is
        // none.
        for (Fragment f : video.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) {
                return (VideoFragment) f;
            }
        }
        throw new AssertionError("no VideoFragment");
    }

    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        // Sends one single-pointer event with equal down and event times. It lands at the view's
        // horizontal centre, 5 px from the top.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() / 2f, 5f, 0));
    }

    @Test
    public void onlineCameraPlaysAndTakesPtzStreamAndCameraSwitch() {
        deviceState(CSN, 1);
        // Channel 1 of the camera is opened while the device is online.
        VideoActivity video = follow(openCamera(1, false), VideoActivity.class);
        settle();
        VideoFragment frg = videoFragment(video);
        View root = frg.requireView();
        MonitorManager player = frg.getMediaManager();
        assertEquals(CSN, player.getDevId());
        assertEquals(1, player.getChnId());
        // Play state 0 is the playing state here. The offline test asserts the opposite, and the
        // status text stays hidden.
        assertEquals(0, player.getPlayState());
        assertEquals("标清", ((TextView) root.findViewById(R.id.tvStream)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.textVideoStat).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ptzView).getVisibility());

        // Clears earlier commands, so only the four sent by the touches below are counted.
        DeviceManager.getInstance().clearPtzCommands();
        touch(root.findViewById(R.id.tv_big), MotionEvent.ACTION_DOWN);
        touch(root.findViewById(R.id.tv_big), MotionEvent.ACTION_UP);
        View ptz = root.findViewById(R.id.ptzView);
        // The PTZ pad is given a 200 x 200 size first. An unlaid view has width 0, so the touch
        // would land at x 0.
        ptz.layout(0, 0, 200, 200);
        touch(ptz, MotionEvent.ACTION_DOWN);
        touch(ptz, MotionEvent.ACTION_UP);
        List<PtzCtrlInfoBean> sent = DeviceManager.getInstance().getPtzCommands();
        assertEquals(4, sent.size());
        // The zoom button sends command 9 on press and the matching stop on release. The pad then
        // sends one command on press and a stop with the same id on release.
        assertEquals(9, sent.get(0).getPtzCommandId());
        assertFalse(sent.get(0).isStop());
        assertTrue(sent.get(1).isStop());
        assertEquals(sent.get(2).getPtzCommandId(), sent.get(3).getPtzCommandId());
        assertTrue(sent.get(3).isStop());
        for (PtzCtrlInfoBean b : sent) {
            // Every command goes to this serial on channel 1, the channel that was opened.
            assertEquals(CSN, b.getDevId());
            assertEquals(1, b.getChnId());
        }

        root.findViewById(R.id.tvStream).performClick();
        settle();
        // One tap switches the label from 标清 to 高清 and sets stream type 0.
        assertEquals(0, player.getStreamType());
        assertEquals("高清", ((TextView) root.findViewById(R.id.tvStream)).getText().toString());

        RecyclerView cameras = root.findViewById(R.id.recyclerview);
        assertEquals(2, cameras.getAdapter().getItemCount());
        String login = FunSDK.DevGetLocalPwd(CSN);
        // Switching to camera row 0 keeps the same login password and moves to channel 0, still
        // playing. The PTZ pad is hidden on that channel.
        HomeVideoFragmentTest.row(cameras, 0).findViewById(R.id.tv_location).performClick();
        settle();
        assertEquals(login, FunSDK.DevGetLocalPwd(player.getDevId()));
        assertEquals(0, player.getChnId());
        assertEquals(0, player.getPlayState());
        assertEquals(View.GONE, root.findViewById(R.id.ptzView).getVisibility());
    }

    @Test
    public void offlineCameraSaysSo() {
        deviceState(CSN, 0);
        VideoActivity video = follow(openCamera(0, false), VideoActivity.class);
        settle();
        assertEquals("设备不在线", ShadowToast.getTextOfLatestToast());
        // An offline device gives the toast, a play state other than 0 and no PTZ pad.
        assertTrue(videoFragment(video).getMediaManager().getPlayState() != 0);
        assertEquals(View.GONE, videoFragment(video).requireView().findViewById(R.id.ptzView).getVisibility());
    }

    @Test
    public void playbackFindsTheRecordedDayAndSeeksOnTheAxis() {
        deviceState(CSN, 1);
        // Only 2024-05-20 has recordings, so the day the screen opens on finds none and shows the
        // no-history toast.
        MediaFileCalendarManager.RECORDED_DATES.clear();
        MediaFileCalendarManager.RECORDED_DATES.add("2024-05-20");
        BackPlayVideoActivity back = follow(openCamera(0, true), BackPlayVideoActivity.class);
        settle();
        assertEquals("没有查询该日期的历史视频！", ShadowToast.getTextOfLatestToast());

        back.findViewById(R.id.ivChooseDate).performClick();
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarview);
        pickDate(calendar, 2024, 4, 20);
        settle();
        HomeVideoFragmentTest.later(600);
        RecyclerView axis = findAxis(back);
        // The axis holds 32 items: 24, plus 4 on each side.
        assertEquals(4 + 24 + 4, axis.getAdapter().getItemCount());
        assertEquals(View.GONE, back.findViewById(R.id.tvTip).getVisibility());
        // Once the recorded day loads, the tip hides and playback starts at second 10 of the day.
        assertEquals(10, recordPlayer(back).getPlaySecondOfDay());

        int width = back.getResources().getDisplayMetrics().widthPixels;
        // The axis is measured and laid out at screen width and 100 px high, so it has children.
        // After the scroll it is laid out again, so the scroll takes effect before the touch.
        axis.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        axis.layout(0, 0, width, 100);
        ((androidx.recyclerview.widget.LinearLayoutManager) axis.getLayoutManager()).scrollToPositionWithOffset(12, 0);
        axis.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        axis.layout(0, 0, width, 100);
        touch(axis, MotionEvent.ACTION_DOWN);
        touch(axis, MotionEvent.ACTION_UP);
        settle();
        // Touching the axis scrolled to position 12 seeks to 12 * 3600 = 43200 seconds.
        assertEquals(12 * 60 * 60, recordPlayer(back).getPlaySecondOfDay());
    }

    /** Picks a day on a CalendarView as a tap would (month 0-11). */
    public static void pickDate(CalendarView calendar, int year, int month, int day) {
        // Reads the private delegate and its date-change listener through reflection and calls the
        // listener directly, so the screen reacts as it would to a tap.
        Object delegate = ReflectionHelpers.getField(calendar, "mDelegate");
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(delegate, "mOnDateChangeListener");
        listener.onSelectedDayChange(calendar, year, month, day);
    }

    private static RecyclerView findAxis(Activity a) {
        // The time axis is the first RecyclerView child of banner_rl; the test fails if there is
        // none.
        android.view.ViewGroup banner = a.findViewById(R.id.banner_rl);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) banner.getChildAt(i);
            }
        }
        throw new AssertionError("no time axis");
    }

    private static com.manager.device.media.playback.RecordManager recordPlayer(BackPlayVideoActivity a) {
        try {
            // Reads the private recordManager field. Any reflection failure becomes an
            // AssertionError, so the test fails instead of continuing with null.
            java.lang.reflect.Field f = BackPlayVideoActivity.class.getDeclaredField("recordManager");
            f.setAccessible(true);
            return (com.manager.device.media.playback.RecordManager) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
