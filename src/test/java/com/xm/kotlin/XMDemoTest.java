/*
 * Drives the XM demo screens against the SDK's account and device managers as the tests set them
 * up. An account is registered with its device ids, a device is added to the shared data centre
 * and marked online, and then the screens are launched and clicked. The log-in test tries a wrong
 * password first, then the right one, checks the device list, and opens a device. The monitor test
 * opens live view for a device that was added and for one that was not.
 */
package com.xm.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.manager.account.XMAccountManager;
import com.basic.G;
import com.lib.sdk.struct.SDBDeviceInfo;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.obmetra.newshipoener.AppTest;
import com.xm.kotlin.account.login.view.XMLoginActivity;
import com.xm.kotlin.device.devset.ability.view.XMDevAbilityActivity;
import com.xm.kotlin.device.monitor.view.XMMonitorActivity;
import com.xm.ui.widget.dialog.LoadingDialog;
import com.xm.kotlin.main.XMMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import demo.xm.com.libxmfunsdk.R;

/** The XM demo screens: cloud log-in, the account's device list, a device's abilities, live view. */
public class XMDemoTest extends AppTest {

    /** Adds the device the way the app's video screens do, and sets it online. */
    private static void online(String devId) {
        // Writes the id into the SDK info's mac field, converts the info to the app's device type,
        // and adds it to the singleton data centre, so the device stays there after this call for
        // any screen that looks it up; state 1 is set after adding it.
        SDBDeviceInfo info = new SDBDeviceInfo();
        G.SetValue(info.st_0_Devmac, devId);
        XMDevInfo dev = new XMDevInfo();
        dev.sdbDevInfoToXMDevInfo(info);
        DevDataCenter.getInstance().addDev(dev);
        dev.setDevState(1);
    }

    @Test
    public void cloudLoginListsDevicesAndOpensOne() {
        // The account has two device ids, but only DEV0001 is added online; the list must still
        // show both.
        XMAccountManager.putAccount("demo", "pw", List.of("DEV0001", "DEV0002"));
        online("DEV0001");
        XMLoginActivity login = launch(XMLoginActivity.class);

        ((EditText) login.findViewById(R.id.et_account_username)).setText("demo");
        ((EditText) login.findViewById(R.id.et_account_pwd)).setText("wrong");
        login.findViewById(R.id.login_page_btn_login).performClick();
        settle();
        // A failed log-in shows a toast ending in error code -1, hides the loading dialog, and
        // opens no screen.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(":-1"));
        assertFalse(LoadingDialog.getInstance(login).isShowing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.et_account_pwd)).setText("pw");
        login.findViewById(R.id.login_page_btn_login).performClick();
        settle();
        XMMainActivity main = follow(login, XMMainActivity.class);
        settle();
        RecyclerView list = main.findViewById(R.id.rv_dev_list);
        // The list is measured and laid out by hand so that it binds view holders; otherwise
        // findViewHolderForAdapterPosition has nothing to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        // Each row is a plain TextView holding the id, two spaces, and the state.
        assertEquals("DEV0001  在线", first.getText().toString());

        first.performClick();
        XMDevAbilityActivity ability = follow(main, XMDevAbilityActivity.class);
        assertTrue(texts(ability.getWindow().getDecorView()).get(0).startsWith("DEV0001"));
    }

    @Test
    public void monitorPlaysAnOnlineDeviceOnly() {
        online("DEV0003");
        XMMonitorActivity monitor = launch(XMMonitorActivity.class, new Intent().putExtra("devId", "DEV0003"));
        settle();
        assertTrue(texts(monitor.findViewById(R.id.xb_monitor_title)).contains("DEV0003"));
        assertFalse(LoadingDialog.getInstance(monitor).isShowing());

        // DEV0004 was never added, so opening fails: the loading dialog is hidden and the toast
        // carries error -10005.
        XMMonitorActivity offline = launch(XMMonitorActivity.class, new Intent().putExtra("devId", "DEV0004"));
        settle();
        assertFalse(LoadingDialog.getInstance(offline).isShowing());
        assertEquals("打开视频失败:-10005", ShadowToast.getTextOfLatestToast());
    }
}
