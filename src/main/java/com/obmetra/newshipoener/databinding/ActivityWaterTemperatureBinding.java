/*
 * Wraps the activity_water_temperature layout. Its ConstraintLayout root holds three nested
 * ConstraintLayouts, two image views, a RecyclerView and text views for head and tail data, units,
 * address and an abnormal label. inflate builds the view tree and passes it to bind, which looks
 * up all fifteen child views by id in field order and hands them to the private constructor. Every
 * field is final and set once, so a binding reflects one inflated tree for its whole life. Any
 * change to the layout's ids or root type must be matched in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityWaterTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRotate;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvAbnormal;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvHeadData;

  @NonNull
  public final AppCompatTextView tvHeadUnit;

  @NonNull
  public final AppCompatTextView tvTail;

  @NonNull
  public final AppCompatTextView tvTailData;

  @NonNull
  public final AppCompatTextView tvTailUnit;

  private ActivityWaterTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clTwo, @NonNull ConstraintLayout clView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRotate,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvAbnormal,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvHead,
      @NonNull AppCompatTextView tvHeadData, @NonNull AppCompatTextView tvHeadUnit,
      @NonNull AppCompatTextView tvTail, @NonNull AppCompatTextView tvTailData,
      @NonNull AppCompatTextView tvTailUnit) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.clView = clView;
    this.ivBack = ivBack;
    this.ivRotate = ivRotate;
    this.recyclerview = recyclerview;
    this.tvAbnormal = tvAbnormal;
    this.tvAddress = tvAddress;
    this.tvHead = tvHead;
    this.tvHeadData = tvHeadData;
    this.tvHeadUnit = tvHeadUnit;
    this.tvTail = tvTail;
    this.tvTailData = tvTailData;
    this.tvTailUnit = tvTailUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. bind
    // needs that root to find the views and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_water_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTemperatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in sequence, and the first null ends the block with id naming that view.
    // For example, if ivRotate is missing, the five lookups before it succeed, id is set to
    // R.id.ivRotate, and the remaining nine are skipped.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.clOne;
      // findViewById casts to the declared type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of breaking out.
      ConstraintLayout clOne = rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = rootView.findViewById(id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      AppCompatImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      // ActivityUserListBinding uses the same recyclerview id. This lookup is limited to this
      // root's subtree, so the two bindings never pick up each other's list.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvAbnormal;
      AppCompatTextView tvAbnormal = rootView.findViewById(id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_head;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_head_data;
      AppCompatTextView tvHeadData = rootView.findViewById(id);
      if (tvHeadData == null) {
        break missingId;
      }

      id = R.id.tv_head_unit;
      AppCompatTextView tvHeadUnit = rootView.findViewById(id);
      if (tvHeadUnit == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      AppCompatTextView tvTail = rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      id = R.id.tv_tail_data;
      AppCompatTextView tvTailData = rootView.findViewById(id);
      if (tvTailData == null) {
        break missingId;
      }

      id = R.id.tv_tail_unit;
      AppCompatTextView tvTailUnit = rootView.findViewById(id);
      if (tvTailUnit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbouring
      // parameters share a type, so swapping them would still compile.
      return new ActivityWaterTemperatureBinding((ConstraintLayout) rootView, appCompatTextView5,
          clOne, clTwo, clView, ivBack, ivRotate, recyclerview, tvAbnormal, tvAddress, tvHead,
          tvHeadData, tvHeadUnit, tvTail, tvTailData, tvTailUnit);
    }
    // Converts the int id left by the break into "package:id/entry" form for the message, for
    // example "<package>:id/ivRotate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
