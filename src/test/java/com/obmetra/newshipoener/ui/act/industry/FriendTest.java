/*
 * Drives the crew-circle screens through their real views under Robolectric and checks each result
 * twice: in the rows on screen and in the server's store lists circlePosts, circleLikes and
 * circleComments. Every test enters through openCircle, which signs in as 13800000001, opens the
 * circle from a hosted IndustryFragment and waits for a seeded post, so later row lookups run
 * against a loaded list. Loading and sending are asynchronous, so results are awaited with
 * waitUntil before they are asserted. Rows are matched by their text, and the store is queried
 * with where by field and value.
 */
package com.obmetra.newshipoener.ui.act.industry;

import static com.obmetra.newshipoener.Screens.row;
import static com.obmetra.newshipoener.Screens.rowOrFail;
import static com.obmetra.newshipoener.Screens.typeAndSend;
import static com.obmetra.newshipoener.Screens.screen;
import static com.obmetra.newshipoener.Screens.where;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.Screens;
import com.obmetra.newshipoener.ui.frg.IndustryFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The crew circle (browse, post, like, delete my own post) and a post's comments. */
public class FriendTest extends AppTest {

    /**
     * Package-private and static so other tests in this package can reuse it. Rows load
     * asynchronously, so waiting on a known seeded post keeps callers from searching an empty
     * list.
     */
    static FriendActivity openCircle() {
        signIn("13800000001");
        FragmentActivity host = Screens.host(new IndustryFragment(), null);
        host.findViewById(R.id.cdFriend).performClick();
        FriendActivity circle = follow(host, FriendActivity.class);
        waitUntil("the circle", () -> row(screen(circle), "今天过江阴大桥,风浪有点大,各位注意安全") != null);
        return circle;
    }

