/*
 * Covers two forms opened from the Mine fragment, each with its history screen. The insurance form
 * is checked field by field, saved to the store, and the request then appears in the history. The
 * feedback form gets a type from a dialog and a photo uploaded through the album picker, and is
 * then saved. A reply is written straight into the stored record and read back through the history
 * and detail screens. The helpers read the newest store record and find a screen's list without
 * knowing its view id.
 */
package com.obmetra.newshipoener.ui.act.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.ui.frg.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An insurance request and its history; feedback with a photo, its history and detail. */
public class InsureAndFeedbackTest extends AppTest {

    /**
     * Returns the newest record of a collection; on an empty one n is 0 and get(-1) throws.
     */
    private static JsonObject last(String collection) {
        int n = store().list(collection).size();
        return store().list(collection).get(n - 1).getAsJsonObject();
    }

    /**
     * Finds the screen's list by searching its whole view tree, so no layout-specific id is
     * needed; the result is null until a list exists, which is why the waits test for null first.
     */
    private static RecyclerView list(android.app.Activity screen) {
        return (RecyclerView) findRecycler(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView met, checking the view
     * itself before its children, or null if the tree has none.
     */
    private static android.view.View findRecycler(android.view.View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Tells whether any file in the store's upload directory ends with the given name. File.list
     * returns null when the directory is missing, which is treated as not uploaded.
     */
    private static boolean uploaded(String name) {
        String[] files = store().uploadDir().toFile().list();
        return files != null && java.util.Arrays.stream(files).anyMatch(f -> f.endsWith(name));
    }

    @Test
    public void insuranceRequestIsSentAndShownInTheHistory() {
        JsonObject owner = UserSteps.newUser("13800000001", "13800000101");
        MineFragment mine = UserSteps.mine("13800000101");
        mine.getView().findViewById(R.id.clInsure).performClick();
        InsureActivity insure = follow(mine.requireActivity(), InsureActivity.class);

        insure.findViewById(R.id.tvJoin).performClick();
        // The form checks its fields in order; with nothing filled in, the first prompt asks for
        // the policyholder's name.
        assertEquals("请输入投保人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) insure.findViewById(R.id.ed_insureName)).setText("张建国");
        ((EditText) insure.findViewById(R.id.ed_insuredName)).setText("苏宁货1688");
        ((EditText) insure.findViewById(R.id.ed_contacts)).setText("张建国");
        insure.findViewById(R.id.tvJoin).performClick();
        // With three fields filled, the contact phone is the one still missing.
        assertEquals("请输入联系人电话", ShadowToast.getTextOfLatestToast());
        ((EditText) insure.findViewById(R.id.ed_contactsPhone)).setText("13800000101");
        insure.findViewById(R.id.tvJoin).performClick();
        waitUntil("the request", insure::isFinishing);
        assertEquals("投保成功", ShadowToast.getTextOfLatestToast());
        // The saved request must carry the signed-in owner's uid and the insured name typed in.
        JsonObject request = last("insurances");
        assertEquals(owner.get("uid").getAsString(), request.get("uid").getAsString());
        assertEquals("苏宁货1688", request.get("insuredName").getAsString());

        insure.findViewById(R.id.right_title).performClick();
        HistoryInsureActivity history = follow(insure, HistoryInsureActivity.class);
        waitUntil("the history", () -> list(history) != null && AppTest.texts(list(history)).contains("13800000101"));
        // Exactly one request is listed, the one just sent.
        assertEquals(1, list(history).getChildCount());
    }

    @Test
    public void feedbackWithAPhotoIsSentAndReadBackWithTheReply() {
        // Granted because picking the photo goes through a flow that asks for the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JsonObject owner = UserSteps.newUser("13800000001", "13800000102");
        MineFragment mine = UserSteps.mine("13800000102");
        mine.getView().findViewById(R.id.clSetting).performClick();
        SettingActivity setting = follow(mine.requireActivity(), SettingActivity.class);
        setting.findViewById(R.id.clFeedback).performClick();
        ComplaintActivity complaint = follow(setting, ComplaintActivity.class);

        complaint.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        complaint.findViewById(R.id.tv_type).performClick();
        // Dialog item 2 sets the complaint type label and is later stored as ccType 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("投诉建议", ((TextView) complaint.findViewById(R.id.tv_type)).getText().toString());
        complaint.findViewById(R.id.img_1).performClick();
        UserSteps.pickFromAlbum(complaint, UserSteps.picture("complaint"));
        // Waits first for the file to reach the upload directory, then for the uploading dialog to
        // close, so the image path is set before submitting.
        waitUntil("the photo", () -> uploaded("complaint.png"));
        Dialog uploading = ShadowDialog.getLatestDialog();
        waitUntil("the upload's answer", () -> !uploading.isShowing());
        ((EditText) complaint.findViewById(R.id.ed_content)).setText("运单详情页加载慢");
        complaint.findViewById(R.id.tv_submit).performClick();
        waitUntil("the feedback", complaint::isFinishing);
        JsonObject sent = last("complaints");
        assertEquals(owner.get("uid").getAsString(), sent.get("uid").getAsString());
        assertEquals("2", sent.get("ccType").getAsString());
        assertTrue(sent.get("ccImgOne").getAsString().endsWith("complaint.png"));
        // Writes a reply into the stored record directly, so the detail screen can be checked for
        // it.
        sent.addProperty("replyContent", "已优化加载速度");

        complaint.findViewById(R.id.right_title).performClick();
        FeedbackActivity history = follow(complaint, FeedbackActivity.class);
        waitUntil("the history", () -> list(history) != null && AppTest.texts(list(history)).contains("投诉建议"));
        assertEquals(1, list(history).getChildCount());
        assertTrue(AppTest.texts(list(history)).contains("投诉建议"));
        // Opening the single history row leads to its detail, which must show the content, the
        // type label and the reply.
        list(history).getChildAt(0).performClick();
        FeedbackDetailActivity detail = follow(history, FeedbackDetailActivity.class);
        waitUntil("the detail", () -> "运单详情页加载慢".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("投诉建议", ((TextView) detail.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("已优化加载速度", ((TextView) detail.findViewById(R.id.tv_reply)).getText().toString());
    }
}
