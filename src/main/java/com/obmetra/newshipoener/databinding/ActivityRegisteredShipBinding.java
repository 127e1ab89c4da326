/*
 * Binds the activity_registered_ship layout to its ConstraintLayout root and five children: a
 * ConstraintLayout, two image views, a RecyclerView and a text view. Both inflate overloads end in
 * bind, which looks the ids up in the order cl_head, iv_add, iv_back, ship_recycler, tvHead and
 * throws naming the first one absent, so a constructed binding never holds a null field.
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

import com.obmetra.newshipoener.R;

public final class ActivityRegisteredShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView shipRecycler;

  @NonNull
  public final AppCompatTextView tvHead;

  private ActivityRegisteredShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView shipRecycler,
      @NonNull AppCompatTextView tvHead) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.shipRecycler = shipRecycler;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than parent; the separate
    // addView below keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_registered_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ship_recycler;
      RecyclerView shipRecycler = rootView.findViewById(id);
      if (shipRecycler == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here rather than the missing-view error.
      return new ActivityRegisteredShipBinding((ConstraintLayout) rootView, clHead, ivAdd, ivBack,
          shipRecycler, tvHead);
    }
    // getResourceName gives the package:type/entry form of the id, for example ending in
    // id/iv_back if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
