package com.obmetra.newshipoener;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for the pallet, waybill and message tests: rows, texts, dialogs, a host for unhosted fragments. */
public final class TradeTestUi {
    private TradeTestUi() {
    }

    /** Signs a seed user in (AppTest.signIn) and drops the start of Main it asked for, for tests of other screens. */
    public static void signedIn(String phone) {
        AppTest.signIn(phone);
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The rows a RecyclerView shows, laid out on a tall screen so every row is bound. */
    public static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The first row whose texts include the given one. */
    public static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (AppTest.texts(row).contains(text)) {
                return row;
            }
        }
        fail("no row shows " + text + " in " + texts(list));
        return null;
    }

    public static List<List<String>> texts(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(AppTest.texts(row));
        }
        return out;
    }

    /** The visible TextView showing exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            fail("no view shows " + text + ": " + AppTest.texts(root));
        }
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** The showing dialog whose texts include the given one, or null. */
    public static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && AppTest.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    public static View dialogView(String text) {
        Dialog d = dialogWith(text);
        if (d == null) {
            fail("no dialog shows " + text);
        }
        return d.getWindow().getDecorView();
    }

    /** Hosts a fragment that no app screen hosts, as its callers would: in a plain activity, with its arguments. */
    public static <F extends Fragment> F host(F fragment, Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        if (args != null) {
            fragment.setArguments(args);
        }
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A stored record of the backend stand-in by collection and id. */
    public static JsonObject record(String collection, int id) {
        for (com.google.gson.JsonElement e : AppTest.store().list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsInt() == id) {
                return o;
            }
        }
        fail("no " + collection + " " + id);
        return null;
    }

    public static Activity activityOf(View view) {
        android.content.Context c = view.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }
}
