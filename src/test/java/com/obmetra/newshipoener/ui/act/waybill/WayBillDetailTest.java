/*
 * Checks the waybill detail screen for a given id and state, the privacy-number call to the cargo
 * owner, and the waybill journal, all against the test server's data. detail launches the screen
 * and waits for the order number to be drawn. binding reads the server's secretBindings by caller,
 * showing what a call created or released. The calling test grants CALL_PHONE before tapping, so
 * the call intent can be started.
 */
package com.obmetra.newshipoener.ui.act.waybill;

import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A waybill's stages, payments and documents; calling the cargo owner through a privacy number; the log. */
public class WayBillDetailTest extends AppTest {

    /**
     * Waits until the order-number label starts with 运单：, which marks that the server's detail has
     * been drawn.
     */
    public static WayBillDetailsActivity detail(int id, String state) {
        WayBillDetailsActivity detail = launch(WayBillDetailsActivity.class, new Intent().putExtra("id", id).putExtra("state", state));
        waitUntil("the waybill", () -> ((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString().startsWith("运单："));
        return detail;
    }

    /**
     * Returns the first secretBindings entry whose caller matches, or null. A null after a number
     * change shows that the old binding was removed on the server.
     */
    private static JsonObject binding(String caller) {
        for (JsonElement e : store().list("secretBindings")) {
            if (caller.equals(e.getAsJsonObject().get("caller").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void detailShowsStagesPaymentsAndDocuments() {
        TradeTestUi.signedIn("13800000001");
        WayBillDetailsActivity detail = detail(3, "4");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("已完成详情", "运单：YD202404200003", "江苏华东物流有限公司", "钢材", "苏宁货2299")));
        List<View> steps = rows(detail.findViewById(R.id.recyclerview));
        // The completed waybill (id 3, state 4) shows four stage rows, with the last reading 签收完成,
        // and three payment rows, with the third showing 35500.0元.
        assertEquals(4, steps.size());
        assertTrue(texts(steps.get(3)).contains("签收完成"));
        List<View> payments = rows(detail.findViewById(R.id.rl_payment));
        assertEquals(3, payments.size());
        assertTrue(texts(payments.get(2)).contains("35500.0元"));

        // The waybill in state 3 has one handover row. Its fourth stage reads 签收 but not yet 签收完成.
        WayBillDetailsActivity loading = detail(2, "3");
        assertEquals(1, rows(loading.findViewById(R.id.rv_jiaojie)).size());
        assertTrue(texts(rows(loading.findViewById(R.id.recyclerview)).get(3)).contains("签收"));
        assertTrue(!texts(rows(loading.findViewById(R.id.recyclerview)).get(3)).contains("签收完成"));
    }

    @Test
    public void callingTheCargoOwnerBindsAPrivacyNumberAndTheCallerCanBeChanged() {
        TradeTestUi.signedIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        WayBillDetailsActivity detail = detail(2, "3");

        detail.findViewById(R.id.ivCalls).performClick();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog shows the caller's own number with the middle four digits masked: 13800000001
        // becomes 138****0001.
        assertEquals("138****0001", ((TextView) ask.findViewById(R.id.tvPhone)).getText().toString());
        ask.findViewById(R.id.tv_ok).performClick();
        waitUntil("the call", () -> shadowOf(detail).peekNextStartedActivity() != null);
        JsonObject first = binding("13800000001");
        // The binding holds type 9, the cargo owner's phone as callee and the waybill id. The
        // number actually dialled is the binding's virtual number, not the callee's.
        assertEquals("9", first.get("type").getAsString());
        assertEquals("13912340002", first.get("callee").getAsString());
        assertEquals("2", first.get("waybillDetailId").getAsString());
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + first.get("dstVirtualNum").getAsString(), call.getDataString());

        // For the second call, the 修改 path replaces the caller number. The server is expected to
        // drop the old caller's binding and bind 13700000009 to the same callee.
        detail.findViewById(R.id.ivCalls).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_modify).performClick();
        View modify = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) modify.findViewById(R.id.ed_phone)).setText("13700000009");
        modify.findViewById(R.id.tv_ok).performClick();
        waitUntil("the second call", () -> shadowOf(detail).peekNextStartedActivity() != null);
        // The old binding's release may land after the call has started, so it gets its own wait.
        waitUntil("the first number's release", () -> binding("13800000001") == null);
        assertEquals(null, binding("13800000001"));
        assertEquals("13912340002", binding("13700000009").get("callee").getAsString());
    }

    @Test
    public void journalListsTheWaybillsPalletMessages() {
        TradeTestUi.signedIn("13800000001");
        WayBillJournalActivity journal = launch(WayBillJournalActivity.class,
                new Intent().putExtra("id", "2").putExtra("name", "苏宁货1688"));
        // The journal takes the waybill id as a String extra, while the detail screen takes an
        // int. tvName gains the 货盘名称 prefix only once the pallet has loaded.
        waitUntil("the log", () -> ((TextView) journal.findViewById(R.id.tvName)).getText().toString().startsWith("货盘名称"));
        assertEquals("货盘名称:芜湖-南通 水泥1200吨", ((TextView) journal.findViewById(R.id.tvName)).getText().toString());
        assertEquals("苏宁货1688", ((TextView) journal.findViewById(R.id.ship_name)).getText().toString());
        RecyclerView log = journal.findViewById(R.id.recyclerview);
        assertEquals(1, rows(log).size());
    }
}
