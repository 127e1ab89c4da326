// Stand-in for the XM camera FunSDK utilities (vendor AAR, not served): screen size and layout translation.
package com.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lib.FunSDK;

public final class XUtils {
    private XUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Translates (FunSDK.TS) the text and hint of every TextView in the activity's content. */
    public static void translateLayoutLanguage(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            translateLayoutLanguage((ViewGroup) content);
        }
    }

    /** Translates (FunSDK.TS) the text and hint of every TextView under the layout. */
    public static void translateLayoutLanguage(ViewGroup layout) {
        if (layout == null) {
            return;
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof ViewGroup) {
                translateLayoutLanguage((ViewGroup) child);
            } else if (child instanceof TextView) {
                TextView text = (TextView) child;
                if (text.getText() != null && text.getText().length() > 0) {
                    text.setText(FunSDK.TS(text.getText().toString()));
                }
                if (text.getHint() != null) {
                    text.setHint(FunSDK.TS(text.getHint().toString()));
                }
            }
        }
    }
}
