/*
 * Exercises the industry news flow: the category tabs, a news item's detail page with its like and
 * comment counters, and the comment thread with a reply. Each test starts from openNews, which
 * waits for a known headline so the list is loaded before rows are searched. Screens are reached
 * from one another with follow. Counters are compared with counts taken from the store lists
 * newsLikes and newsComments for news N1, not with fixed numbers, so the checks hold whatever that
 * data contains.
 */
package com.obmetra.newshipoener.ui.act.industry;

import static com.obmetra.newshipoener.Screens.screen;
import static com.obmetra.newshipoener.Screens.where;
import static com.obmetra.newshipoener.Screens.row;
import static com.obmetra.newshipoener.Screens.rowOrFail;
import static com.obmetra.newshipoener.Screens.typeAndSend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.Screens;
import com.obmetra.newshipoener.ui.frg.IndustryFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Industry news by category, reading, liking and commenting, and a comment thread with a reply. */
public class IndustryTest extends AppTest {

    /** Signs the owner in and opens the news from IndustryFragment (hosted only here: no app screen hosts it). */
    static IndustryActivity openNews() {
        signIn("13800000001");
        FragmentActivity host = Screens.host(new IndustryFragment(), null);
        host.findViewById(R.id.cdDynamic).performClick();
        IndustryActivity news = follow(host, IndustryActivity.class);
        // The list fills asynchronously, so a headline of the default tab is awaited before any
        // row is searched.
        waitUntil("the news list", () -> row(screen(news), "长江干线5月水位通报") != null);
        return news;
    }

    @Test
    public void newsAreListedByCategory() {
        IndustryActivity news = openNews();
        // The default tab shows its own items, and 内河船舶安全检查要点, which appears under the 水情 tab, is
        // absent.
        List<String> shown = texts(screen(news));
        assertTrue(shown.contains("南京港黄沙运价小幅上涨"));
        assertFalse(shown.contains("内河船舶安全检查要点"));

        // Each tab reloads the list for its category: the 水情 tab shows its item and drops the
        // first tab's headline.
        news.findViewById(R.id.tvWaterRegimen).performClick();
        waitUntil("the 水情 tab", () -> row(screen(news), "内河船舶安全检查要点") != null);
        assertNull(row(screen(news), "长江干线5月水位通报"));

        news.findViewById(R.id.tvLockage).performClick();
        // The 过闸 tab has no items, so the empty view is shown and the previous tab's rows are
        // gone.
        waitUntil("the empty 过闸 tab", () -> news.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertNull(row(screen(news), "内河船舶安全检查要点"));
    }

    @Test
    public void newsIsReadLikedAndCommented() {
        IndustryActivity news = openNews();
        rowOrFail(screen(news), "长江干线5月水位通报").performClick();
        IndustryDetailsActivity details = follow(news, IndustryDetailsActivity.class);
        assertEquals("长江干线5月水位通报", ((TextView) details.findViewById(R.id.tvBigTitle)).getText().toString());
        TextView likes = details.findViewById(R.id.tvNum);
        TextView comments = details.findViewById(R.id.tvCommentNum);
        // The baseline like count comes from the store for N1, so the test does not depend on how
        // many likes the seed data holds.
        int likesBefore = where("newsLikes", "nid", "N1").size();
        // The comment counter is awaited because it is filled after loading; once it matches, the
        // like counter is read directly.
        waitUntil("the counts", () -> comments.getText().toString().equals(String.valueOf(where("newsComments", "nid", "N1").size())));
        assertEquals(String.valueOf(likesBefore), likes.getText().toString());

        details.findViewById(R.id.clLike).performClick();
        waitUntil("the like", () -> likes.getText().toString().equals(String.valueOf(likesBefore + 1)));
        // Exactly one like by U1001 is stored, so one tap adds a single record for this user.
        assertEquals(1, where("newsLikes", "nid", "N1").stream().filter(o -> "U1001".equals(o.get("uid").getAsString())).count());

        details.findViewById(R.id.tvEdit).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.llSend).getVisibility());
        EditText field = details.findViewById(R.id.etSend);
        // Blank input is refused with a toast that is checked right after the send, with no wait.
        typeAndSend(field, "   ");
        assertEquals("不能评论空消息", ShadowToast.getTextOfLatestToast());

        // The space typed here is gone from the stored comment, which is top-level with parentId
        // 0.
        typeAndSend(field, "今晚 到港");
        waitUntil("the comment", () -> !where("newsComments", "text", "今晚到港").isEmpty());
        JsonObject stored = where("newsComments", "text", "今晚到港").get(0);
        assertEquals("U1001", stored.get("uid").getAsString());
        assertEquals("0", stored.get("parentId").getAsString());
        waitUntil("the new count", () -> comments.getText().toString().equals(String.valueOf(where("newsComments", "nid", "N1").size())));
        assertEquals(View.VISIBLE, details.findViewById(R.id.llView).getVisibility());
    }

    @Test
    public void aCommentIsRepliedToInTheThread() {
        IndustryActivity news = openNews();
        rowOrFail(screen(news), "长江干线5月水位通报").performClick();
        IndustryDetailsActivity details = follow(news, IndustryDetailsActivity.class);
        // clComment opens N1's full comment thread in CommentActivity.
        details.findViewById(R.id.clComment).performClick();
        CommentActivity thread = follow(details, CommentActivity.class);
        waitUntil("the thread", () -> row(screen(thread), "水位上来了,可以多装点") != null);
        TextView title = thread.findViewById(R.id.tvCommentTitle);
        assertEquals("评论 " + where("newsComments", "nid", "N1").size(), title.getText().toString());
        // Thread rows show the commenter's name, here 李海.
        assertTrue(texts(screen(thread)).contains("李海"));

        // Replying to this comment stores the reply for the same news N1 with parentId 1, and the
        // title count then follows the store's new total.
        rowOrFail(screen(thread), "水位上来了,可以多装点").findViewById(R.id.tvReply).performClick();
        assertEquals(View.VISIBLE, thread.findViewById(R.id.llSend).getVisibility());
        typeAndSend(thread.findViewById(R.id.etSend), "谢谢 提醒");
        waitUntil("the reply", () -> !where("newsComments", "text", "谢谢提醒").isEmpty());
        JsonObject reply = where("newsComments", "text", "谢谢提醒").get(0);
        assertEquals("N1", reply.get("nid").getAsString());
        assertEquals("1", reply.get("parentId").getAsString());
        waitUntil("the reply in the thread", () -> row(screen(thread), "谢谢提醒") != null);
        assertEquals("评论 " + where("newsComments", "nid", "N1").size(), title.getText().toString());
    }
}
