/*
 * Tests the operations home and the forms reached from it. The home is a two-tab list of ship
 * owners and ships that share one search field, and the forms add and edit an owner or a ship,
 * bind an owner to a ship, and bind and edit a camera. Each test signs in as 13800000001, launches
 * OperationActivity and waits for the owners; ship tests then switch tabs with shipsTab. Forms are
 * driven through their views, choices through bottom sheets from sheet, and scans through
 * Screens.scan after the camera and phone-state permissions are granted. After each save the test
 * checks the store's records and then waits for the list behind the form to show the change.
 */
package com.obmetra.newshipoener.ui.act.operation;

import static com.obmetra.newshipoener.Screens.row;
import static com.obmetra.newshipoener.Screens.rowOrFail;
import static com.obmetra.newshipoener.Screens.screen;
import static com.obmetra.newshipoener.Screens.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.Screens;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The operations home (owners and ships), adding and editing them, binding owners and cameras. */
public class OperationTest extends AppTest {

    /**
     * Launched directly rather than through a hosting fragment. The wait on a known owner ensures
     * the owners tab has loaded before the test acts.
     */
    private static OperationActivity openOperations() {
        signIn("13800000001");
        OperationActivity ops = launch(OperationActivity.class);
        waitUntil("the ship owners", () -> row(screen(ops), "张建国") != null);
        return ops;
    }

    /**
     * Only sets the text: the list filters on its own as the text changes, so callers wait for the
     * result themselves.
     */
    private static void search(OperationActivity ops, String text) {
        ((EditText) ops.findViewById(R.id.edSearch)).setText(text);
    }

