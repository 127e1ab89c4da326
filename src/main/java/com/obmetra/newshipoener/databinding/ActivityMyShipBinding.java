/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView, a SmartRefreshLayout and a
 * state text view. Both inflate paths load activity_my_ship and end in bind. bind resolves the
 * three children in order and throws, naming the first missing one, instead of returning a binding
 * with gaps.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by id on the root like the other children. The lookup searches the whole tree, so
   * nesting does not matter to bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvState;

  private ActivityMyShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so nothing is attached and the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShipBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still set. For example, a missing refreshLayout
    // leaves id as R.id.refreshLayout, and tvState is never searched.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all three views are found.
      return new ActivityMyShipBinding((ConstraintLayout) rootView, recyclerview, refreshLayout,
          tvState);
    }
    // Looks up the name of the failed id so the exception states which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
