/*
 * Drives the crew-management screen under Robolectric, one test per flow. The first test starts
 * from the Mine fragment with an owner and ship made through UserSteps: it adds a crew member,
 * calls him, is refused when deleting the owner, and then deletes the member. The other two launch
 * the screen directly with uid and userType extras against the store's preset data. One checks
 * each ship's nested crew list and the other checks a crew-type user's missing rights. Rows fill
 * asynchronously, so every check first waits with waitUntil.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;
import com.obmetra.newshipoener.ui.frg.MineFragment;
import com.obmetra.newshipoener.wiget.SwipeItemLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The crew of each ship — listed, called, added and deleted by the owner; the owner stays. */
public class CrewTest extends AppTest {

    /**
     * Returns the crew list nested inside the ship row at the given position. getChildAt counts
     * laid-out child views, not adapter positions, so that ship row must be on screen; otherwise
     * it yields null and the second lookup throws.
     */
    private static RecyclerView crewOf(ShipownerManagementActivity screen, int ship) {
        RecyclerView ships = screen.findViewById(R.id.recyclerview);
        return ships.getChildAt(ship).findViewById(R.id.recyclerview);
    }

    @Test
    public void ownerAddsCallsAndDeletesCrewButNotTheOwner() {
        // Granted up front because the call check below expects the click to produce an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        JsonObject owner = UserSteps.newUser("13800000001", "13800000111");
        JsonObject ship = UserSteps.newShip(owner, "苏张货11101", "413977111");
        MineFragment mine = UserSteps.mine("13800000111");
        mine.getView().findViewById(R.id.clCrew).performClick();
        ShipownerManagementActivity crew = follow(mine.requireActivity(), ShipownerManagementActivity.class);
        RecyclerView ships = crew.findViewById(R.id.recyclerview);
        waitUntil("the ship and its owner", () -> AppTest.texts(ships).containsAll(List.of("苏张货11101", "船东", "13800000111")));

        ships.getChildAt(0).findViewById(R.id.tv_add).performClick();
        AddUserActivity add = follow(crew, AddUserActivity.class);
        // Submitting with nothing filled in must stop at the name prompt.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        EditText name = add.findViewById(R.id.edName);
        name.setText("Li");
        // The name field is expected to drop Latin text, so it reads empty; a Chinese name is
        // typed next and accepted.
        assertEquals("", name.getText().toString());
        name.setText("周海");
        ((EditText) add.findViewById(R.id.edPhone)).setText("13900000111");
        add.findViewById(R.id.tv_submit).performClick();
        waitUntil("the new crew member", add::isFinishing);
        // The member must exist in the store under his phone, not only in the list on screen.
        assertEquals("13900000111", store().userByPhone("13900000111").get("phone").getAsString());
        waitUntil("the list to show him", () -> AppTest.texts(ships).containsAll(List.of("周海", "船员")));

        RecyclerView people = crewOf(crew, 0);
        // Two rows: the owner first, then the member just added.
        assertEquals(2, people.getChildCount());
        View ownerRow = people.getChildAt(0);
        View crewRow = people.getChildAt(1);
        assertTrue(ownerRow instanceof SwipeItemLayout);
        // The member's row is a swipe layout whose second child is the ll_view delete panel; the
        // test clicks that panel directly.
        assertEquals(R.id.ll_view, ((SwipeItemLayout) crewRow).getChildAt(1).getId());

        crewRow.findViewById(R.id.img_call).performClick();
        Intent call = shadowOf(crew).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000111", call.getDataString());

        // The owner's delete panel must be refused with a toast, while the member's opens a
        // confirmation dialog naming him.
        ownerRow.findViewById(R.id.ll_view).performClick();
        assertEquals("无法删除船东", ShadowToast.getTextOfLatestToast());
        crewRow.findViewById(R.id.ll_view).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认要删除该船员周海?删除后无法撤回", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The nested list is looked up again on each poll; the wait ends when only the owner row
        // is left.
        waitUntil("the removal", () -> crewOf(crew, 0).getChildCount() == 1);
        String sid = ship.get("sid").getAsString();
        // Afterwards no shipUsers record in the store may point at this ship's sid.
        for (com.google.gson.JsonElement e : store().list("shipUsers")) {
            assertFalse(sid.equals(e.getAsJsonObject().get("sid").getAsString()));
        }
    }

    @Test
    public void eachShipListsItsOwnCrew() {
        UserSteps.signedIn("13800000001");
        ShipownerManagementActivity crew = launch(ShipownerManagementActivity.class,
                new Intent().putExtra("uid", "U1001").putExtra("userType", "1"));
        RecyclerView ships = crew.findViewById(R.id.recyclerview);
        // Crew lists are found by ship name rather than by position, so the order of the two ships
        // does not matter.
        waitUntil("both ships", () -> TradeTestUi.rows(ships).size() == 2);
        RecyclerView withCrew = TradeTestUi.row(ships, "苏宁货1688").findViewById(R.id.recyclerview);
        RecyclerView without = TradeTestUi.row(ships, "苏宁货2299").findViewById(R.id.recyclerview);
        assertTrue(AppTest.texts(withCrew).contains("李海"));
        // Uses adapter item counts, not child counts, so rows not yet laid out still count: two
        // for the ship with one member plus its owner, and one for the ship with no crew.
        assertEquals(2, withCrew.getAdapter().getItemCount());
        assertEquals(1, without.getAdapter().getItemCount());
    }

    @Test
    public void crewMayNeitherAddNorDelete() {
        UserSteps.signedIn("13800000002");
        ShipownerManagementActivity crew = launch(ShipownerManagementActivity.class,
                new Intent().putExtra("uid", "U1002").putExtra("userType", "2"));
        RecyclerView ships = crew.findViewById(R.id.recyclerview);
        waitUntil("the crew's ship", () -> AppTest.texts(ships).containsAll(List.of("苏宁货1688", "李海")));
        // With userType 2 the ship row hides its add button.
        assertEquals(View.GONE, ships.getChildAt(0).findViewById(R.id.tv_add).getVisibility());
        RecyclerView people = crewOf(crew, 0);
        // The second crew row shows the img_mine marker, and clicking its delete panel only brings
        // up a permission toast.
        assertEquals(View.VISIBLE, people.getChildAt(1).findViewById(R.id.img_mine).getVisibility());
        people.getChildAt(1).findViewById(R.id.ll_view).performClick();
        assertEquals("您没有权限删除", ShadowToast.getTextOfLatestToast());
    }
}
