/*
 * Checks the message centre against the test store for one signed-in user. unread counts that
 * user's stored unread messages of one type, centre launches the centre screen and waits for its
 * four categories, and number reads a category's badge, treating a hidden badge as 0. The tests
 * compare these badges with the store. They also host the message lists to check that opening a
 * message clears its dot and sets readState in the store. Finally, they feed push notifications
 * through JPush to check which detail screen each one opens.
 */
package control;

import static com.obmetra.newshipoener.TradeTestUi.host;
import static com.obmetra.newshipoener.TradeTestUi.record;
import static com.obmetra.newshipoener.TradeTestUi.row;
import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity;
import com.obmetra.newshipoener.ui.act.waybill.WayBillDetailsActivity;
import com.obmetra.newshipoener.ui.frg.BidderFragment;
import com.obmetra.newshipoener.ui.frg.MessageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/**
 * The message centre (opened by intent, as the unhosted ControlFragment would), marking messages
 * read in the unhosted MessageFragment and BidderFragment (hosted here), and opening push notifications.
 */
public class MessageCentreTest extends AppTest {

    private static int unread(int type) {
        int n = 0;
        for (JsonElement e : store().list("messages")) {
            JsonObject m = e.getAsJsonObject();
            // Only user U1001's messages with readState 0 count; type 1 is compared with the
            // sailing badge and type 3 with the bidding badge.
            if ("U1001".equals(m.get("uid").getAsString()) && m.get("type").getAsInt() == type && m.get("readState").getAsInt() == 0) {
                n++;
            }
        }
        return n;
    }

    private static RecyclerView centre() {
        MessageActivity centre = launch(MessageActivity.class);
        RecyclerView list = centre.findViewById(R.id.msg_recycler);
        // All four categories must load before any row is used.
        waitUntil("the categories", () -> rows(list).size() == 4);
        return list;
    }

    private static String number(RecyclerView centre, String title) {
        TextView num = row(centre, title).findViewById(R.id.tv_num);
        // A hidden badge stands for zero, so it can be compared with an unread count of 0.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "0";
    }

    @Test
    public void categoriesShowTheirUnreadCountsAndOpenTheirMessages() {
        TradeTestUi.signedIn("13800000001");
        RecyclerView centre = centre();
        assertEquals(String.valueOf(unread(1)), number(centre, "航行消息"));
        assertEquals(String.valueOf(unread(3)), number(centre, "竞价消息"));

        row(centre, "货盘消息").performClick();
        // The pallet category opens no new screen.
        assertEquals(null, shadowOf(TradeTestUi.activityOf(centre)).getNextStartedActivity());
        row(centre, "航行消息").performClick();
        MessageDetailActivity detail = follow(TradeTestUi.activityOf(centre), MessageDetailActivity.class);
        assertEquals("航行消息", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView messages = detail.findViewById(R.id.mRecycleView);
        waitUntil("the sailing messages", () -> rows(messages).size() >= 2);
        // Matches against the joined text of all rows, so the message may be in any row.
        assertTrue(texts(messages).toString().contains("运单YD202405080002待卸货"));

        row(centre, "到期提醒").performClick();
        MessageDetailActivity expiring = follow(TradeTestUi.activityOf(centre), MessageDetailActivity.class);
        RecyclerView reminders = expiring.findViewById(R.id.mRecycleView);
        waitUntil("the reminder's text", () -> TradeTestUi.texts(reminders).toString().contains("苏宁货2299船舶检验证书将于2024-06-30到期"));
    }

    @Test
    public void openingAnUnreadMessageMarksItReadOnTheServerAndInTheLists() {
        TradeTestUi.signedIn("13800000001");
        MessageFragment sailing = host(new MessageFragment(), null);
        RecyclerView list = sailing.requireView().findViewById(R.id.mRecycleView);
        waitUntil("the messages", () -> rows(list).size() >= 2);
        View unreadRow = row(list, "运单YD202405080002待卸货");
        assertEquals(View.VISIBLE, unreadRow.findViewById(R.id.tv_point).getVisibility());
        unreadRow.performClick();
        // The dot becomes INVISIBLE, not GONE, once the read state is saved.
        waitUntil("the dot to go", () -> unreadRow.findViewById(R.id.tv_point).getVisibility() == View.INVISIBLE);
        assertEquals(1, record("messages", 2).get("readState").getAsInt());
        // Rebinds every row so the check below reads the adapter's data, not only the view the
        // click changed.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(View.INVISIBLE, row(list, "运单YD202405080002待卸货").findViewById(R.id.tv_point).getVisibility());
        // A fresh centre screen is launched so its badge shows the new count.
        assertEquals(String.valueOf(unread(1)), number(centre(), "航行消息"));
    }

    @Test
    public void aBiddingMessageIsMarkedReadAndOpensItsPallet() {
        TradeTestUi.signedIn("13800000001");
        BidderFragment bidding = host(new BidderFragment(), null);
        RecyclerView list = bidding.requireView().findViewById(R.id.mRecycleView);
        waitUntil("the bidding messages", () -> rows(list).stream().anyMatch(r -> texts(r).contains("货主邀请")));
        View invitation = row(list, "货主邀请");
        invitation.performClick();
        // Bidding rows use hasRead as their dot.
        waitUntil("the dot to go", () -> invitation.findViewById(R.id.hasRead).getVisibility() == View.INVISIBLE);
        assertEquals(1, record("messages", 4).get("readState").getAsInt());
        // The same click also opens the detail of the pallet the message names.
        BazaarDetailsActivity pallet = follow(bidding.requireActivity(), BazaarDetailsActivity.class);
        waitUntil("the pallet", () -> "江苏华东物流有限公司".contentEquals(((TextView) pallet.findViewById(R.id.tvData)).getText()));
        assertEquals(String.valueOf(unread(3)), number(centre(), "竞价消息"));
    }

    @Test
    public void aPushNotificationOpensTheWaybillOrThePalletItNames() {
        TradeTestUi.signedIn("13800000001");
        NotificationMessage waybill = new NotificationMessage();
        // The extras are the JSON string the push carries; viewType 1 names a waybill by
        // waybillDetailId and state.
        waybill.notificationExtras = "{\"viewType\":1,\"waybillDetailId\":3,\"state\":4}";
        assertTrue(JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), waybill));
        // The started intent is recorded on the application, since the notification is opened with
        // no activity in front.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WayBillDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The recorded intent is launched for real to show it carries enough to load the waybill.
        WayBillDetailsActivity detail = launch(WayBillDetailsActivity.class, opened);
        waitUntil("the waybill", () -> "运单：YD202404200003".contentEquals(((TextView) detail.findViewById(R.id.tv_order_num)).getText()));

        NotificationMessage pallet = new NotificationMessage();
        // viewType 2 names a pallet by id, together with its state fields.
        pallet.notificationExtras = "{\"viewType\":2,\"id\":3,\"bcState\":1,\"bcShipId\":1,\"psState\":1}";
        JPushInterface.deliverNotificationOpened(RuntimeEnvironment.getApplication(), pallet);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BazaarDetailsActivity.class.getName(), opened.getComponent().getClassName());
        BazaarDetailsActivity detail2 = launch(BazaarDetailsActivity.class, opened);
        waitUntil("the pallet", () -> "江苏华东物流有限公司".contentEquals(((TextView) detail2.findViewById(R.id.tvData)).getText()));
    }
}