    private static void shipsTab(OperationActivity ops) {
        ((ViewPager) ops.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page index 1 is the ships tab, and a seeded ship confirms it has loaded.
        waitUntil("the ships", () -> row(screen(ops), "船名：苏宁货1688") != null);
        settle(); // loads the tab starts on its own land before anything is typed
    }

    /** Opens the add menu (TaskPopup) and taps one of its entries. */
    private static void addMenu(OperationActivity ops, int entry) {
        // The add menu opens from the nav bar's top-right icon, and the chosen entry is then
        // looked up from the activity's decor view.
        ops.getNavBar().findViewById(R.id.img_top_right).performClick();
        ops.getWindow().getDecorView().findViewById(entry).performClick();
    }

    /** A ship with no owner yet, as the operators add them, put straight into the server's data. */
    private static void shipInStore(int id, String name) {
        // uid, csn and idNumber are left empty, so the ship has no owner, serial or MMSI. sid is S
        // plus the id, e.g. 9071 gives S9071, the value later looked up in shipUsers.
        JsonObject ship = new JsonObject();
        ship.addProperty("id", id);
        ship.addProperty("sid", "S" + id);
        ship.addProperty("uid", "");
        ship.addProperty("shipName", name);
        ship.addProperty("csn", "");
        ship.addProperty("idNumber", "");
        store().list("ships").add(ship);
    }

    private static Dialog sheet() {
        // The latest dialog is the sheet just opened. Its decor view is laid out before use so its
        // rows can be found by text and clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.laidOut(dialog.getWindow().getDecorView());
        return dialog;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void ownersAndShipsAreListedAndSearched() {
        OperationActivity ops = openOperations();
        // An owner row also shows the owner's phone. Searching 王 hides 张建国 and keeps 王明.
        assertTrue(texts(rowOrFail(screen(ops), "张建国")).contains("13800000001"));
        search(ops, "王");
        waitUntil("the owner search", () -> row(screen(ops), "张建国") == null);
        rowOrFail(screen(ops), "王明");

        shipsTab(ops);
        // Switching to the ships tab leaves the search field empty, so the owner search does not
        // carry over.
        assertEquals("", ((EditText) ops.findViewById(R.id.edSearch)).getText().toString());
        search(ops, "2299");
        waitUntil("the ship search", () -> row(screen(ops), "船名：苏宁货1688") == null);
        // A ship row shows its serial after "SN: " and its MMSI after "MMSI: ". Searching 2299
        // hides 苏宁货1688 and keeps 苏宁货2299.
        assertTrue(texts(rowOrFail(screen(ops), "船名：苏宁货2299")).containsAll(java.util.List.of("SN: CSN0002", "MMSI: CN2016800002")));
    }

    @Test
    public void anOwnerIsAddedAndEdited() {
        OperationActivity ops = openOperations();
        // Searching for the name about to be added empties the list, so its later reappearance
        // proves the list was refreshed after the add.
        search(ops, "孙船东");
        waitUntil("the empty search", () -> row(screen(ops), "张建国") == null);
        addMenu(ops, R.id.llAddShiper);
        ShipowerActivity add = follow(ops, ShipowerActivity.class);

        // The form's checks come in order: a missing name first, then a missing phone, each with
        // its own toast.
        add.findViewById(R.id.tvCountersign).performClick();
        assertEquals("您还没有录入船东姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etName)).setText("孙船东");
        add.findViewById(R.id.tvCountersign).performClick();
        assertEquals("您还没有录入船东手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etPhone)).setText("13800000002");
        add.findViewById(R.id.tvCountersign).performClick();
        // A phone that is already registered (13800000002) is refused with an awaited toast, and
        // the form stays open so it can be corrected.
        waitUntil("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.etPhone)).setText("13800000111");
        add.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the owner to be added", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new owner is stored under the given phone with userType 1.
        assertEquals("孙船东", store().userByPhone("13800000111").get("name").getAsString());
        assertEquals("1", store().userByPhone("13800000111").get("userType").getAsString());
        waitUntil("the refreshed list", () -> row(screen(ops), "孙船东") != null);

        // Tapping a row opens the same form in edit mode, filled from the owner's data.
        rowOrFail(screen(ops), "孙船东").performClick();
        ShipowerActivity edit = follow(ops, ShipowerActivity.class);
        assertEquals("13800000111", text(edit.getWindow().getDecorView(), R.id.etPhone));
        ((EditText) edit.findViewById(R.id.etName)).setText("孙船东甲");
        edit.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the owner to be changed", edit::isFinishing);
        assertEquals("孙船东甲", store().userByPhone("13800000111").get("name").getAsString());
        waitUntil("the changed row", () -> row(screen(ops), "孙船东甲") != null);
    }

    @Test
    public void aShipIsAddedWithAScannedSerialAndEdited() {
        OperationActivity ops = openOperations();
        shipsTab(ops);
        // As with owners, an empty search first makes the new ship's later appearance prove a
        // refresh.
        search(ops, "长航运维");
        waitUntil("the empty search", () -> row(screen(ops), "船名：苏宁货1688") == null);
        addMenu(ops, R.id.llAddship);
        OShipManagerActivity add = follow(ops, OShipManagerActivity.class);

        // An empty form is refused first for the missing ship name.
        add.findViewById(R.id.tvCountersign).performClick();
        assertEquals("您还没有录入船名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etShipName)).setText("长航运维01");
        ((EditText) add.findViewById(R.id.etMMSI)).setText("413999001");
        // Both permissions are granted before the scan icon is tapped. Screens.scan then delivers
        // SN-QR-0001 as the scan result, and it lands in etSn.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        add.findViewById(R.id.ivScan).performClick();
        Screens.scan(add, "SN-QR-0001");
        assertEquals("SN-QR-0001", text(add.getWindow().getDecorView(), R.id.etSn));

        add.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the ship to be added", add::isFinishing);
        // The serial is stored as csn and the MMSI as idNumber.
        JsonObject ship = where("ships", "shipName", "长航运维01").get(0);
        assertEquals("SN-QR-0001", ship.get("csn").getAsString());
        assertEquals("413999001", ship.get("idNumber").getAsString());
        waitUntil("the refreshed list", () -> row(screen(ops), "船名：长航运维01") != null);
        assertTrue(texts(rowOrFail(screen(ops), "船名：长航运维01")).containsAll(java.util.List.of("SN: SN-QR-0001", "MMSI: 413999001")));

        // In edit mode the serial block clSN is hidden, while the other fields are prefilled.
        rowOrFail(screen(ops), "船名：长航运维01").performClick();
        OShipManagerActivity edit = follow(ops, OShipManagerActivity.class);
        assertEquals(View.GONE, edit.findViewById(R.id.clSN).getVisibility());
        assertEquals("长航运维01", text(edit.getWindow().getDecorView(), R.id.etShipName));
        ((EditText) edit.findViewById(R.id.etMMSI)).setText("413999002");
        edit.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the ship to be changed", edit::isFinishing);
        // This reads the record fetched before the edit: the save changes it in place, so the old
        // reference shows the new MMSI.
        assertEquals("413999002", ship.get("idNumber").getAsString());
        waitUntil("the changed row", () -> texts(rowOrFail(screen(ops), "船名：长航运维01")).contains("MMSI: 413999002"));
    }

    @Test
    public void anOwnerIsBoundToAShip() {
        // Put into the store before the operations screen opens, so its first load of ships
        // includes it.
        shipInStore(9071, "长航绑定71");
        OperationActivity ops = openOperations();
        shipsTab(ops);
        search(ops, "长航绑定71");
        waitUntil("the ship", () -> row(screen(ops), "船名：长航绑定71") != null);
        rowOrFail(screen(ops), "船名：长航绑定71").findViewById(R.id.tvBindShipower).performClick();
        BindShipowerActivity bound = follow(ops, BindShipowerActivity.class);
        // settle lets the bound-owner list load before the check that 刘伟 is not yet bound.
        settle();
        assertNull(row(screen(bound), "刘伟"));

        bound.getNavBar().findViewById(R.id.img_top_right).performClick();
        AddShipowerActivity add = follow(bound, AddShipowerActivity.class);
        add.findViewById(R.id.tvCountersign).performClick(); // nobody chosen: nothing is sent
        settle();
        assertFalse(add.isFinishing());
        add.findViewById(R.id.tvChooseShipower).performClick();
        // The choice sheet lists owners; picking 刘伟 writes the name into the chooser.
        View choice = rowOrFail(sheet().getWindow().getDecorView(), "刘伟");
        choice.performClick();
        assertEquals("刘伟", text(add.getWindow().getDecorView(), R.id.tvChooseShipower));
        add.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the binding", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The binding is a shipUsers record joining sid S9071 to the chosen owner's uid U1006.
        assertEquals("U1006", where("shipUsers", "sid", "S9071").get(0).get("uid").getAsString());
        waitUntil("the bound owner", () -> row(screen(bound), "刘伟") != null);
        assertTrue(texts(rowOrFail(screen(bound), "刘伟")).contains("13800000006"));
    }

    @Test
    public void aCameraIsBoundAndEdited() {
        shipInStore(9072, "长航摄像72");
        OperationActivity ops = openOperations();
        shipsTab(ops);
        search(ops, "长航摄像72");
        waitUntil("the ship", () -> row(screen(ops), "船名：长航摄像72") != null);
        rowOrFail(screen(ops), "船名：长航摄像72").findViewById(R.id.tvBind).performClick();
        BindCameraActivity cameras = follow(ops, BindCameraActivity.class);

        cameras.getNavBar().findViewById(R.id.img_top_right).performClick();
        AddCameraActivity add = follow(cameras, AddCameraActivity.class);
        View form = add.getWindow().getDecorView();
        // A new camera form starts with location 货仓, channel 0 and type 枪机.
        assertEquals("货仓", text(form, R.id.tvLocation));
        assertEquals("0", text(form, R.id.tvChannel));
        assertEquals("枪机", text(form, R.id.tvCameraType));
        // Each field opens a sheet, and the picked entry replaces its text: tv_one for location
        // gives 船头, tv_three for channel gives 2, and tv_two for type gives 球机.
        add.findViewById(R.id.tvLocation).performClick();
        sheet().findViewById(R.id.tv_one).performClick();
        add.findViewById(R.id.tvChannel).performClick();
        sheet().findViewById(R.id.tv_three).performClick();
        add.findViewById(R.id.tvCameraType).performClick();
        sheet().findViewById(R.id.tv_two).performClick();
        assertEquals("船头", text(form, R.id.tvLocation));
        assertEquals("2", text(form, R.id.tvChannel));
        assertEquals("球机", text(form, R.id.tvCameraType));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        add.findViewById(R.id.ivScan).performClick();
        Screens.scan(add, "VSN-72");

        add.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the camera to be added", add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The camera is stored under the ship's sid, with the scanned VSN as csn, channel 2 and
        // type 2 for 球机.
        JsonObject camera = where("cameras", "sid", "S9072").get(0);
        assertEquals("VSN-72", camera.get("csn").getAsString());
        assertEquals("船头", camera.get("location").getAsString());
        assertEquals("2", camera.get("channel").getAsString());
        assertEquals("2", camera.get("type").getAsString());
        waitUntil("the bound camera", () -> row(screen(cameras), "船头") != null);
        // A camera row shows its channel after "通道号： " and its VSN after "VSN: ".
        assertTrue(texts(rowOrFail(screen(cameras), "船头")).containsAll(java.util.List.of("通道号： 2", "VSN: VSN-72")));

        // Tapping the row opens AddCameraActivity again, prefilled from the record.
        rowOrFail(screen(cameras), "船头").performClick();
        AddCameraActivity edit = follow(cameras, AddCameraActivity.class);
        View editForm = edit.getWindow().getDecorView();
        assertEquals("VSN-72", text(editForm, R.id.etVsn));
        assertEquals("球机", text(editForm, R.id.tvCameraType));
        // tv_two on the location sheet gives 船尾; the type is not touched and stays 2.
        edit.findViewById(R.id.tvLocation).performClick();
        sheet().findViewById(R.id.tv_two).performClick();
        edit.findViewById(R.id.tvCountersign).performClick();
        waitUntil("the camera to be changed", edit::isFinishing);
        // An edit reports 修改成功, where the add above reported 提交成功.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // As with ships, the record fetched before the edit is changed in place, so it shows the
        // new location.
        assertEquals("船尾", camera.get("location").getAsString());
        assertEquals("2", camera.get("type").getAsString());
        waitUntil("the changed row", () -> row(screen(cameras), "船尾") != null);
    }
}
