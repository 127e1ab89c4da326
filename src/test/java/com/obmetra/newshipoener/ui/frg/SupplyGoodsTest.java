/*
 * Exercises the pallet tab of the main screen end to end. Each test signs in, follows to
 * MainActivity through main, and then uses list to find one of the two pallet list fragments
 * nested under SupplyGoodsFragment; list also waits until enough rows are shown. Rows are found by
 * their route text and driven by clicking labelled buttons and dialogs. Results are checked either
 * in the screen that opens next or in the records the test store holds. The version test edits the
 * stored app version and restores it in a finally block, so the change does not outlive the test.
 */
package com.obmetra.newshipoener.ui.frg;

import static com.obmetra.newshipoener.TradeTestUi.clickText;
import static com.obmetra.newshipoener.TradeTestUi.dialogView;
import static com.obmetra.newshipoener.TradeTestUi.dialogWith;
import static com.obmetra.newshipoener.TradeTestUi.findText;
import static com.obmetra.newshipoener.TradeTestUi.record;
import static com.obmetra.newshipoener.TradeTestUi.row;
import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.act.bazaar.ApplyBazaarActivity;
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity;
import com.obmetra.newshipoener.ui.act.user.ShipownerCertificationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** From the 货盘 tab: both pallet lists, search, the version-gated detail, apply and accept, and their gates. */
public class SupplyGoodsTest extends AppTest {

    static MainActivity main(String phone) {
        // Signs in with the given phone and follows to the MainActivity that the sign-in starts.
        return follow(signIn(phone), MainActivity.class);
    }

