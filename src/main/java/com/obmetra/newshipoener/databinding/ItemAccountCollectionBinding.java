/*
 * Binds the item_account_collection layout, whose LinearLayout root holds an image view, a nested
 * LinearLayout, a RecyclerView and three text views found by id. The inflate overloads lead into
 * bind, and bind may also be called on an existing root. The binding only hands out the views:
 * nothing here gives the RecyclerView an adapter or a layout manager, so the caller must set them.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemAccountCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgState;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvState;

  private ItemAccountCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgState, @NonNull LinearLayout llMore,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvShipName, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.llMore = llMore;
    this.recyclerview = recyclerview;
    this.tvAdd = tvAdd;
    this.tvShipName = tvShipName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The addView below does the attaching, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both ll_more and tv_add are
      // missing, the exception reports ll_more, the earlier one.
      id = R.id.img_state;
      AppCompatImageView imgState = (AppCompatImageView) rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = (LinearLayout) rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = (AppCompatTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_shipName;
      AppCompatTextView tvShipName = (AppCompatTextView) rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = (AppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // All six children were found. The root itself is cast to LinearLayout and must be one, or a
      // ClassCastException is thrown.
      return new ItemAccountCollectionBinding((LinearLayout) rootView, imgState, llMore, recyclerview,
          tvAdd, tvShipName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
