/*
 * Binds R.layout.deck_item: a ConstraintLayout root with two AppCompatImageViews, three
 * AppCompatTextViews and a plain View, each found by ID. Both inflate overloads inflate without
 * attaching, attach only on request, and pass the root to bind. bind checks the six views in a
 * fixed order and builds the binding only when all are present.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class DeckItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMage;

    @NonNull
    public final AppCompatImageView ivWarn;

    @NonNull
    public final AppCompatTextView tvData;

    @NonNull
    public final AppCompatTextView tvLine;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final View view1;

    private DeckItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMage,
            @NonNull AppCompatImageView ivWarn, @NonNull AppCompatTextView tvData,
            @NonNull AppCompatTextView tvLine, @NonNull AppCompatTextView tvTime,
            @NonNull View view1) {
        this.rootView = rootView;
        this.ivMage = ivMage;
        this.ivWarn = ivWarn;
        this.tvData = tvData;
        this.tvLine = tvLine;
        this.tvTime = tvTime;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeckItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is left detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeckItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root that bind searches.
        View root = inflater.inflate(R.layout.deck_item, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeckItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order is ivMage, ivWarn, tvData, tvLine, tvTime, view1; the first null
            // stops the search with id on that view.
            id = R.id.ivMage;
            // findViewById is generic, so a view with this ID that is not an AppCompatImageView
            // throws ClassCastException rather than taking the missing path.
            AppCompatImageView ivMage = rootView.findViewById(id);
            if (ivMage == null) {
                break missingId;
            }

            id = R.id.ivWarn;
            AppCompatImageView ivWarn = rootView.findViewById(id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.tvData;
            AppCompatTextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvLine;
            AppCompatTextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 is typed as plain View, so any view class with this ID is accepted and only
            // its absence can fail.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new DeckItemBinding((ConstraintLayout) rootView, ivMage, ivWarn, tvData, tvLine,
                    tvTime, view1);
        }
        // If both ivWarn and view1 were missing, id would be R.id.ivWarn here, because the search
        // stops at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
