/*
 * Exercises the pallet detail and apply screens with signed-in users. apply opens the apply screen
 * for a pallet and a platform-pay flag. chooseShip picks a ship from the chooser by its shown
 * name. application finds the stored palletShips record for a pallet id and ship id. The tests
 * cover applying with a chosen receiving account, the checks for a missing ship, tonnage or
 * account, and a detail opened by id that registers with EventBus. They also cover the detail's
 * join tap, which opens the apply screen for one user and a certification dialog for another.
 */
package com.obmetra.newshipoener.ui.act.bazaar;

import static com.obmetra.newshipoener.TradeTestUi.clickText;
import static com.obmetra.newshipoener.TradeTestUi.dialogView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The pallet detail's gates and the application with one of my ships. */
public class BazaarApplyTest extends AppTest {

    private static BazaarDetailsActivity detail(String bid) {
        // Every caller passes the same state extras, so the different outcomes of the join tap in
        // the last two tests come only from which user is signed in.
        Intent intent = new Intent().putExtra("bid", bid).putExtra("bcState", "0").putExtra("bcShipId", "")
                .putExtra("intentState", "0").putExtra("shipApproveState", "2").putExtra("bankAccountNum", "1");
        BazaarDetailsActivity detail = launch(BazaarDetailsActivity.class, intent);
        waitUntil("the detail", () -> ((TextView) detail.findViewById(R.id.tvData)).getText().toString().endsWith("有限公司"));
        settle();
        return detail;
    }

    private static ApplyBazaarActivity apply(String bid, String platformPayState) {
        ApplyBazaarActivity apply = launch(ApplyBazaarActivity.class,
                new Intent().putExtra("bid", bid).putExtra("platformPayState", platformPayState));
        settle();
        return apply;
    }

    private static void chooseShip(ApplyBazaarActivity apply, String ship) {
        apply.findViewById(R.id.tv_choose).performClick();
        // The tv_choose tap opens the ship list; clickText finds the text showing the ship's name
        // and clicks its nearest ancestor that has a click listener.
        clickText(apply.getWindow().getDecorView(), ship);
        settle();
    }

    private static JsonObject application(String bid, String sid) {
        for (JsonElement e : store().list("palletShips")) {
            JsonObject o = e.getAsJsonObject();
            if (bid.equals(o.get("bid").getAsString()) && sid.equals(o.get("sid").getAsString())) {
                return o;
            }
        }
        // Null means no application was stored; a caller reading a field from it then fails with a
        // NullPointerException.
        return null;
    }

    @Test
    public void applyWithAShipAndItsActiveReceivingAccount() {
        TradeTestUi.signedIn("13800000001");
        ApplyBazaarActivity apply = apply("B3001", "1");
        chooseShip(apply, "苏宁货2299");
        ((EditText) apply.findViewById(R.id.ed_expectTonnage)).setText("1500");
        apply.findViewById(R.id.tv_apply).performClick();
        // The latest dialog is the account chooser opened by the apply tap; its row for the
        // account number must also show the holder's name.
        Dialog accounts = ShadowDialog.getLatestDialog();
        View view = accounts.getWindow().getDecorView();
        assertTrue(texts(TradeTestUi.row(view.findViewById(R.id.recview), "6228481001023456789")).contains("张建国"));

        // The first confirm comes before rl_choose is tapped and must be refused with the
        // agreement toast; the second, after rl_choose, goes through.
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.rl_choose).performClick();
        view.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the application", apply::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = application("B3001", "S2002");
        // With the platform paying, the stored application carries the chosen account's id, here
        // 2, and the tonnage exactly as typed.
        assertEquals("2", stored.get("bankAccountId").getAsString());
        assertEquals("1500", stored.get("expectTonnage").getAsString());
    }

    @Test
    public void applyNeedsAShipATonnageAndAnActiveAccountWhenThePlatformPays() {
        TradeTestUi.signedIn("13800000001");
        ApplyBazaarActivity paid = apply("B3001", "1");
        chooseShip(paid, "苏宁货1688");
        ((EditText) paid.findViewById(R.id.ed_expectTonnage)).setText("1500");
        paid.findViewById(R.id.tv_apply).performClick();
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        view.findViewById(R.id.rl_choose).performClick();
        view.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择收款账户", ShadowToast.getTextOfLatestToast());

        // With platformPayState 0, the apply tap checks for a ship first, then the tonnage. Once
        // both are given, the screen finishes with no account chosen and stores an empty
        // bankAccountId.
        ApplyBazaarActivity apply = apply("B3004", "0");
        apply.findViewById(R.id.tv_apply).performClick();
        assertEquals("请选择船只", ShadowToast.getTextOfLatestToast());
        chooseShip(apply, "苏宁货1688");
        apply.findViewById(R.id.tv_apply).performClick();
        assertEquals("请输入预装吨位", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.ed_expectTonnage)).setText("2000");
        apply.findViewById(R.id.tv_apply).performClick();
        waitUntil("the application", apply::isFinishing);
        assertEquals("", application("B3004", "S2001").get("bankAccountId").getAsString());
    }

    @Test
    public void detailOpenedByIdLoadsThePalletAndListensForRefreshes() {
        TradeTestUi.signedIn("13800000001");
        // Here the pallet id arrives in the id extra rather than bid, with other state values, and
        // loading is judged by the full company name.
        BazaarDetailsActivity detail = launch(BazaarDetailsActivity.class, new Intent().putExtra("id", "B3003")
                .putExtra("bcState", "1").putExtra("bcShipId", "1").putExtra("intentState", "1"));
        waitUntil("the detail", () -> "江苏华东物流有限公司".contentEquals(((TextView) detail.findViewById(R.id.tvData)).getText()));
        assertTrue(EventBus.getDefault().isRegistered(detail));
    }

    @Test
    public void detailApplyOpensTheApplyScreenForACertifiedOwner() {
        TradeTestUi.signedIn("13800000001");
        BazaarDetailsActivity detail = detail("B3001");
        detail.findViewById(R.id.tvJoin).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ApplyBazaarActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B3001", next.getStringExtra("bid"));
        assertEquals("1", next.getStringExtra("platformPayState"));
    }

    @Test
    public void detailAsksAnUncertifiedOwnerToCertifyFirst() {
        TradeTestUi.signedIn("13800000003");
        BazaarDetailsActivity detail = detail("B3001");
        detail.findViewById(R.id.tvJoin).performClick();
        assertTrue(texts(dialogView("您当前没进行身份认证，是否认证？")).contains("身份认证"));
        // After the call tap, a showing dialog with the certification text must still be found.
        detail.findViewById(R.id.ivCalls).performClick();
        assertTrue(TradeTestUi.dialogWith("您当前没进行身份认证，是否认证？") != null);
    }
}
