/*
 * Binds R.layout.attention_item: a ConstraintLayout root with two Guidelines, three ImageViews and
 * two TextViews, each looked up by ID in bind. Both inflate overloads inflate the layout without
 * attaching it, attach it only on request, and then pass the root to bind. The constructor is
 * private and every field is final, so a binding only exists once all seven views have been found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * 用户关注
 */
public final class AttentionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline24;

    @NonNull
    public final Guideline guideline25;

    @NonNull
    public final ImageView idVip;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvName;

    private AttentionItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline24,
            @NonNull Guideline guideline25, @NonNull ImageView idVip, @NonNull ImageView ivCall,
            @NonNull ImageView ivHead, @NonNull TextView tvData, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.guideline24 = guideline24;
        this.guideline25 = guideline25;
        this.idVip = idVip;
        this.ivCall = ivCall;
        this.ivHead = ivHead;
        this.tvData = tvData;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttentionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false gives the root layout parameters from
        // parent but keeps the layout root as the return value.
        View root = inflater.inflate(R.layout.attention_item, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttentionItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and the first null breaks out with id still set to that
        // view's ID. If guideline24 and tvName were both absent, the exception would name only
        // guideline24.
        missingId: {
            id = R.id.guideline24;
            Guideline guideline24 = rootView.findViewById(id);
            if (guideline24 == null) {
                break missingId;
            }

            id = R.id.guideline25;
            Guideline guideline25 = rootView.findViewById(id);
            if (guideline25 == null) {
                break missingId;
            }

            id = R.id.idVip;
            ImageView idVip = rootView.findViewById(id);
            if (idVip == null) {
                break missingId;
            }

            id = R.id.ivCall;
            ImageView ivCall = rootView.findViewById(id);
            if (ivCall == null) {
                break missingId;
            }

            id = R.id.ivHead;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvData;
            TextView tvData = rootView.findViewById(id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all seven lookups return non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new AttentionItemBinding((ConstraintLayout) rootView, guideline24, guideline25,
                    idVip, ivCall, ivHead, tvData, tvName);
        }
        // getResourceName turns the numeric ID into its resource name for the message, so the
        // failing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
