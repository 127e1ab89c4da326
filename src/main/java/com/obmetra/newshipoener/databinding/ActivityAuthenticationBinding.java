/*
 * Gives typed access to the views of the activity_authentication layout, which are four image
 * views and nine text views. The inflate methods inflate the layout, optionally add it to a
 * parent, and then pass the root to bind. bind finds each required view by id and fails with the
 * name of the first one it cannot find. Only a complete set reaches the private constructor, so
 * every public field of a built holder refers to a real view under the root ConstraintLayout.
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
 * Holds no state apart from the root and its thirteen child views, and none of these can be
 * reassigned after construction.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBusiness;

  @NonNull
  public final AppCompatImageView ivReverseSide;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final AppCompatTextView tvAu;

  @NonNull
  public final AppCompatTextView tvAuTitle;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvLine1;

  @NonNull
  public final AppCompatTextView tvLine2;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  private ActivityAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBusiness, @NonNull AppCompatImageView ivReverseSide,
      @NonNull AppCompatImageView ivSign, @NonNull AppCompatImageView ivUp,
      @NonNull AppCompatTextView tvAu, @NonNull AppCompatTextView tvAuTitle,
      @NonNull AppCompatTextView tvLine, @NonNull AppCompatTextView tvLine1,
      @NonNull AppCompatTextView tvLine2, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2) {
    this.rootView = rootView;
    this.ivBusiness = ivBusiness;
    this.ivReverseSide = ivReverseSide;
    this.ivSign = ivSign;
    this.ivUp = ivUp;
    this.tvAu = tvAu;
    this.tvAuTitle = tvAuTitle;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the inflater returns the layout root itself,
    // which bind needs. When attachToParent is true, the view is added afterwards and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The thirteen lookups run in the order of the fields. If tv_line1 and tv_title are both
    // absent, the error names tv_line1 because it is checked first.
    missingId: {
      id = R.id.iv_business;
      AppCompatImageView ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_reverse_side;
      AppCompatImageView ivReverseSide = rootView.findViewById(id);
      if (ivReverseSide == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      AppCompatImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tvAu;
      AppCompatTextView tvAu = rootView.findViewById(id);
      if (tvAu == null) {
        break missingId;
      }

      id = R.id.tvAuTitle;
      AppCompatTextView tvAuTitle = rootView.findViewById(id);
      if (tvAuTitle == null) {
        break missingId;
      }

      // The ids mix two spellings while the field names are all camelCase. For example, tvLine1
      // reads tv_line1 but tvLine2 reads tvLine2, so renaming an id in the layout means editing
      // the matching line here.
      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      AppCompatTextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      AppCompatTextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ActivityAuthenticationBinding((ConstraintLayout) rootView, ivBusiness,
          ivReverseSide, ivSign, ivUp, tvAu, tvAuTitle, tvLine, tvLine1, tvLine2, tvNext, tvTitle,
          tvTitle1, tvTitle2);
    }
    // Only reached through a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
