/*
 * Wraps the row layout item_show_ship so callers reach its image and text child views through
 * typed fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which finds each required child by ID. The resulting object keeps the root and both
 * children for as long as the row is in use.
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

import com.obmetra.newshipoener.R;

public final class ItemShowShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final AppCompatTextView tvShipName;

  private ItemShowShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChoose, @NonNull AppCompatTextView tvShipName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemShowShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand below, so the parent only supplies
    // layout params here and bind receives the row itself; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_show_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowShipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first child not found; ivChoose is checked before tvShipName.
    missingId: {
      id = R.id.ivChoose;
      AppCompatImageView ivChoose = (AppCompatImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = (AppCompatTextView) rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      return new ItemShowShipBinding((ConstraintLayout) rootView, ivChoose, tvShipName);
    }
    // A missing child is reported by its resource name; for example, a layout without tvShipName
    // fails with that ID's full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
