/*
 * Holds the views of the item_journal layout: a ConstraintLayout root, one AppCompatImageView
 * named ivhead and three AppCompatTextViews. inflate creates the tree from the layout and
 * delegates to bind. bind looks up the four children by id, ivhead first and tvTime last, and
 * throws NullPointerException naming the first one it cannot find.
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

public final class ItemJournalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivhead;

    @NonNull
    public final AppCompatTextView tvData;

    @NonNull
    public final AppCompatTextView tvLine;

    @NonNull
    public final AppCompatTextView tvTime;

    private ItemJournalBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivhead,
                               @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvLine,
                               @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.ivhead = ivhead;
        this.tvData = tvData;
        this.tvLine = tvLine;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for when no parent is known yet. It neither attaches the root nor gives
        // it parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJournalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_journal, parent, false);
        // addView runs before bind, so an attached view is already in the parent even if bind then
        // throws for a missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJournalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path below
        // instead of repeating the throw four times.
        missingId: {
            id = R.id.ivhead;
            AppCompatImageView ivhead = rootView.findViewById(id);
            if (ivhead == null) {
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

            // Reached only when all four lookups returned non-null views. The cast requires the
            // root to be a ConstraintLayout.
            return new ItemJournalBinding((ConstraintLayout) rootView, ivhead, tvData, tvLine, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
