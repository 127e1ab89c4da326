/*
 * Binds the activity_add_shipower layout. inflate inflates it and passes the root to bind, which
 * looks up five required views by id in order and throws a NullPointerException naming the first
 * absent one. Otherwise bind casts the root to ConstraintLayout and builds the binding, whose root
 * getRoot exposes.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityAddShipowerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final AppCompatTextView tvChooseShipower;
    @NonNull
    public final AppCompatTextView tvCountersign;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvTypeTitle;

    /**
     * Private, so bind is the only caller; it passes the root and the five views in field order.
     */
    private ActivityAddShipowerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llView,
            @NonNull AppCompatTextView tvChooseShipower, @NonNull AppCompatTextView tvCountersign,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTypeTitle) {
        this.rootView = rootView;
        this.llView = llView;
        this.tvChooseShipower = tvChooseShipower;
        this.tvCountersign = tvCountersign;
        this.tvTitle = tvTitle;
        this.tvTypeTitle = tvTypeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddShipowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout root, not parent, is returned; parent only supplies
     * layout params, and attachment is done by addView, which throws NullPointerException if
     * attachToParent is true and parent is null.
     */
    @NonNull
    public static ActivityAddShipowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_shipower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddShipowerBinding bind(@NonNull View rootView) {
        int id;
        // id is reset before each lookup, so a break leaves it naming the missing view. For
        // example, a layout without tv_countersign passes llView and tv_choose_shipower, then
        // breaks with id set to R.id.tv_countersign.
        missingId: {
            id = R.id.llView;
            LinearLayout llView = rootView.findViewById(R.id.llView);
            if (llView == null) {
                break missingId;
            }
            id = R.id.tv_choose_shipower;
            AppCompatTextView tvChooseShipower = rootView.findViewById(R.id.tv_choose_shipower);
            if (tvChooseShipower == null) {
                break missingId;
            }
            id = R.id.tv_countersign;
            AppCompatTextView tvCountersign = rootView.findViewById(R.id.tv_countersign);
            if (tvCountersign == null) {
                break missingId;
            }
            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvTypeTitle;
            AppCompatTextView tvTypeTitle = rootView.findViewById(R.id.tvTypeTitle);
            if (tvTypeTitle == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; a root whose top element is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityAddShipowerBinding((ConstraintLayout) rootView, llView, tvChooseShipower,
                    tvCountersign, tvTitle, tvTypeTitle);
        }
        // Converts the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
