/*
 * Hosts trade fragments through TradeTestUi.host and checks them against the shared test store.
 * The first test filters goods sources by cargo through a pop-up list and opens a source's
 * details. The second publishes an empty ship from PublishActivity, first with no ship chosen,
 * then with a ship and a picked photo. The third follows, unfollows and dials a cargo owner from a
 * CompanyItemFragment built only from arguments. popupList and find locate the pop-up's list, and
 * follows reads the stored follow records.
 */
package com.obmetra.newshipoener.ui.frg;

import static com.obmetra.newshipoener.TradeTestUi.clickText;
import static com.obmetra.newshipoener.TradeTestUi.host;
import static com.obmetra.newshipoener.TradeTestUi.row;
import static com.obmetra.newshipoener.TradeTestUi.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmetra.newshipoener.AppTest;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.TradeTestUi;
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity;
import com.obmetra.newshipoener.ui.act.bazaar.PublishActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Fragments no app screen hosts (hosted here): goods sources with filters, publishing an empty ship,
 * following a cargo owner.
 */
public class BazaarFragmentTest extends AppTest {

    /**
     * The latest pop-up may wrap its list in other layouts, so the content view is searched rather
     * than cast.
     */
    private static ListView popupList() {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return find(popup.getContentView());
    }

    /**
     * A depth-first search that returns the first ListView found, counting the view itself. It
     * returns null when the tree has none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void goodsSourcesFilterByCargoAndOpenTheirPallet() {
        TradeTestUi.signedIn("13800000001");
        BazaarFragment bazaar = host(new BazaarFragment(), null);
        RecyclerView list = bazaar.requireView().findViewById(R.id.rl_recycler);
        waitUntil("the goods sources", () -> rows(list).size() >= 4);
        settle();

        bazaar.requireView().findViewById(R.id.ll_cargo).performClick();
        ListView options = popupList();
        // Finds the option whose texts include 水泥. If several match, the last one wins, and cement
        // stays -1 if none does.
        int cement = -1;
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            View option = options.getAdapter().getView(i, null, options);
            if (texts(option).contains("水泥")) cement = i;
        }
        options.performItemClick(options.getAdapter().getView(cement, null, options), cement, cement);
        // The cargo filter leaves a single source, and the label in tv_cargo shows the chosen
        // cargo.
        waitUntil("the filtered list", () -> rows(list).size() == 1);
        assertEquals("水泥", ((TextView) bazaar.requireView().findViewById(R.id.tv_cargo)).getText().toString());

        row(list, "水泥").performClick();
        Activity host = bazaar.requireActivity();
        BazaarDetailsActivity detail = follow(host, BazaarDetailsActivity.class);
        // Details load asynchronously, so the test waits until tvData shows the cargo owner's
        // company.
        waitUntil("the pallet", () -> "安徽皖江建材贸易有限公司".contentEquals(((TextView) detail.findViewById(R.id.tvData)).getText()));
    }

    @Test
    public void publishAnEmptyShipWithAPhoto() throws Exception {
        TradeTestUi.signedIn("13800000001");
        BazaarFragment bazaar = host(new BazaarFragment(), null);
        bazaar.requireView().findViewById(R.id.llPub).performClick();
        PublishActivity publish = follow(bazaar.requireActivity(), PublishActivity.class);
        Fragment form = publish.getSupportFragmentManager().findFragmentById(R.id.flLayout);
        RecyclerView ships = form.requireView().findViewById(R.id.rl_ship);
        waitUntil("my ships", () -> rows(ships).size() == 2);
        settle();

        // Publishing before a ship is chosen is refused with a toast that asks for a ship.
        form.requireView().findViewById(R.id.tv_public).performClick();
        assertEquals("请选择需要发布的船只", ShadowToast.getTextOfLatestToast());

        clickText(row(ships, "苏宁货1688"), "苏宁货1688");
        // The picked photo is a temporary file that starts with the PNG signature bytes. It is
        // handed to the form as a PictureSelector result, so no picker screen is needed.
        File photo = File.createTempFile("ship", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        form.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The count taken before publishing is the index of the new record, so entries left in the
        // shared store by other tests don't shift the lookup.
        int before = store().list("supports").size();
        form.requireView().findViewById(R.id.tv_public).performClick();
        // The store is read only after the publish screen is finishing.
        waitUntil("the publication", publish::isFinishing);
        JsonObject stored = store().list("supports").get(before).getAsJsonObject();
        assertEquals("S2001", stored.get("sid").getAsString());
        assertTrue(stored.get("photoUrl").getAsString().length() > 0);
    }

    @Test
    public void followAndUnfollowACargoOwnerAndDialThem() {
        TradeTestUi.signedIn("13800000001");
        Bundle args = new Bundle();
        args.putString("phone", "13912340002");
        args.putString("name", "吴经理");
        args.putString("com", "安徽皖江建材贸易有限公司");
        args.putInt("attentionState1", 0);
        args.putInt("huozhuId", 2);
        // The card is built from arguments alone. State 0 shows the follow label, and huozhuId 2
        // is the owner id that the stored follow records carry.
        CompanyItemFragment card = host(new CompanyItemFragment(), args);
        TextView follow = card.requireView().findViewById(R.id.attention);
        assertEquals("关注货主", follow.getText().toString());

        follow.performClick();
        // Each click flips the follow state and reports the result in the same label.
        waitUntil("the follow", () -> "关注成功".contentEquals(follow.getText()));
        assertTrue(follows(2));
        follow.performClick();
        waitUntil("the unfollow", () -> "已取消关注".contentEquals(follow.getText()));
        assertTrue(!follows(2));

        // Calling opens the dialer with the phone argument as a tel: URI, without placing the
        // call.
        card.requireView().findViewById(R.id.ivCalls).performClick();
        Intent dial = shadowOf(card.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912340002", dial.getDataString());

        // With no phone or owner id in the arguments, the card refuses to follow and toasts an
        // error.
        Bundle none = new Bundle();
        none.putInt("attentionState1", 0);
        CompanyItemFragment broken = host(new CompanyItemFragment(), none);
        broken.requireView().findViewById(R.id.attention).performClick();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * True when the store holds a follow from U1001 to the given cargo owner. U1001 is the uid
     * that MineFragmentTest shows for the owner signed in with 13800000001.
     */
    private static boolean follows(int cargoOwner) {
        for (JsonElement e : store().list("cargoOwnerFollows")) {
            JsonObject f = e.getAsJsonObject();
            if ("U1001".equals(f.get("uid").getAsString()) && f.get("cargoOwnerId").getAsInt() == cargoOwner) return true;
        }
        return false;
    }
}
