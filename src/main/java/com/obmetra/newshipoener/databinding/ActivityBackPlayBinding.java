/*
 * Gives typed access to the views of the activity_back_play layout, whose root is a LinearLayout.
 * The inflate methods inflate that layout and hand its root to bind. bind finds five required
 * child views and keeps them in final fields. If any of them is missing, it throws with the
 * resource name of the first one it could not find.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import demo.xm.com.libxmfunsdk.R;

/**
 * Every field is non-null for an instance, because the only constructor is private and is called
 * only after all five lookups succeed.
 */
public final class ActivityBackPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final AppCompatImageView ivChooseDate;

  @NonNull
  public final FrameLayout layoutPlayWnd;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final AppCompatTextView tvTip;

  private ActivityBackPlayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerRl, @NonNull AppCompatImageView ivChooseDate,
      @NonNull FrameLayout layoutPlayWnd, @NonNull LinearLayout llFinish,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.bannerRl = bannerRl;
    this.ivChooseDate = ivChooseDate;
    this.layoutPlayWnd = layoutPlayWnd;
    this.llFinish = llFinish;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app R class, named in full, while the ids in bind come from the
    // imported library R class. The inflater never attaches the view; that step is done below and
    // requires a non-null parent.
    View root = inflater.inflate(com.obmetra.newshipoener.R.layout.activity_back_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackPlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The views are checked in the order banner_rl, iv_choose_date, layoutPlayWnd, llFinish,
    // tv_tip. The first one missing stops the search.
    missingId: {
      id = R.id.banner_rl;
      RelativeLayout bannerRl = rootView.findViewById(id);
      if (bannerRl == null) {
        break missingId;
      }

      id = R.id.iv_choose_date;
      AppCompatImageView ivChooseDate = rootView.findViewById(id);
      if (ivChooseDate == null) {
        break missingId;
      }

      id = R.id.layoutPlayWnd;
      FrameLayout layoutPlayWnd = rootView.findViewById(id);
      if (layoutPlayWnd == null) {
        break missingId;
      }

      id = R.id.llFinish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityBackPlayBinding((LinearLayout) rootView, bannerRl, ivChooseDate,
          layoutPlayWnd, llFinish, tvTip);
    }
    // getResourceName converts the failing int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
