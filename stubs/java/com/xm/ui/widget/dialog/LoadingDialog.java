// Stand-in for the XM camera FunSDK UI (vendor AAR, not served): a loading dialog with an optional animation
// above a prompt text. getInstance keeps one dialog per context.
package com.xm.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ui.widget.icseelogoview.animcontroller.ICSeeLogoAnimController;

public class LoadingDialog {
    private static LoadingDialog instance;

    private final Context context;
    private final Dialog dialog;
    private final LinearLayout content;
    private final TextView promptView;
    private ICSeeLogoAnimController animController;

    private LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        promptView = new TextView(context);
        content.addView(promptView);
        dialog.setContentView(content);
    }

    public static synchronized LoadingDialog getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    public void setPromptTextColor(int color) {
        promptView.setTextColor(color);
    }

    /** Puts the controller's view above the prompt, replacing an earlier one. */
    public void embedAnimation(ICSeeLogoAnimController controller) {
        if (animController != null && animController.getAnimView() != null) {
            content.removeView(animController.getAnimView());
        }
        animController = controller;
        View animView = controller == null ? null : controller.getAnimView();
        if (animView != null) {
            if (animView.getParent() instanceof ViewGroup) {
                ((ViewGroup) animView.getParent()).removeView(animView);
            }
            content.addView(animView, 0);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void show(String prompt) {
        promptView.setText(prompt);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        if (animController != null) {
            animController.startAnim();
        }
    }

    public void dismiss() {
        if (animController != null) {
            animController.stopAnim();
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
