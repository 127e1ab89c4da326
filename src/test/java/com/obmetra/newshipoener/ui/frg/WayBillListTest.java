/*
 * Checks the waybill tab against the test store. expected builds, from the stored waybills, the
 * sorted goods names a tab should list, and shown reads the sorted goods names the list really
 * displays, so the two lists compare without regard to order. The single test switches to the
 * waybill tab and takes both page fragments from the tab's adapter. It then checks the in-progress
 * page, the finished page, a load-more that must change nothing, and a search that applies to both
 * pages. Finally it checks that a finished row opens its detail with that row's id and state.
 */
package com.obmetra.newshipoener.ui.frg;

import static com.obmetra.newshipoener.TradeTestUi.clickText;
import static com.obmetra.newshipoener.TradeTestUi.row;
import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.act.waybill.WayBillDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The 运单 tab (and its row opening a waybill): in progress / finished, search, paging. */
public class WayBillListTest extends AppTest {

    /** The goods of my waybills in the given tab (1 in progress, 2 finished) that match the search, as the server holds them. */
    private static List<String> expected(int tab, String search) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : store().list("waybills")) {
            JsonObject w = e.getAsJsonObject();
            String sid = w.get("sid").getAsString();
            int state = w.get("state").getAsInt();
            // Tab 1 keeps states up to 3, and any other tab keeps states 4 and above; only ships
            // S2001 and S2002 count.
            if ((sid.equals("S2001") || sid.equals("S2002")) && (tab == 1 ? state <= 3 : state >= 4)
                    && w.get("goodsType").getAsString().contains(search)) {
                out.add(w.get("goodsType").getAsString());
            }
        }
        // Sorted so that the comparison ignores list order; duplicates are kept, so the counts
        // must match as well.
        Collections.sort(out);
        return out;
    }

    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            TextView goods = row.findViewById(R.id.tv_goodsType);
            // Views without a goods field are skipped instead of failing.
            if (goods != null) out.add(goods.getText().toString());
        }
        Collections.sort(out);
        return out;
    }

    @Test
    public void tabsSplitInProgressFromFinishedAndSearchAndPagingKeepThat() {
        MainActivity main = follow(signIn("13800000001"), MainActivity.class);
        clickText(main.findViewById(R.id.mainTabBar), "运单");
        settle();
        WayBillFragment waybills = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WayBillFragment) waybills = (WayBillFragment) f;
        }
        // Both pages are taken from the pager adapter up front, but the second page's view is used
        // only after the pager has moved to it.
        Fragment first = waybills.mAdapter.getItem(0);
        Fragment second = waybills.mAdapter.getItem(1);
        RecyclerView inProgress = first.requireView().findViewById(R.id.mRecycleView);
        List<String> going = expected(1, "");
        waitUntil("waybills in progress", () -> shown(inProgress).equals(going));
        List<String> sand = texts(row(inProgress, "黄沙"));
        assertTrue(sand.contains("2024-05-28"));
        assertTrue(sand.contains("南京-上海 黄沙1500吨"));

        ((ViewPager) waybills.requireView().findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView finished = second.requireView().findViewById(R.id.mRecycleView);
        List<String> done = expected(2, "");
        waitUntil("finished waybills", () -> shown(finished).equals(done));

        ((SmartRefreshLayout) second.requireView().findViewById(R.id.refreshLayout)).autoLoadmore();
        settle();
        assertEquals(done, shown(finished));

        EditText search = waybills.requireView().findViewById(R.id.tvSearch);
        search.setText("煤炭");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The search box belongs to the tab fragment and filters both pages, which is why both are
        // awaited together.
        waitUntil("the search", () -> shown(finished).equals(expected(2, "煤炭")) && shown(inProgress).equals(expected(1, "煤炭")));

        row(finished, "煤炭").performClick();
        WayBillDetailsActivity detail = follow(main, WayBillDetailsActivity.class);
        // The finished coal row passes waybill id 4 and state "5" to the detail.
        assertEquals(4, detail.getIntent().getIntExtra("id", 0));
        assertEquals("5", detail.getIntent().getStringExtra("state"));
    }
}
