/*
 * Tests the contract list: filtering by state with an alert-dialog picker, opening a signed
 * contract's page, and opening the signing dialog for an unsigned one. It also tests that an owner
 * without identity certification is sent to certify first. The first test uses the store's seeded
 * contracts. The second adds a copy of the first stored contract, with its own id, owner and ship,
 * so the new user sees exactly that one.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Contracts — the list, the filter by state, the way into signing, and viewing a signed one. */
public class ContractTest extends AppTest {

    @Test
    public void ownerFiltersTheContractsAndViewsASignedOne() {
        MineFragment mine = UserSteps.mine("13800000001");
        mine.getView().findViewById(R.id.clContract).performClick();
        ContractActivity contracts = follow(mine.requireActivity(), ContractActivity.class);
        RecyclerView rows = contracts.findViewById(R.id.recyclerview);
        // Without a filter both contracts show. The count and the text are checked together, so
        // the wait ends only after the data has loaded.
        waitUntil("the contracts", () -> rows.getAdapter().getItemCount() == 2 && AppTest.texts(rows).contains("武汉-镇江 钢材900吨"));
        assertTrue(AppTest.texts(rows).contains("签约"));

        contracts.findViewById(R.id.tv_state).performClick();
        // Picker item 2 keeps the signed contracts and item 1 the unsigned ones, and tv_state then
        // shows the picked label.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitUntil("the signed ones", () -> rows.getAdapter().getItemCount() == 1 && AppTest.texts(rows).contains("查看合同"));
        assertEquals("已签约", ((TextView) contracts.findViewById(R.id.tv_state)).getText().toString());
        assertTrue(AppTest.texts(rows).contains("YD202404200003"));

        // tv_uphold is the row's action. A signed row opens ViewContractActivity with the contract
        // id added to the page as a query. An unsigned row opens a dialog listing the ship's
        // collection accounts.
        rows.getChildAt(0).findViewById(R.id.tv_uphold).performClick();
        ViewContractActivity view = follow(contracts, ViewContractActivity.class);
        assertEquals("http://app.example/waterway/#/shipownerContract?id=2",
                shadowOf((WebView) view.findViewById(R.id.webView)).getLastLoadedUrl());

        contracts.findViewById(R.id.tv_state).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil("the unsigned ones", () -> rows.getAdapter().getItemCount() == 1 && AppTest.texts(rows).contains("签约"));
        rows.getChildAt(0).findViewById(R.id.tv_uphold).performClick();
        Dialog accounts = ShadowDialog.getLatestDialog();
        waitUntil("the ship's collection accounts", () -> AppTest.texts(accounts.findViewById(R.id.recyclerview)).contains("6228481001023456789"));
    }

    @Test
    public void uncertifiedOwnerIsSentToCertifyBeforeSigning() {
        JsonObject owner = UserSteps.newUser("13800000003", "13800000091");
        JsonObject ship = UserSteps.newShip(owner, "皖王货9101", "413977091");
        // deepCopy keeps the seeded contract unchanged; only id, uid, sid and bizName differ in
        // the added one.
        JsonObject contract = store().list("contracts").get(0).getAsJsonObject().deepCopy();
        contract.addProperty("id", 9101);
        contract.addProperty("uid", owner.get("uid").getAsString());
        contract.addProperty("sid", ship.get("sid").getAsString());
        contract.addProperty("bizName", "芜湖-南京 黄沙1200吨");
        store().list("contracts").add(contract);
        UserSteps.signedIn("13800000091");

        ContractActivity contracts = launch(ContractActivity.class);
        RecyclerView rows = contracts.findViewById(R.id.recyclerview);
        waitUntil("the contract", () -> AppTest.texts(rows).contains("芜湖-南京 黄沙1200吨"));
        // This owner has no identity certification, so the action first asks about it, and
        // confirming starts ShipownerCertificationActivity.
        rows.getChildAt(0).findViewById(R.id.tv_uphold).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您当前没进行身份认证，是否认证？", ((TextView) ask.findViewById(R.id.tv_message)).getText().toString());
        ask.findViewById(R.id.tv_confirm).performClick();
        assertEquals(ShipownerCertificationActivity.class.getName(),
                shadowOf(contracts).getNextStartedActivity().getComponent().getClassName());
    }
}
