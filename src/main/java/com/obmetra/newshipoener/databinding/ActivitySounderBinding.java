/*
 * Binds the activity_sounder layout to fourteen typed fields over a ConstraintLayout root: two
 * LineChart views from the charting library, two image views and ten text views. Callers either
 * inflate the layout through one of the inflate overloads, which hand the new root to bind, or
 * call bind directly on a tree they already hold. bind tries each ID in turn and returns an
 * instance only once all fourteen are found; the first ID that yields null ends the search and is
 * reported in a NullPointerException.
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

import com.github.mikephil.charting.charts.LineChart;
import com.obmetra.newshipoener.R;

public final class ActivitySounderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPic;

  /**
   * findViewById is generic, so its result is cast to LineChart at the assignment in bind. A view
   * of another class under linechart_head would throw ClassCastException there rather than being
   * reported as missing.
   */
  @NonNull
  public final LineChart linechartHead;

  @NonNull
  public final LineChart linechartTail;

  @NonNull
  public final AppCompatTextView tvChooseHeart;

  @NonNull
  public final AppCompatTextView tvChooseTail;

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
  public final AppCompatTextView tvTailTitle;

  @NonNull
  public final AppCompatTextView tvTailUnit;

  private ActivitySounderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPic, @NonNull LineChart linechartHead,
      @NonNull LineChart linechartTail, @NonNull AppCompatTextView tvChooseHeart,
      @NonNull AppCompatTextView tvChooseTail, @NonNull AppCompatTextView tvHead,
      @NonNull AppCompatTextView tvHeadData, @NonNull AppCompatTextView tvHeadUnit,
      @NonNull AppCompatTextView tvTail, @NonNull AppCompatTextView tvTailData,
      @NonNull AppCompatTextView tvTailTitle, @NonNull AppCompatTextView tvTailUnit) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.ivBack = ivBack;
    this.ivPic = ivPic;
    this.linechartHead = linechartHead;
    this.linechartTail = linechartTail;
    this.tvChooseHeart = tvChooseHeart;
    this.tvChooseTail = tvChooseTail;
    this.tvHead = tvHead;
    this.tvHeadData = tvHeadData;
    this.tvHeadUnit = tvHeadUnit;
    this.tvTail = tvTail;
    this.tvTailData = tvTailData;
    this.tvTailTitle = tvTailTitle;
    this.tvTailUnit = tvTailUnit;
  }

  /**
   * Returns the same ConstraintLayout object that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySounderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root and
    // adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySounderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller wants the root attached, because
    // attaching is done by addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sounder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySounderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, which lets the code after this block
    // report the right view. If tv_head_data and tv_tail_unit were both missing, the break after
    // tv_head_data leaves id at tv_head_data, and the later lookups never run.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = rootView.findViewById(id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.linechart_head;
      LineChart linechartHead = rootView.findViewById(id);
      if (linechartHead == null) {
        break missingId;
      }

      id = R.id.linechart_tail;
      LineChart linechartTail = rootView.findViewById(id);
      if (linechartTail == null) {
        break missingId;
      }

      id = R.id.tv_choose_heart;
      AppCompatTextView tvChooseHeart = rootView.findViewById(id);
      if (tvChooseHeart == null) {
        break missingId;
      }

      id = R.id.tv_choose_tail;
      AppCompatTextView tvChooseTail = rootView.findViewById(id);
      if (tvChooseTail == null) {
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

      id = R.id.tv_tail_title;
      AppCompatTextView tvTailTitle = rootView.findViewById(id);
      if (tvTailTitle == null) {
        break missingId;
      }

      id = R.id.tv_tail_unit;
      AppCompatTextView tvTailUnit = rootView.findViewById(id);
      if (tvTailUnit == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the only remaining failure is the
      // cast, which requires a ConstraintLayout root.
      return new ActivitySounderBinding((ConstraintLayout) rootView, appCompatTextView2, ivBack,
          ivPic, linechartHead, linechartTail, tvChooseHeart, tvChooseTail, tvHead, tvHeadData,
          tvHeadUnit, tvTail, tvTailData, tvTailTitle, tvTailUnit);
    }
    // A missing tv_tail_unit, for example, gives "Missing required view with ID:
    // com.obmetra.newshipoener:id/tv_tail_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
