/*
 * Binds the views of the activity_new_sounder layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either calls inflate, which builds the tree from the
 * layout and passes its root to bind, or calls bind on a tree it already has. bind finds each
 * required child by id and throws if any is absent. Only after every lookup succeeds does it call
 * the private constructor, so a built object holds a non-null view in every field. getRoot returns
 * the ConstraintLayout root for use as a content view or as a child.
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

public final class ActivityNewSounderBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and reached through getRoot; it is the same
   * view that was passed to bind, cast to ConstraintLayout.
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

  /**
   * This field is filled from R.id.iv_back, so the field name and the layout id differ in form; a
   * rename in the layout must be matched by the lookup in bind.
   */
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

  /**
   * This field is filled from R.id.tv_head, and tvHeadUnit, tvTail and tvTailUnit likewise come
   * from underscore ids, while tvHeadData and tvTailData use ids spelled like their fields.
   */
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

  /**
   * The constructor is private, so instances come only from bind, which passes a view here only
   * after its lookup returned non-null.
   */
  private ActivityNewSounderBinding(@NonNull ConstraintLayout rootView,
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
   * This overload inflates with no parent and no attachment, so the caller must place getRoot into
   * a container itself.
   */
  @NonNull
  public static ActivityNewSounderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSounderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with true would return the parent
    // rather than the new root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_new_sounder, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on a tree from any source, such as one inflated elsewhere; rootView must be a
   * ConstraintLayout, or the cast below throws ClassCastException once all lookups pass.
   */
  @NonNull
  public static ActivityNewSounderBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing.
      // Lookups run in field order, so when both clTwo and tvTail are absent, only clTwo is
      // reported.
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = rootView.findViewById(id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.clView;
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

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_head;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvHeadData;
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

      id = R.id.tvTailData;
      AppCompatTextView tvTailData = rootView.findViewById(id);
      if (tvTailData == null) {
        break missingId;
      }

      id = R.id.tv_tail_unit;
      AppCompatTextView tvTailUnit = rootView.findViewById(id);
      if (tvTailUnit == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups found a view under rootView.
      return new ActivityNewSounderBinding((ConstraintLayout) rootView, appCompatTextView5, clOne,
          clTwo, clView, ivBack, ivRotate, recyclerview, tvAbnormal, tvAddress, tvHead, tvHeadData,
          tvHeadUnit, tvTail, tvTailData, tvTailUnit);
    }
    // The numeric id is turned into its resource name, in package:type/entry form, so the message
    // points at the layout entry rather than at a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
