/*
 * Binds the maker_view layout, a ConstraintLayout root with a single AppCompatTextView child, so
 * callers reach that child as a field instead of looking it up. Inflation and binding of an
 * existing tree both end in bind, which either returns a complete binding or throws.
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

public final class MakerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvEngin;

    private MakerViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvEngin) {
        this.rootView = rootView;
        this.tvEngin = tvEngin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MakerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true it is added to parent
        // afterwards, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.maker_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakerViewBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // This is the only lookup, so the thrown message, when there is one, always names
            // tvEngin.
            id = R.id.tvEngin;
            AppCompatTextView tvEngin = rootView.findViewById(id);
            if (tvEngin == null) {
                break missingId;
            }

            // The same rootView passed in is what getRoot later returns, so the caller gets back
            // the tree it bound.
            return new MakerViewBinding((ConstraintLayout) rootView, tvEngin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
