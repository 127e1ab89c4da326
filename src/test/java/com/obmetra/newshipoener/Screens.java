package com.obmetra.newshipoener;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Small steps shared by the news, follows and operation tests. */
public final class Screens {
    private Screens() {
    }

    /** Hosts a fragment no app screen hosts, in a plain activity, as Android would show it. */
    public static FragmentActivity host(Fragment fragment, Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The activity's whole window, laid out. */
    public static View screen(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** The server's records of a collection whose key holds the value. */
    public static List<JsonObject> where(String collection, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : AppTest.store().list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && value.equals(o.get(key).getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    /** The row of the first list on screen whose texts include the given one, or null. */
    public static View row(View screen, String text) {
        RecyclerView list = screen instanceof RecyclerView ? (RecyclerView) screen : find(screen, RecyclerView.class, text);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTest.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static View rowOrFail(View screen, String text) {
        View row = row(screen, text);
        if (row == null) {
            fail("no row shows " + text + "; screen shows " + AppTest.texts(screen));
        }
        return row;
    }

    private static RecyclerView find(View view, Class<RecyclerView> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && AppTest.texts(view).contains(text)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type in the tree, depth first, or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers the scan screen the activity just asked for (the zxing stand-in, which takes the code typed in)
     * and hands its result back to the activity, as Android would.
     */
    public static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(from).getNextStartedActivityForResult();
        if (asked == null || !asked.intent.getComponent().getClassName().equals(CaptureActivity.class.getName())) {
            fail("expected the scan screen to start");
        }
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, asked.intent).setup().get();
        View root = capture.getWindow().getDecorView();
        first(root, EditText.class).setText(code);
        first(root, Button.class).performClick();
        ShadowActivity shadow = Shadows.shadowOf(capture);
        Shadows.shadowOf(from).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Types the text and presses the keyboard's enter key, as the send fields expect. */
    public static void typeAndSend(EditText field, String text) {
        field.setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Lays the screen out again so lists show the rows their adapters hold. */
    public static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }
}
