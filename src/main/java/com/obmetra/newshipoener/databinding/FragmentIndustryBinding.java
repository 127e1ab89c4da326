/*
 * Wraps the fragment_industry layout and gives typed access to 17 of its views: one header image,
 * six CardViews, six more images and four text views. Both inflate methods build the tree without
 * attaching it, add it to the parent only on request, then call bind. bind finds each id in a
 * fixed order and builds the holder only when every view is present; otherwise it throws naming
 * the first missing id. The root and all references are final and set once.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * The private constructor is reachable only from bind, so every field of an instance has passed
 * the null checks there.
 */
public final class FragmentIndustryBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    @NonNull
    public final CardView cdDynamic;

    @NonNull
    public final CardView cdFriend;

    @NonNull
    public final CardView cdMyAttention;

    @NonNull
    public final CardView cdRefuelService;

    @NonNull
    public final CardView cdService;

    @NonNull
    public final CardView cdSetting;

    @NonNull
    public final AppCompatImageView ivAttention;

    @NonNull
    public final AppCompatImageView ivFriend;

    @NonNull
    public final AppCompatImageView ivHead;

    @NonNull
    public final AppCompatImageView ivRefuelService;

    @NonNull
    public final AppCompatImageView ivService;

    @NonNull
    public final AppCompatImageView ivSetting;

    @NonNull
    public final AppCompatTextView tvIndustry;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitle1;

    @NonNull
    public final AppCompatTextView tvTitle2;

    /**
     * Six CardView and seven AppCompatImageView parameters sit side by side, so a reordering
     * mistake in bind's call would still compile; keep the two lists in the same order.
     */
    private FragmentIndustryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView2, @NonNull CardView cdDynamic,
            @NonNull CardView cdFriend, @NonNull CardView cdMyAttention,
            @NonNull CardView cdRefuelService, @NonNull CardView cdService,
            @NonNull CardView cdSetting, @NonNull AppCompatImageView ivAttention,
            @NonNull AppCompatImageView ivFriend, @NonNull AppCompatImageView ivHead,
            @NonNull AppCompatImageView ivRefuelService, @NonNull AppCompatImageView ivService,
            @NonNull AppCompatImageView ivSetting, @NonNull AppCompatTextView tvIndustry,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
            @NonNull AppCompatTextView tvTitle2) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.cdDynamic = cdDynamic;
        this.cdFriend = cdFriend;
        this.cdMyAttention = cdMyAttention;
        this.cdRefuelService = cdRefuelService;
        this.cdService = cdService;
        this.cdSetting = cdSetting;
        this.ivAttention = ivAttention;
        this.ivFriend = ivFriend;
        this.ivHead = ivHead;
        this.ivRefuelService = ivRefuelService;
        this.ivService = ivService;
        this.ivSetting = ivSetting;
        this.tvIndustry = tvIndustry;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, which after inflate is the freshly inflated layout, not
        // the parent.
        return rootView;
    }

    @NonNull
    public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no LayoutParams are built for the root, and the caller must attach
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndustryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would otherwise return the parent, not
        // the layout root that bind needs. The parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_industry, parent, false);
        // Requesting attachment with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout: the cast is checked only after all 17 lookups succeed,
     * and fails with ClassCastException.
     */
    @NonNull
    public static FragmentIndustryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup first records its id, so a break leaves id at the failing entry. For
        // example, if cdService is absent, the checks before it pass, the break fires there with
        // id equal to R.id.cdService, and later ids are not searched.
        missingId: {
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.cdDynamic;
            CardView cdDynamic = rootView.findViewById(id);
            if (cdDynamic == null) {
                break missingId;
            }

            id = R.id.cdFriend;
            CardView cdFriend = rootView.findViewById(id);
            if (cdFriend == null) {
                break missingId;
            }

            id = R.id.cdMyAttention;
            CardView cdMyAttention = rootView.findViewById(id);
            if (cdMyAttention == null) {
                break missingId;
            }

            id = R.id.cdRefuelService;
            CardView cdRefuelService = rootView.findViewById(id);
            if (cdRefuelService == null) {
                break missingId;
            }

            id = R.id.cdService;
            CardView cdService = rootView.findViewById(id);
            if (cdService == null) {
                break missingId;
            }

            id = R.id.cdSetting;
            CardView cdSetting = rootView.findViewById(id);
            if (cdSetting == null) {
                break missingId;
            }

            id = R.id.ivAttention;
            AppCompatImageView ivAttention = rootView.findViewById(id);
            if (ivAttention == null) {
                break missingId;
            }

            id = R.id.ivFriend;
            AppCompatImageView ivFriend = rootView.findViewById(id);
            if (ivFriend == null) {
                break missingId;
            }

            id = R.id.ivHead;
            AppCompatImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivRefuelService;
            AppCompatImageView ivRefuelService = rootView.findViewById(id);
            if (ivRefuelService == null) {
                break missingId;
            }

            id = R.id.ivService;
            AppCompatImageView ivService = rootView.findViewById(id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            AppCompatImageView ivSetting = rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.tvIndustry;
            AppCompatTextView tvIndustry = rootView.findViewById(id);
            if (tvIndustry == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle1;
            AppCompatTextView tvTitle1 = rootView.findViewById(id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            AppCompatTextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            // Reached only when all 17 views were found; the argument order must match the
            // constructor.
            return new FragmentIndustryBinding((ConstraintLayout) rootView, appCompatImageView2,
                    cdDynamic, cdFriend, cdMyAttention, cdRefuelService, cdService, cdSetting,
                    ivAttention, ivFriend, ivHead, ivRefuelService, ivService, ivSetting,
                    tvIndustry, tvTitle, tvTitle1, tvTitle2);
        }
        // The full package:type/entry resource name is used in the error. getResourceName throws
        // Resources.NotFoundException if the id does not resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never get a holder with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
