/*
 * Wraps an inflated item_choose layout: a ConstraintLayout root holding a RecyclerView and a title
 * text view. inflate builds the view tree and delegates to bind, which resolves the two children
 * by id, addRecyclerView first and then tv_title, and throws on the first one absent. The
 * RecyclerView is handed over as found, with no adapter or layout manager set here.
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

public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addRecyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addRecyclerView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.addRecyclerView = addRecyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards still lets the parent
    // supply LayoutParams, while attaching happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addRecyclerView;
      RecyclerView addRecyclerView = rootView.findViewById(id);
      if (addRecyclerView == null) {
        break missingId;
      }

      // This layout's title uses the id tv_title, while item_camera and item_date use tvTitle, so
      // the field name tvTitle maps to different resource ids across these holders.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemChooseBinding((ConstraintLayout) rootView, addRecyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
