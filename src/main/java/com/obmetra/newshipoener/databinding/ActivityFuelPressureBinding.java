/*
 * Resolves the fifteen child views of the layout R.layout.activity_fuel_pressure, plus its
 * ConstraintLayout root, into final public fields, so callers reach each view without repeated
 * findViewById calls. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks the children up by id one at a time and calls the private constructor only after every
 * lookup succeeds. A binding therefore either holds all sixteen views or is never created, because
 * the first absent id makes bind throw a NullPointerException naming that id.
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

public final class ActivityFuelPressureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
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

  private ActivityFuelPressureBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes have no container to
   * resolve against, and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityFuelPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. A non-null parent only supplies LayoutParams for
   * the root, and attaching, when asked, is a separate addView. Setting attachToParent with a null
   * parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityFuelPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fuel_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. findViewById searches rootView and its descendants, and
   * each hit is cast to the field's type, so a view with the right id but another class throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityFuelPressureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // id is declared outside the labelled block so that after a break it still holds the failing
    // lookup's id. For example, if clTwo is absent, the third check breaks with id equal to
    // R.id.clTwo and the remaining twelve lookups never run.
    missingId: {
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = (AppCompatTextView) rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = (ConstraintLayout) rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = (ConstraintLayout) rootView.findViewById(id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.clView;
      ConstraintLayout clView = (ConstraintLayout) rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRotate;
      AppCompatImageView ivRotate = (AppCompatImageView) rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvAbnormal;
      AppCompatTextView tvAbnormal = (AppCompatTextView) rootView.findViewById(id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // From here the ids are snake_case while the fields are camelCase. The lookup uses only the
      // id, so renaming a field does not change which view is found.
      id = R.id.tv_head;
      AppCompatTextView tvHead = (AppCompatTextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_head_data;
      AppCompatTextView tvHeadData = (AppCompatTextView) rootView.findViewById(id);
      if (tvHeadData == null) {
        break missingId;
      }

      id = R.id.tv_head_unit;
      AppCompatTextView tvHeadUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvHeadUnit == null) {
        break missingId;
      }

      id = R.id.tv_tail;
      AppCompatTextView tvTail = (AppCompatTextView) rootView.findViewById(id);
      if (tvTail == null) {
        break missingId;
      }

      id = R.id.tv_tail_data;
      AppCompatTextView tvTailData = (AppCompatTextView) rootView.findViewById(id);
      if (tvTailData == null) {
        break missingId;
      }

      id = R.id.tv_tail_unit;
      AppCompatTextView tvTailUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvTailUnit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. Many neighbouring arguments share the
      // type AppCompatTextView, so a swap against the constructor's parameter order would still
      // compile but bind the wrong views.
      return new ActivityFuelPressureBinding((ConstraintLayout) rootView, appCompatTextView5, clOne,
          clTwo, clView, ivBack, ivRotate, recyclerview, tvAbnormal, tvAddress, tvHead, tvHeadData,
          tvHeadUnit, tvTail, tvTailData, tvTailUnit);
    }
    // Reachable only through a break, since the block ends in a return. getResourceName turns the
    // int id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