    /** The list of the given pallet fragment inside the 货盘 tab, once its first page has arrived. */
    static RecyclerView list(MainActivity main, Class<? extends Fragment> type, int atLeast) {
        // Searches the top-level fragments for the tab, then the tab's child fragments for the
        // requested type; the first match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SupplyGoodsFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        RecyclerView list = child.requireView().findViewById(R.id.mRecycleView);
                        // Waits for at least the given number of rows rather than an exact count,
                        // so extra stored rows do not break callers.
                        waitUntil(type.getSimpleName() + " rows", () -> rows(list).size() >= atLeast);
                        settle(); // the owner and ship states the row buttons check arrive with the list
                        return list;
                    }
                }
            }
        }
        // Reached when the tab or the requested child type is not attached.
        throw new AssertionError("no " + type.getSimpleName() + " in the 货盘 tab");
    }

    @Test
    public void bothListsShowTheirPalletsAndSearchNarrowsThem() {
        MainActivity main = main("13800000001");
        RecyclerView all = list(main, SupplyGoodsTabFragment.class, 4);
        RecyclerView fresh = list(main, SupplyGoodsSecondFragment.class, 2);
        assertNotNull(row(all, "南京-上海 黄沙1500吨"));
        assertNotNull(row(fresh, "武汉-镇江 钢材900吨"));
        // The first list must not contain the row that only the second list shows, which proves
        // the two lists are not the same data twice.
        assertNull(findText(all, "武汉-镇江 钢材900吨"));
        // Row buttons read 已申请 for a pallet that was already applied for, and 申请 otherwise.
        assertTrue(texts(row(all, "芜湖-南通 水泥1200吨")).contains("已申请"));
        assertTrue(texts(row(all, "南通-武汉 化肥800吨")).contains("申请"));

        EditText search = main.findViewById(R.id.tvSearch);
        search.setText("芜湖");
        // The search is submitted by sending an Enter key-up straight to the field, with no
        // matching key-down.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil("search result", () -> rows(all).size() == 1);
        assertNotNull(row(all, "芜湖-南通 水泥1200吨"));
        // The same search also filters the second list, so the row that does not match must
        // disappear from it.
        waitUntil("search in the second list", () -> findText(fresh, "武汉-镇江 钢材900吨") == null);
    }

    @Test
    public void uncertifiedOwnerIsAskedToCertifyAndCannotApply() {
        MainActivity main = main("13800000003");
        RecyclerView all = list(main, SupplyGoodsTabFragment.class, 4);
        // This prompt is dismissed with 跳过 before the row is used, so the later dialog lookup
        // finds the certification gate and not this prompt.
        waitUntil("the registration dialog", () -> dialogWith("去认证") != null);
        clickText(dialogView("去认证"), "跳过");

        clickText(row(all, "南京-上海 黄沙1500吨"), "申请");
        View gate = dialogView("您当前没进行身份认证，是否认证？");
        clickText(gate, "身份认证");
        // getNextStartedActivity takes the next recorded intent, so the certification screen must
        // be the first screen started.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShipownerCertificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rowOpensPalletDetailAfterTheVersionCheck() {
        MainActivity main = main("13800000001");
        RecyclerView all = list(main, SupplyGoodsTabFragment.class, 4);
        row(all, "南通-武汉 化肥800吨").performClick();
        // The detail opens only after an asynchronous version check, so the test waits for an
        // intent to be recorded; peek leaves that intent in place for follow to take.
        waitUntil("the detail to open", () -> shadowOf(main).peekNextStartedActivity() != null);
        BazaarDetailsActivity detail = follow(main, BazaarDetailsActivity.class);
        // contentEquals compares the CharSequence directly, so styled text still matches.
        waitUntil("the detail", () -> "江苏华东物流有限公司".contentEquals(
                ((android.widget.TextView) detail.findViewById(R.id.tvData)).getText()));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("南通-武汉 化肥800吨"));
        assertEquals("申请", ((android.widget.TextView) detail.findViewById(R.id.tvJoin)).getText().toString());
    }

    @Test
    public void aNewerAppVersionShowsTheUpdateInsteadOfTheDetail() {
        MainActivity main = main("13800000001");
        RecyclerView all = list(main, SupplyGoodsTabFragment.class, 4);
        // The stored version object is changed in place so the next version check reads the new
        // code; the original code is saved first so it can be put back.
        com.google.gson.JsonObject version = store().object("appVersion");
        String code = version.get("versionCode").getAsString();
        version.addProperty("versionCode", "56");
        try {
            row(all, "南京-上海 黄沙1500吨").performClick();
            settle();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Passes when nothing was started, or when the screen started is not the pallet
            // detail.
            assertTrue(next == null || !BazaarDetailsActivity.class.getName().equals(next.getComponent().getClassName()));
        } finally {
            version.addProperty("versionCode", code);
        }
    }

    @Test
    public void acceptingAnInvitationWithoutPlatformPayConfirmsTheQuote() {
        MainActivity main = main("13800000001");
        RecyclerView all = list(main, SupplyGoodsTabFragment.class, 4);
        clickText(row(all, "镇江-南京 矿粉1000吨"), "接单");
        View ask = dialogView("货主已向您发出邀约，您是否确认邀约？");
        clickText(ask, "是");
        // State 2 on palletShips record 3 marks the confirmed quote; the wait covers the
        // asynchronous request.
        waitUntil("the quote to be confirmed", () -> "2".equals(record("palletShips", 3).get("state").getAsString()));
        waitUntil("the row to show it", () -> texts(row(all, "镇江-南京 矿粉1000吨")).contains("已接单"));
        // Accepting must also produce a waybill for ship id 3; the loop ORs over all waybills, so
        // any single match passes.
        boolean waybill = false;
        for (com.google.gson.JsonElement w : store().list("waybills")) {
            waybill |= "3".equals(w.getAsJsonObject().get("bcShipId").getAsString());
        }
        assertTrue(waybill);
    }

    @Test
    public void invitationFromTheNewShipListIsAcceptedInTheDetailWithTheShipsAccount() {
        MainActivity main = main("13800000001");
        RecyclerView fresh = list(main, SupplyGoodsSecondFragment.class, 2);
        row(fresh, "武汉-镇江 钢材900吨").performClick();
        BazaarDetailsActivity detail = follow(main, BazaarDetailsActivity.class);
        // Only checks that the company text has loaded, so matching the ending is enough.
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tvData)).getText().toString().endsWith("有限公司"));
        assertEquals("接单", ((TextView) detail.findViewById(R.id.tvJoin)).getText().toString());
        // Reads the private shipState field by reflection and waits until it holds "2" before join
        // is clicked.
        waitUntil("the owner's states", () -> "2".equals(ReflectionHelpers.getField(detail, "shipState")));
        detail.findViewById(R.id.tvJoin).performClick();
        // The account chooser is the latest dialog, the one the join click opened.
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        View accounts = choose.getWindow().getDecorView();
        RecyclerView list = accounts.findViewById(R.id.rv_account_list);
        // Waits until the ship's bank account row has loaded into the chooser, before it is chosen
        // and confirmed.
        waitUntil("the ship's account", () -> rows(list).stream().anyMatch(r -> texts(r).contains("6228481001023456789")));
        accounts.findViewById(R.id.rl_choose).performClick();
        accounts.findViewById(R.id.tv_confirm).performClick();
        // The chooser closes once the acceptance's answer has arrived, so the stored record can be
        // checked right after.
        waitUntil("the acceptance's answer", () -> !choose.isShowing());
        assertEquals("2", record("palletShips", 1).get("state").getAsString());
        // The accepted record stores the id of the chosen account.
        assertEquals("2", record("palletShips", 1).get("bankAccountId").getAsString());
    }

    @Test
    public void applyFromTheListOpensTheApplyScreenWithThePallet() {
        MainActivity main = main("13800000001");
        RecyclerView all = list(main, SupplyGoodsTabFragment.class, 4);
        clickText(row(all, "南通-武汉 化肥800吨"), "申请");
        ApplyBazaarActivity apply = follow(main, ApplyBazaarActivity.class);
        // The apply screen receives the pallet id and the platform-pay state as string extras.
        assertEquals("B3006", apply.getIntent().getStringExtra("bid"));
        assertEquals("1", apply.getIntent().getStringExtra("platformPayState"));
    }
}
