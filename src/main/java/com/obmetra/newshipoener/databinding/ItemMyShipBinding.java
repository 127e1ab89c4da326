/*
 * Binds the item_my_ship layout: a ConstraintLayout root, three Guideline views and six TextViews.
 * Guidelines are ConstraintLayout positioning helpers, but they are held here like any other
 * child, so the layout must still declare all three. inflate produces the tree and delegates to
 * bind, which checks nine ids in order and only then constructs the holder.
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

public final class ItemMyShipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Guideline views draw nothing, yet bind treats a missing guideline exactly like a missing
     * TextView and throws.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvSetData;

    @NonNull
    public final TextView tvShipName;

    @NonNull
    public final TextView tvUpdata;

    @NonNull
    public final TextView tvVip;

    /**
     * Takes ten parameters in the same order as the fields, and bind passes them by position.
     * Reordering one side without the other would silently swap views of the same type.
     */
    private ItemMyShipBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
                              @NonNull Guideline guideline2, @NonNull Guideline guideline8,
                              @NonNull TextView tvDelete, @NonNull TextView tvLine, @NonNull TextView tvSetData,
                              @NonNull TextView tvShipName, @NonNull TextView tvUpdata, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline8 = guideline8;
        this.tvDelete = tvDelete;
        this.tvLine = tvLine;
        this.tvSetData = tvSetData;
        this.tvShipName = tvShipName;
        this.tvUpdata = tvUpdata;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyShipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller adds the root later and supplies layout params
        // if the XML ones matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true. inflate therefore returns
        // the layout's own root, which is what bind expects to cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_my_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyShipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The nine lookups share one error exit, and id names the current lookup. A layout lacking
        // guideline8 and tvVip reports guideline8, the earlier of the two, and never reaches
        // tvVip.
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = rootView.findViewById(id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvSetData;
            TextView tvSetData = rootView.findViewById(id);
            if (tvSetData == null) {
                break missingId;
            }

            id = R.id.tvShipName;
            TextView tvShipName = rootView.findViewById(id);
            if (tvShipName == null) {
                break missingId;
            }

            id = R.id.tvUpdata;
            TextView tvUpdata = rootView.findViewById(id);
            if (tvUpdata == null) {
                break missingId;
            }

            id = R.id.tvVip;
            TextView tvVip = rootView.findViewById(id);
            if (tvVip == null) {
                break missingId;
            }

            // Runs only after every lookup has succeeded. The root itself must be a
            // ConstraintLayout or the cast throws.
            return new ItemMyShipBinding((ConstraintLayout) rootView, guideline1, guideline2, guideline8, tvDelete,
                    tvLine, tvSetData, tvShipName, tvUpdata, tvVip);
        }
        // The exception is a NullPointerException even though nothing was dereferenced, so code
        // that catches it must look for that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
