/*
 * Binds the item_input_time layout to a set of final fields: a root ConstraintLayout, two
 * AppCompatImageViews, a LinearLayout and three AppCompatTextViews. Callers either inflate through
 * this class or call bind on a tree they already have. Both routes end in bind, which resolves the
 * six children by id and refuses to build an instance if any of them is missing.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemInputTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIg1;

    @NonNull
    public final AppCompatImageView ivImage1;

    @NonNull
    public final LinearLayout llLayout1;

    @NonNull
    public final AppCompatTextView tvOk1;

    @NonNull
    public final AppCompatTextView tvTime1;

    @NonNull
    public final AppCompatTextView tvType1;

    /**
     * Receives references that bind has already checked, so none of the seven arguments is null by
     * the time it runs.
     */
    private ItemInputTimeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIg1,
                                 @NonNull AppCompatImageView ivImage1, @NonNull LinearLayout llLayout1,
                                 @NonNull AppCompatTextView tvOk1, @NonNull AppCompatTextView tvTime1,
                                 @NonNull AppCompatTextView tvType1) {
        this.rootView = rootView;
        this.ivIg1 = ivIg1;
        this.ivImage1 = ivImage1;
        this.llLayout1 = llLayout1;
        this.tvOk1 = tvOk1;
        this.tvTime1 = tvTime1;
        this.tvType1 = tvType1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInputTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout
        // attributes on the root element are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInputTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params that match the
        // parent's type. Adding the root to the parent is left to the explicit check below.
        View root = inflater.inflate(R.layout.item_input_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInputTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup searches rootView and its descendants. The first one to return null breaks
        // out with id still set to that view's id, and any later lookups are skipped.
        missingId: {
            id = R.id.ivIg1;
            AppCompatImageView ivIg1 = rootView.findViewById(id);
            if (ivIg1 == null) {
                break missingId;
            }

            id = R.id.ivImage1;
            AppCompatImageView ivImage1 = rootView.findViewById(id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.llLayout1;
            LinearLayout llLayout1 = rootView.findViewById(id);
            if (llLayout1 == null) {
                break missingId;
            }

            id = R.id.tvOk1;
            AppCompatTextView tvOk1 = rootView.findViewById(id);
            if (tvOk1 == null) {
                break missingId;
            }

            id = R.id.tvTime1;
            AppCompatTextView tvTime1 = rootView.findViewById(id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tvType1;
            AppCompatTextView tvType1 = rootView.findViewById(id);
            if (tvType1 == null) {
                break missingId;
            }

            return new ItemInputTimeBinding((ConstraintLayout) rootView, ivIg1, ivImage1, llLayout1, tvOk1,
                    tvTime1, tvType1);
        }
        // getResourceName turns the numeric id into a readable package:type/entry string for the
        // message. It throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