    @Test
    public void postsAreBrowsedPostedLikedAndMyOwnDeleted() {
        FriendActivity circle = openCircle();
        // Someone else's post carries the author name 李海 and hides the delete control, while the
        // signed-in user's own post below shows it.
        View others = rowOrFail(screen(circle), "今天过江阴大桥,风浪有点大,各位注意安全");
        assertTrue(texts(others).contains("李海"));
        assertEquals(View.GONE, others.findViewById(R.id.tvFriendDelete).getVisibility());
        View mine = rowOrFail(screen(circle), "苏宁货2299找武汉回程货,有货的联系");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvFriendDelete).getVisibility());

        circle.findViewById(R.id.tvEdit).performClick();
        // The typed text contains a space, but both the row and the stored record are looked up
        // without it, because the space is gone by the time the post is stored.
        typeAndSend(circle.findViewById(R.id.etSend), "明天 靠泊南京");
        waitUntil("the new post", () -> row(screen(circle), "明天靠泊南京") != null);
        JsonObject post = where("circlePosts", "content", "明天靠泊南京").get(0);
        assertEquals("U1001", post.get("uid").getAsString());
        // The id is kept now because once the post is deleted its record is gone, and its likes
        // must still be found by this cfid.
        String cfid = post.get("id").getAsString();

        View posted = rowOrFail(screen(circle), "明天靠泊南京");
        // With no likes the counter label reads 点赞; after one tap it reads 1.
        assertEquals("点赞", ((TextView) posted.findViewById(R.id.textView33)).getText().toString());
        posted.findViewById(R.id.clItemlike).performClick();
        waitUntil("the like", () -> "1".equals(((TextView) rowOrFail(screen(circle), "明天靠泊南京")
                .findViewById(R.id.textView33)).getText().toString()));
        assertEquals(1, where("circleLikes", "cfid", cfid).size());

        // Deleting the post also removes its likes, so both store lists are checked by content and
        // by cfid.
        rowOrFail(screen(circle), "明天靠泊南京").findViewById(R.id.tvFriendDelete).performClick();
        waitUntil("the deletion", () -> row(screen(circle), "明天靠泊南京") == null);
        assertTrue(where("circlePosts", "content", "明天靠泊南京").isEmpty());
        assertTrue(where("circleLikes", "cfid", cfid).isEmpty());
    }

    @Test
    public void anEmptyPostIsRefusedByTheServer() {
        FriendActivity circle = openCircle();
        // Counted from the store rather than the screen, so the check proves nothing was saved,
        // not merely that the list did not refresh.
        int before = store().list("circlePosts").size();
        circle.findViewById(R.id.tvEdit).performClick();
        typeAndSend(circle.findViewById(R.id.etSend), "  ");
        // The toast is awaited, not read at once, because it arrives after the send; the store
        // count must then be unchanged.
        waitUntil("the refusal", () -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, store().list("circlePosts").size());
    }

    @Test
    public void aPostsCommentsAreReadAndRepliedTo() {
        // Eight top-level comments (parentId 0) on post 1 from U1002, with ids 900 to 907 and
        // seconds 00 to 07, are added before the circle opens so the first load sees them. They
        // make the thread long enough that a later comment lands on a second page.
        for (int i = 0; i < 8; i++) {
            JsonObject earlier = new JsonObject();
            earlier.addProperty("id", 900 + i);
            earlier.addProperty("cfid", "1");
            earlier.addProperty("uid", "U1002");
            earlier.addProperty("parentId", "0");
            earlier.addProperty("text", "早班" + i);
            earlier.addProperty("createTime", "2024-05-21 10:00:0" + i);
            store().list("circleComments").add(earlier);
        }
        FriendActivity circle = openCircle();
        rowOrFail(screen(circle), "今天过江阴大桥,风浪有点大,各位注意安全").findViewById(R.id.clItemComment).performClick();
        FriendCommentActivity comments = follow(circle, FriendCommentActivity.class);
        waitUntil("the comments", () -> row(screen(comments), "收到,慢点开") != null);
        TextView title = comments.findViewById(R.id.tvCommentTitle);
        // The title count equals every comment on post 1 in the store, seeded ones included, not
        // just the rows on screen.
        assertEquals("评论 " + where("circleComments", "cfid", "1").size(), title.getText().toString());

        // Replying to a row opens the send bar; the reply is stored with that post's cfid and
        // parentId 1, so it hangs under the replied comment.
        rowOrFail(screen(comments), "收到,慢点开").findViewById(R.id.tvReply).performClick();
        assertEquals(View.VISIBLE, comments.findViewById(R.id.llSend).getVisibility());
        typeAndSend(comments.findViewById(R.id.etSend), "好的 谢谢");
        waitUntil("the reply", () -> row(screen(comments), "好的谢谢") != null);
        JsonObject reply = where("circleComments", "text", "好的谢谢").get(0);
        assertEquals("1", reply.get("cfid").getAsString());
        assertEquals("1", reply.get("parentId").getAsString());
        assertEquals("U1001", reply.get("uid").getAsString());
        // The title is recounted after the reply, so it stays equal to the store's new total.
        assertEquals("评论 " + where("circleComments", "cfid", "1").size(), title.getText().toString());

        // tvEdit starts a top-level comment, which is stored with parentId 0 below.
        comments.findViewById(R.id.tvEdit).performClick();
        typeAndSend(comments.findViewById(R.id.etSend), "已到锚地");
        // The send is finished once the send bar is hidden and the latest dialog has closed; by
        // then the list has reloaded from its first page.
        waitUntil("the first page again", () -> comments.findViewById(R.id.llSend).getVisibility() == View.GONE
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // After the reload the title reads 10 and the new comment is not yet on screen. It turns
        // up only after autoLoadmore loads a further page.
        assertEquals("评论 10", title.getText().toString());
        assertTrue(((SmartRefreshLayout) comments.findViewById(R.id.refreshLayout)).autoLoadmore());
        waitUntil("the comment on the second page", () -> row(screen(comments), "已到锚地") != null);
        assertEquals("0", where("circleComments", "text", "已到锚地").get(0).get("parentId").getAsString());
    }
}
