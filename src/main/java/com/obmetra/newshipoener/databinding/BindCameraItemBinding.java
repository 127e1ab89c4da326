/*
 * Binds R.layout.bind_camera_item: a ConstraintLayout root with one AppCompatImageView and three
 * AppCompatTextViews, each found by ID. Both inflate overloads inflate without attaching, attach
 * only on request, and hand the root to bind. bind returns a binding only when all four views are
 * present; otherwise it throws naming the first one missing.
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

/**
 * Description: 绑定监控item布局
 */
public final class BindCameraItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvChannl;

    @NonNull
    public final AppCompatTextView tvShip;

    @NonNull
    public final AppCompatTextView tvSn;

    private BindCameraItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvChannl,
            @NonNull AppCompatTextView tvShip, @NonNull AppCompatTextView tvSn) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvChannl = tvChannl;
        this.tvShip = tvShip;
        this.tvSn = tvSn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToParent false, so the root is created detached and without
        // a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindCameraItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaving attachToRoot false makes inflate return the layout root, which bind casts and
        // searches.
        View root = inflater.inflate(R.layout.bind_camera_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindCameraItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups go ivImage, tvChannl, tvShip, tvSn; id tracks the current one so a break
            // leaves it on the view that failed.
            id = R.id.ivImage;
            // Since findViewById is generic, a view with this ID that is not an AppCompatImageView
            // throws ClassCastException here instead of reaching the null check.
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvChannl;
            AppCompatTextView tvChannl = rootView.findViewById(id);
            if (tvChannl == null) {
                break missingId;
            }

            id = R.id.tvShip;
            AppCompatTextView tvShip = rootView.findViewById(id);
            if (tvShip == null) {
                break missingId;
            }

            id = R.id.tvSn;
            AppCompatTextView tvSn = rootView.findViewById(id);
            if (tvSn == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new BindCameraItemBinding((ConstraintLayout) rootView, ivImage, tvChannl, tvShip,
                    tvSn);
        }
        // The resource name of the failing ID is added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
