/*
 * DialogFragment whose dialog comes from an OnCallDialog callback given to newInstance, with an
 * optional listener told when the dialog is cancelled. onStart then makes the window span the full
 * width, wrap its height, drop decor padding and remove background dimming.
 */
package com.obmetra.newshipoener.base;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class CommonDialogFragment extends DialogFragment {
    private OnDialogCancelListener mCancelListener;
    private OnCallDialog mOnCallDialog;


    public static CommonDialogFragment newInstance(OnCallDialog callback, boolean isCancel) {
        return newInstance(callback, isCancel, null);
    }

    public static CommonDialogFragment newInstance(OnCallDialog callback, boolean isCancel, OnDialogCancelListener listener) {
        CommonDialogFragment frag = new CommonDialogFragment();
        // Stored in plain fields rather than in arguments, so a fragment recreated by the
        // framework has a null callback and listener, and onCreateDialog falls back to the default
        // Dialog.
        frag.setCancelable(isCancel);
        frag.mCancelListener = listener;
        frag.mOnCallDialog = callback;
        return frag;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mCancelListener != null) {
            mCancelListener.onCancel();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mOnCallDialog == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return mOnCallDialog.getDialog(getActivity());
    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // On API 19 and below, progress and date-picker dialogs get a fully transparent
            // background drawable.
            if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) && (dialog instanceof ProgressDialog || dialog instanceof DatePickerDialog)) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            Window window = getDialog().getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // A dim amount of 0 leaves the activity behind the dialog undarkened.
            lp.dimAmount = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public interface OnDialogCancelListener {
        void onCancel();
    }

    public interface OnCallDialog {
        Dialog getDialog(Context context);
    }
}
