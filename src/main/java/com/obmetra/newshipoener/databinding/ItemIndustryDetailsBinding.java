/*
 * Gives typed access to the views of the item_industry_details layout: a root ConstraintLayout,
 * one ImageView and four TextViews. Both inflate overloads build the tree and pass it to bind.
 * bind looks each child up by id in a fixed order and throws if one is absent, so a finished
 * instance never holds a null view.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemIndustryDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ItemIndustryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
                                       @NonNull TextView textView10, @NonNull TextView tvContent, @NonNull TextView tvReply,
                                       @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.textView10 = textView10;
        this.tvContent = tvContent;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndustryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndustryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is given to the inflater only so it can make layout params for the root from
        // the parent's type. Attaching is done by hand below, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_industry_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndustryDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it still holds the id that came back
        // null. If ivHead and tvTime are both missing, only ivHead is reported, because the
        // lookups stop at the first failure.
        missingId: {
            id = R.id.ivHead;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = rootView.findViewById(id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvReply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemIndustryDetailsBinding((ConstraintLayout) rootView, ivHead, textView10, tvContent,
                    tvReply, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
