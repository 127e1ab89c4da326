/*
 * Builds a titleless waiting dialog from the dialog_loading binding, inserting a progress spinner
 * at index 0 of the root so it sits above the message text.
 */
package com.obmetra.newshipoener.wiget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.obmetra.newshipoener.databinding.DialogLoadingBinding;

/**
 * A small waiting dialog (layout dialog_loading): a spinning progress above the message.
 */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context, boolean cancelable, String msg) {
        super(context);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        LinearLayout root = binding.getRoot();
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.addView(new ProgressBar(context), 0);
        binding.tvContent.setText(msg);
        setContentView(root);
        setCancelable(cancelable);
        // The caller decides whether back dismisses the dialog, but a touch outside it never does.
        setCanceledOnTouchOutside(false);
    }
}
