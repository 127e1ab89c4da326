package com.obmetra.newshipoener.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A sheet at the bottom of the screen: a dialog in the given style showing the given layout at
 * full width.
 */
public class BottomView {
    private final Dialog dialog;
    private final View view;
    private int animation;

    public BottomView(Context context, int style, int layoutRes) {
        dialog = new Dialog(context, style);
        view = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(view);
    }

    /** The window animation style used when the sheet is shown. */
    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public View getView() {
        return view;
    }

    public void showBottomView(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            if (animation != 0) {
                window.setWindowAnimations(animation);
            }
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    public void dismissBottomView() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
