/*
 * Wraps the item_message_detail layout: a ConstraintLayout root and three AppCompatTextViews,
 * tvContent, tvDate and tvTitle. inflate and bind together turn the layout into this object. bind
 * resolves tv_content, tv_date and tv_title in that order and throws on the first one absent, so
 * callers can use the fields without null checks.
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

public final class ItemMessageDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names drop the underscores of the layout ids, so tvContent is the view with id
     * tv_content.
     */
    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMessageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContent,
                                     @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only guides layout params here, and attaching is left to the attachToParent
        // check. This way bind always receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tv_date is missing, id equals R.id.tv_date at the break and the message names it,
        // while tv_title is never looked up.
        missingId: {
            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageDetailBinding((ConstraintLayout) rootView, tvContent, tvDate, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
