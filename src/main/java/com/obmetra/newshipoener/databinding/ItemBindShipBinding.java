/*
 * Wraps one inflated item_bind_ship layout, holding its ConstraintLayout root plus an image view
 * and three text views found by id. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view they already have,
 * such as one being reused in a list. bind checks the four ids in a fixed order and stops at the
 * first one absent, so a holder never exists with a null view reference.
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

public final class ItemBindShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSee;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemBindShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSee, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvShipName, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.imgSee = imgSee;
    this.tvLine = tvLine;
    this.tvShipName = tvShipName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached.
   */
  @NonNull
  public static ItemBindShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes produce matching LayoutParams, and
    // attaching is done by hand below; attachToParent set true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_see;
      AppCompatImageView imgSee = rootView.findViewById(id);
      if (imgSee == null) {
        break missingId;
      }

      id = R.id.tv_line;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemBindShipBinding((ConstraintLayout) rootView, imgSee, tvLine, tvShipName,
          tvType);
    }
    // Example: if tv_line is absent, imgSee was found first, id still holds R.id.tv_line, and the
    // message ends in the resource name for id/tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
