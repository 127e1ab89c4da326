/*
 * Binds the layout_sex layout, whose root must be a ConstraintLayout, to three AppCompatTextView
 * references looked up once by id. The no-parent inflate delegates to the three-argument one,
 * which inflates and then hands the tree to bind. bind is the single place where the lookups and
 * the missing-view check happen.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class LayoutSexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvBoy;

    @NonNull
    public final AppCompatTextView tvCancle;

    @NonNull
    public final AppCompatTextView tvGirl;

    private LayoutSexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvBoy,
                             @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvGirl) {
        this.rootView = rootView;
        this.tvBoy = tvBoy;
        this.tvCancle = tvCancle;
        this.tvGirl = tvGirl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing false here and calling addView separately means parent, if given, only
        // contributes layout params; with attachToParent true a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_sex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSexBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order tvBoy, tv_cancle, tvGirl, so when several views are
            // missing only the first one in this order is reported.
            id = R.id.tvBoy;
            AppCompatTextView tvBoy = rootView.findViewById(id);
            if (tvBoy == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            AppCompatTextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tvGirl;
            AppCompatTextView tvGirl = rootView.findViewById(id);
            if (tvGirl == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even after all
            // three lookups succeeded.
            return new LayoutSexBinding((ConstraintLayout) rootView, tvBoy, tvCancle, tvGirl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
