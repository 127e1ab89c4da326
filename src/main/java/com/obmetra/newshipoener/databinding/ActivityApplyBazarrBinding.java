/*
 * Binds the activity_apply_bazarr layout, rooted in a LinearLayout, to typed view fields. inflate
 * builds the layout without attaching, adds it to a parent only if asked, and passes the root to
 * bind. bind finds each child by id in declaration order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityApplyBazarrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edExpectTonnage;

  @NonNull
  public final AppCompatImageView ivFinish;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvHeadTitle;

  private ActivityApplyBazarrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edExpectTonnage, @NonNull AppCompatImageView ivFinish,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvChoose, @NonNull AppCompatTextView tvHeadTitle) {
    this.rootView = rootView;
    this.edExpectTonnage = edExpectTonnage;
    this.ivFinish = ivFinish;
    this.tvApply = tvApply;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBazarrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBazarrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root. Attaching is left to addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_bazarr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBazarrBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Several resource ids use underscores while the fields use camel case, so edExpectTonnage
      // comes from R.id.ed_expect_tonnage. Search by the resource id when tracing a view from the
      // layout.
      id = R.id.ed_expect_tonnage;
      AppCompatEditText edExpectTonnage = rootView.findViewById(id);
      if (edExpectTonnage == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      AppCompatImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      AppCompatTextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      AppCompatTextView tvHeadTitle = rootView.findViewById(id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new ActivityApplyBazarrBinding((LinearLayout) rootView, edExpectTonnage, ivFinish,
          tvApply, tvCancel, tvChoose, tvHeadTitle);
    }
    // Reached only by a break, with id holding the first missing view's id. getResourceName turns
    // that id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
