/*
 * Exposes the views of the item_message_list layout: a ConstraintLayout root whose descendants
 * include a RelativeLayout, an AppCompatImageView and four AppCompatTextViews. Callers obtain an
 * instance from inflate or bind. bind checks six ids in sequence and throws NullPointerException
 * naming the first absent one, so every public field is non-null once construction succeeds.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemMessageListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the id fm_main anywhere under the root, not only as a direct child, since
     * findViewById searches the whole subtree.
     */
    @NonNull
    public final RelativeLayout fmMain;

    @NonNull
    public final AppCompatImageView ivMessage;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Assigns the fields one to one; no view is altered here.
     */
    private ItemMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout fmMain,
                                   @NonNull AppCompatImageView ivMessage, @NonNull AppCompatTextView tvContent,
                                   @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvNum,
                                   @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.fmMain = fmMain;
        this.ivMessage = ivMessage;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root is not yet in any
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_list, parent, false);
        // The layout is inflated without attaching and only added here, which keeps the returned
        // root equal to the inflated layout rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookup order is fm_main, ivMessage, tv_content, tv_date, tv_num, tv_title. With
        // tv_num and tv_title both missing, the checks stop at tv_num and the error names only
        // that id.
        missingId: {
            id = R.id.fm_main;
            RelativeLayout fmMain = rootView.findViewById(id);
            if (fmMain == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            AppCompatImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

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

            id = R.id.tv_num;
            AppCompatTextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageListBinding((ConstraintLayout) rootView, fmMain, ivMessage, tvContent, tvDate,
                    tvNum, tvTitle);
        }
        // Builds the message from the resource name of whichever id was last assigned before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
