package com.obmetra.newshipoener.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds dialogs that show a caller-made view, and sizes their windows.
 */
public class DialogHelper {

    /**
     * A dialog whose whole content is the given view; the caller shows it. The window background
     * is transparent so the view's own background shapes the dialog.
     */
    public static AlertDialog getViewDialog(Context context, View view) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * Centers the dialog's window and gives it the given width in pixels (height wraps the
     * content). Call it after show(), when the window has its decor.
     */
    public static void setDialogWindowAttr(Dialog dialog, Context context, int width) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public static void setDialogWindowAttr(Dialog dialog, Context context, int width, int height) {
        setDialogWindowAttr(dialog, context, width);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.height = height;
            window.setAttributes(lp);
        }
    }
}
