package com.obmetra.newshipoener.ui.frg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obmetra.newshipoener.ui.act.user.AccountSupport;
import com.obmetra.newshipoener.ui.act.MainActivity;
import com.obmetra.newshipoener.ui.act.bazaar.BazaarDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 77: a pallet detail opens only after the version check finds no newer version; a newer one forces the update prompt.
 * Needs the pallet row views of item_bazaar.xml (added on the trade branch); until that is merged the rows cannot bind.
 */
@Ignore("needs the pallet row views of item_bazaar.xml from the trade branch")
public class SupplyGoodsUpdateCheckTest extends AccountSupport {
    private JsonObject published;

    @Before
    public void allFilesAccessAndTheCurrentVersion() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        published = store().object("appVersion").deepCopy();
    }

    @After
    public void republishTheSeedVersion() {
        for (String k : published.keySet()) store().object("appVersion").add(k, published.get(k));
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The owner's main screen on its first tab, with the pallet list loaded. */
    private static RecyclerView palletList(MainActivity main) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("货盘");
        waitUntil("the pallet list", () -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof SupplyGoodsTabFragment && f.getView() != null) {
                    RecyclerView list = find(f.getView());
                    return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
                }
            }
            return false;
        });
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof SupplyGoodsTabFragment) {
                RecyclerView list = find(f.getView());
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    @Test
    public void currentVersionOpensThePalletDetail() {
        MainActivity main = follow(signIn("13800000001"), MainActivity.class);
        palletList(main).getChildAt(0).performClick();
        waitUntil("the detail", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BazaarDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void newerVersionForcesTheUpdatePromptInsteadOfTheDetail() {
        MainActivity main = follow(signIn("13800000001"), MainActivity.class);
        RecyclerView list = palletList(main);
        JsonObject v = store().object("appVersion");
        v.addProperty("versionCode", String.valueOf(Integer.parseInt(v.get("versionCode").getAsString()) + 1));
        v.addProperty("url", "https://download.example/newer.apk");
        v.addProperty("status", "1");
        list.getChildAt(0).performClick();
        waitUntil("the update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(prompt).isCancelable());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
