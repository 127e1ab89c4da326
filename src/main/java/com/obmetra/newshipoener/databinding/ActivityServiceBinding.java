/*
 * Binds the activity_service layout to its ConstraintLayout root and four children, two image
 * views and two text views. Both inflate overloads end in bind, which looks up ivCall, ivCancel,
 * tvTip and tvWorkTime in that order and constructs the binding only when all four exist;
 * otherwise it throws naming the first id it could not find.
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

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four public fields are final and non-null once built; this class attaches no listeners or
   * text to them.
   */
  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvWorkTime;

  private ActivityServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivCancel,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvWorkTime) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivCancel = ivCancel;
    this.tvTip = tvTip;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects;
    // attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvTip is missing, ivCall and ivCancel are found, id is R.id.tvTip at the break,
   * and tvWorkTime is never searched.
   */
  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCall;
      AppCompatImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      AppCompatTextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root class throws
      // ClassCastException here.
      return new ActivityServiceBinding((ConstraintLayout) rootView, ivCall, ivCancel, tvTip,
          tvWorkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
