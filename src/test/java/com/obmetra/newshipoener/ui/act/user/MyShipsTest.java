/*
 * Drives the ship owner's ship screens with Robolectric: a signed-in owner reaches the list from
 * the personal center, adds a ship with scanned device numbers, and edits and deletes seeded
 * ships. Each test checks the toasts first and then reads the server's ships records to see what
 * was actually saved. myShips is the shared way in, and scan answers the scanner's result request
 * with a canned reading.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import control.AddShipActivity;

/** My ships — the list, delete, edit, and add with the QR scan of the device numbers. */
@Config(qualifiers = "w411dp-h3000dp")
public class MyShipsTest extends AppTest {

    /**
     * Signs the owner in by phone, opens the personal center and taps its ship entry; the list
     * screen returned is the one started by that tap.
     */
    private static MyShipActivity myShips(JsonObject owner) {
        UserSteps.signedIn(owner.get("phone").getAsString());
        PersonalCenterActivity center = launch(PersonalCenterActivity.class);
        center.findViewById(R.id.clShip).performClick();
        return follow(center, MyShipActivity.class);
    }

    /** The scanner hands back what it read (extra "codedContent"). */
    private static void scan(Activity screen, int button, String content) {
        screen.findViewById(button).performClick();
        // The tap must have started the QR scanner for a result, so the assertion fails at once if
        // the button started anything else; the fake reading then goes back on that same request
        // intent.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
    }

    @Test
    public void ownerAddsAShipWithScannedNumbersAndPickedPort() {
        // Camera and phone-state permissions are granted before any screen opens, so the scan taps
        // run with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        JsonObject owner = UserSteps.newUser("13800000003", "13800000061");
        MyShipActivity list = myShips(owner);
        list.findViewById(R.id.right_title).performClick();
        AddShipActivity add = follow(list, AddShipActivity.class);
        settle();

        // Saving an empty form is refused on the ship name first, before any other field is
        // checked.
        add.findViewById(R.id.right_title).performClick();
        assertEquals("请输入船名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_ship_name)).setText("皖王货 6101");
        ((EditText) add.findViewById(R.id.et_tonnage)).setText("1500");
        // Port, cockpit position and sealing type are each chosen from a picker by tapping the
        // text it shows.
        add.findViewById(R.id.tv_port).performClick();
        UserSteps.clickText(add, "芜湖港");
        add.findViewById(R.id.tv_choose).performClick();
        UserSteps.clickText(add, "船首");
        add.findViewById(R.id.tv_equipment).performClick();
        UserSteps.clickText(add, "雨布船");
        scan(add, R.id.ivDevocescan, "IOT 6101");
        scan(add, R.id.iv_scan, "MAC6101");
        // Spaces in the scanned reading are dropped, so IOT 6101 shows as IOT6101; the typed name
        // loses its space the same way and is stored as 皖王货6101.
        assertEquals("IOT6101", ((TextView) add.findViewById(R.id.tvDeviceNo)).getText().toString());

        add.findViewById(R.id.right_title).performClick();
        // The screen closes itself once the server accepts the ship, so isFinishing marks the end
        // of the save.
        waitUntil("the new ship", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject ship = UserSteps.record("ships", "shipName", "皖王货6101");
        assertNotNull(ship);
        // The new record belongs to the signed-in owner, and each picked, typed and scanned value
        // is stored as chosen.
        assertEquals(owner.get("uid").getAsString(), ship.get("uid").getAsString());
        assertEquals("芜湖港", ship.get("shipGatheringPort").getAsString());
        assertEquals("船首", ship.get("cockpit").getAsString());
        assertEquals("雨布船", ship.get("sealingEquipment").getAsString());
        assertEquals("IOT6101", ship.get("iotNo").getAsString());
        assertEquals("MAC6101", ship.get("mac").getAsString());
        assertEquals("1500", ship.get("tonnage").getAsString());
    }

    @Test
    public void shipsAreListedEditedAndDeleted() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000062");
        UserSteps.newShip(owner, "苏张货6201", "413977621");
        UserSteps.newShip(owner, "苏张货6202", "413977622");
        MyShipActivity list = myShips(owner);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // Rows load asynchronously, and both seeded ships must be bound as children before a row
        // can be tapped.
        waitUntil("my ships", () -> rows.getChildCount() == 2);
        assertTrue(AppTest.texts(rows).containsAll(java.util.List.of("苏张货6201", "苏张货6202")));

        // The edit button of the first row opens the add screen, filled in with that ship.
        rows.getChildAt(0).findViewById(R.id.tvUpdata).performClick();
        AddShipActivity edit = follow(list, AddShipActivity.class);
        assertEquals("苏张货6201", ((EditText) edit.findViewById(R.id.et_ship_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_remark)).setText("新换主机");
        edit.findViewById(R.id.right_title).performClick();
        waitUntil("the edit", edit::isFinishing);
        assertEquals("新换主机", UserSteps.record("ships", "shipName", "苏张货6201").get("remark").getAsString());
        // The gathering port was not touched on the form, so it keeps its earlier value through
        // the save.
        assertEquals("南京港", UserSteps.record("ships", "shipName", "苏张货6201").get("shipGatheringPort").getAsString());

        rows.getChildAt(1).findViewById(R.id.tvDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Pressing btn_ok on this confirmation leaves the ship in place, as the next assertion
        // shows.
        confirm.findViewById(R.id.btn_ok).performClick();
        assertNotNull(UserSteps.record("ships", "shipName", "苏张货6202"));
        rows.getChildAt(1).findViewById(R.id.tvDelete).performClick();
        // On a fresh confirmation, pressing btn_cnce is what removes the ship; the success toast
        // arrives only after the server call.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cnce).performClick();
        waitUntil("the removal", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserSteps.record("ships", "shipName", "苏张货6202"));
        settle();
        // After settling, the list holds only the ship that was kept.
        assertEquals(1, rows.getChildCount());
    }
}
