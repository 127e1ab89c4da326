/*
 * Binds the map_info layout to seven child references under a ConstraintLayout root: four
 * Guideline objects and three TextView objects. The inflate overloads create the tree and delegate
 * to bind, and bind can also wrap a tree inflated elsewhere. Every lookup runs once, at bind time,
 * and the fields are final, so the binding reflects whichever views existed then.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class MapInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four Guideline objects are required too: bind throws if any of them is absent from the
     * layout, even though they hold no content.
     */
    @NonNull
    public final Guideline guideline20;

    @NonNull
    public final Guideline guideline21;

    @NonNull
    public final Guideline guideline22;

    @NonNull
    public final Guideline guideline23;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView tvData;

    private MapInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline20,
                           @NonNull Guideline guideline21, @NonNull Guideline guideline22,
                           @NonNull Guideline guideline23, @NonNull TextView textView30,
                           @NonNull TextView textView31, @NonNull TextView tvData) {
        this.rootView = rootView;
        this.guideline20 = guideline20;
        this.guideline21 = guideline21;
        this.guideline22 = guideline22;
        this.guideline23 = guideline23;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.tvData = tvData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // parent is used only for the root's layout params during inflation; the branch below does
        // the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.map_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapInfoBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // Lookups go top to bottom. Each found view only moves control to the next block, and
            // the first null breaks out with id still set to the id that failed.
            id = R.id.guideline20;
            Guideline guideline20 = rootView.findViewById(id);
            if (guideline20 == null) {
                break missingId;
            }

            id = R.id.guideline21;
            Guideline guideline21 = rootView.findViewById(id);
            if (guideline21 == null) {
                break missingId;
            }

            id = R.id.guideline22;
            Guideline guideline22 = rootView.findViewById(id);
            if (guideline22 == null) {
                break missingId;
            }

            id = R.id.guideline23;
            Guideline guideline23 = rootView.findViewById(id);
            if (guideline23 == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = rootView.findViewById(id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView31;
            TextView textView31 = rootView.findViewById(id);
            if (textView31 == null) {
                break missingId;
            }

            id = R.id.tvData;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if the given root is not a ConstraintLayout.
            return new MapInfoBinding((ConstraintLayout) rootView, guideline20, guideline21,
                    guideline22, guideline23, textView30, textView31, tvData);
        }
        // Example: a tree with all four guidelines and textView30 but no textView31 stops at that
        // lookup. This line then resolves R.id.textView31, and the message names textView31, not
        // tvData, even if tvData is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
