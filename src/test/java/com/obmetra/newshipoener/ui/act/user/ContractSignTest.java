/*
 * Walks from the main screen's 我的 tab into contract management and signs an invitation. The sign
 * dialog lists one receiving account, refuses to confirm until the agreement is ticked, and links
 * to the agreement page. Once confirmed, contract 1 is marked signed and pallet-ship record 1 gets
 * state "2" and bankAccountId "2".
 */
package com.obmetra.newshipoener.ui.act.user;

import static com.obmetra.newshipoener.TradeTestUi.clickText;
import static com.obmetra.newshipoener.TradeTestUi.record;
import static com.obmetra.newshipoener.TradeTestUi.row;
import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From 我的 -> 合同管理: signing a cargo owner's invitation paid through the platform, and the contract page. */
public class ContractSignTest extends AppTest {

    @Test
    public void signingWithThePlatformPayingNeedsTheAgreementAndConfirmsTheQuote() {
        MainActivity main = follow(signIn("13800000001"), MainActivity.class);
        clickText(main.findViewById(R.id.mainTabBar), "我的");
        settle();
        main.findViewById(R.id.clContract).performClick();
        ContractActivity contracts = follow(main, ContractActivity.class);
        RecyclerView list = contracts.findViewById(R.id.recyclerview);
        // Waits for at least two rows, then settles so the row views are bound before text clicks.
        waitUntil("the contracts", () -> rows(list).size() >= 2);
        settle();

        clickText(row(list, "武汉-镇江 钢材900吨"), "签约");
        // The dialog is searched through its decor view. The one-row wait covers the dialog's own
        // loading of receiving accounts.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil("the receiving accounts", () -> rows(dialog.findViewById(R.id.recyclerview)).size() == 1);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());

        // Tapping the agreement text opens its page but does not tick it; rl_choose is the tick
        // that lets confirm through.
        dialog.findViewById(R.id.tv_xieyi).performClick();
        WebActivity web = follow(contracts, WebActivity.class);
        assertEquals("http://app.example/waterway/#/shipownerContract",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        dialog.findViewById(R.id.rl_choose).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the contract to be signed", () -> "1".equals(record("contracts", 1).get("contractState").getAsString()));
        assertEquals("2", record("palletShips", 1).get("state").getAsString());
        assertEquals("2", record("palletShips", 1).get("bankAccountId").getAsString());
        // Once signed, the row's action changes from the sign label to view-contract.
        waitUntil("the list to show it signed", () -> texts(row(list, "武汉-镇江 钢材900吨")).contains("查看合同"));
    }
}
