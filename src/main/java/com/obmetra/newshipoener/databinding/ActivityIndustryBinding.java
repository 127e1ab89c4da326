/*
 * Collects ten child views of R.layout.activity_industry into final public fields beside the
 * ConstraintLayout root: an ImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout and
 * six TextViews. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * each child up by id in field order. It calls the private constructor only when all ten are
 * found. If one is absent, bind throws a NullPointerException naming that id, so no partly filled
 * binding ever exists.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIndustryBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTempImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChronometer;

  @NonNull
  public final TextView tvEmptyPrompt;

  @NonNull
  public final TextView tvLockage;

  @NonNull
  public final TextView tvSailing;

  @NonNull
  public final TextView tvStipulate;

  @NonNull
  public final TextView tvWaterRegimen;

  /**
   * Reachable only from bind. It stores its arguments unchecked and relies on bind's null checks.
   */
  private ActivityIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTempImage, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvChronometer, @NonNull TextView tvEmptyPrompt, @NonNull TextView tvLockage,
      @NonNull TextView tvSailing, @NonNull TextView tvStipulate,
      @NonNull TextView tvWaterRegimen) {
    this.rootView = rootView;
    this.ivTempImage = ivTempImage;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvChronometer = tvChronometer;
    this.tvEmptyPrompt = tvEmptyPrompt;
    this.tvLockage = tvLockage;
    this.tvSailing = tvSailing;
    this.tvStipulate = tvStipulate;
    this.tvWaterRegimen = tvWaterRegimen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout attributes have no
   * container to resolve against.
   */
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so a given parent only supplies
   * LayoutParams. Attaching is a separate addView that needs a non-null parent; a null one throws
   * NullPointerException there.
   */
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // id is declared outside the block so it still holds the failing id after a break. For
    // example, a missing refreshLayout breaks at the fourth check with id equal to
    // R.id.refreshLayout, skipping the last six lookups.
    missingId: {
      id = R.id.iv_temp_image;
      ImageView ivTempImage = (ImageView) rootView.findViewById(id);
      if (ivTempImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast uses SmartRefreshLayout from the com.scwang library. A view under this id of any
      // other class throws ClassCastException rather than counting as missing.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvChronometer;
      TextView tvChronometer = (TextView) rootView.findViewById(id);
      if (tvChronometer == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      TextView tvEmptyPrompt = (TextView) rootView.findViewById(id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.tvLockage;
      TextView tvLockage = (TextView) rootView.findViewById(id);
      if (tvLockage == null) {
        break missingId;
      }

      id = R.id.tvSailing;
      TextView tvSailing = (TextView) rootView.findViewById(id);
      if (tvSailing == null) {
        break missingId;
      }

      id = R.id.tvStipulate;
      TextView tvStipulate = (TextView) rootView.findViewById(id);
      if (tvStipulate == null) {
        break missingId;
      }

      id = R.id.tvWaterRegimen;
      TextView tvWaterRegimen = (TextView) rootView.findViewById(id);
      if (tvWaterRegimen == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Six neighbouring arguments are TextViews, so a
      // swap against the constructor's order would still compile.
      return new ActivityIndustryBinding((ConstraintLayout) rootView, ivTempImage, llEmpty,
          recyclerview, refreshLayout, tvChronometer, tvEmptyPrompt, tvLockage, tvSailing,
          tvStipulate, tvWaterRegimen);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
