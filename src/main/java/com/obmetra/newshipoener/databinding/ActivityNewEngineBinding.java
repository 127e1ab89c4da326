/*
 * Binds the views of the activity_new_engine layout to public fields beneath a ConstraintLayout
 * root. These are two LineChart charts, a list, three inner ConstraintLayouts, two image views and
 * eleven text views. The inflate methods inflate that layout and hand the root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks the nineteen views up by id in
 * declaration order and throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set. The instance only holds these references and does no work after
 * construction.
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

import com.github.mikephil.charting.charts.LineChart;
import com.obmetra.newshipoener.R;

public final class ActivityNewEngineBinding implements ViewBinding {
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
  public final LineChart lineChart;

  /**
   * Named in lower case to match R.id.recyclerview, which is a different id constant from
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LineChart speedlineChart;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvChooseHeart;

  @NonNull
  public final AppCompatTextView tvExt;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvHeadData;

  @NonNull
  public final AppCompatTextView tvHeadUnit;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvTail;

  @NonNull
  public final AppCompatTextView tvTailData;

  @NonNull
  public final AppCompatTextView tvTailUnit;

  /**
   * Takes the root plus nineteen views in the order bind finds them. bind passes them by position,
   * so reordering parameters of the same type, such as the two LineChart arguments, would still
   * compile but fill the wrong fields.
   */
  private ActivityNewEngineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clTwo, @NonNull ConstraintLayout clView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRotate,
      @NonNull LineChart lineChart, @NonNull RecyclerView recyclerview,
      @NonNull LineChart speedlineChart, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvChooseHeart, @NonNull AppCompatTextView tvExt,
      @NonNull AppCompatTextView tvHead, @NonNull AppCompatTextView tvHeadData,
      @NonNull AppCompatTextView tvHeadUnit, @NonNull AppCompatTextView tvSpeed,
      @NonNull AppCompatTextView tvTail, @NonNull AppCompatTextView tvTailData,
      @NonNull AppCompatTextView tvTailUnit) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.clView = clView;
    this.ivBack = ivBack;
    this.ivRotate = ivRotate;
    this.lineChart = lineChart;
    this.recyclerview = recyclerview;
    this.speedlineChart = speedlineChart;
    this.tvAddress = tvAddress;
    this.tvChooseHeart = tvChooseHeart;
    this.tvExt = tvExt;
    this.tvHead = tvHead;
    this.tvHeadData = tvHeadData;
    this.tvHeadUnit = tvHeadUnit;
    this.tvSpeed = tvSpeed;
    this.tvTail = tvTail;
    this.tvTailData = tvTailData;
    this.tvTailUnit = tvTailUnit;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout to match the cast made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must place the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. The parent, if any,
    // only provides that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_new_engine, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEngineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // For example, if the layout lacks iv_back, the four lookups before it succeed and id is left
    // at R.id.iv_back when the break runs. The fourteen views after it are never searched.
    missingId: {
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

      // The id resource is iv_back while the field is ivBack. The same pattern holds for tv_head,
      // tv_head_data, tv_head_unit and the three tv_tail ids below, so the layout must keep these
      // underscored ids.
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

      id = R.id.lineChart;
      // Both charts share the LineChart type, so only their distinct ids, lineChart and
      // speedlineChart, keep them apart.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.speedlineChart;
      LineChart speedlineChart = rootView.findViewById(id);
      if (speedlineChart == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChooseHeart;
      AppCompatTextView tvChooseHeart = rootView.findViewById(id);
      if (tvChooseHeart == null) {
        break missingId;
      }

      id = R.id.tvExt;
      AppCompatTextView tvExt = rootView.findViewById(id);
      if (tvExt == null) {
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

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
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

      // Only reached after all nineteen lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityNewEngineBinding((ConstraintLayout) rootView, appCompatTextView5, clOne,
          clTwo, clView, ivBack, ivRotate, lineChart, recyclerview, speedlineChart, tvAddress,
          tvChooseHeart, tvExt, tvHead, tvHeadData, tvHeadUnit, tvSpeed, tvTail, tvTailData,
          tvTailUnit);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
