/*
 * Wraps the item_waybill_step_detail layout, a RelativeLayout holding two text views, so callers
 * reach the date and state views through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which finds the two children by id before calling the private
 * constructor, and getRoot hands back the RelativeLayout for use as a row or child.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemWaybillStepDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvState;

  private ItemWaybillStepDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent instead of the
    // new root, which bind needs; the parent still supplies layout params, and attaching by hand
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_waybill_step_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillStepDetailBinding bind(@NonNull View rootView) {
    // Finds each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks to the throw with id still holding the failed id, e.g. tv_date found
    // but tv_state missing reports tv_state.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = (AppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemWaybillStepDetailBinding((RelativeLayout) rootView, tvDate, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
