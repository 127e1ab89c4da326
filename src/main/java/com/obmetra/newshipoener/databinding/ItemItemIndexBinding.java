/*
 * Binds the item_item_index layout, whose root is itself the only view exposed: rootView and
 * tvView end up as the same AppCompatTextView. bind does no id lookups; it only checks the root
 * for null and casts it.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemItemIndexBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView tvView;

    private ItemItemIndexBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView tvView) {
        this.rootView = rootView;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_item_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemIndexBinding bind(@NonNull View rootView) {
        // This is the only null check here, because there is no findViewById result whose resource
        // name could be reported.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not an AppCompatTextView. The same
        // object then fills both fields.
        AppCompatTextView tvView = (AppCompatTextView) rootView;

        return new ItemItemIndexBinding((AppCompatTextView) rootView, tvView);
    }
}
