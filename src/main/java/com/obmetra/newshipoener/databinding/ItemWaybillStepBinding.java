/*
 * Binds the item_waybill_step row, a RelativeLayout holding a status image, a LinearLayout, a
 * RecyclerView, a text view and a plain view. inflate builds the row and passes it to bind, which
 * resolves the five children in a fixed order and throws on the first absent one. bind constructs
 * the object only after all lookups succeed, so every public field of a returned binding refers to
 * a view in the row.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemWaybillStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckState;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final View view;

  /**
   * Called only from bind once every child has been found.
   */
  private ItemWaybillStepBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCheckState, @NonNull LinearLayout left,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvState, @NonNull View view) {
    this.rootView = rootView;
    this.imgCheckState = imgCheckState;
    this.left = left;
    this.recyclerview = recyclerview;
    this.tvState = tvState;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row unattached.
   */
  @NonNull
  public static ItemWaybillStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so the value passed to bind is the RelativeLayout root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_waybill_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillStepBinding bind(@NonNull View rootView) {
    int id;
    // The search order is img_check_state, left, recyclerview, tv_state, view; id always holds the
    // ID being searched, so a break reports the right one.
    missingId: {
      id = R.id.img_check_state;
      AppCompatImageView imgCheckState = (AppCompatImageView) rootView.findViewById(id);
      if (imgCheckState == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = (LinearLayout) rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = (AppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view;
      // The view field is kept as a plain View, so no cast is applied and any view type with this
      // ID is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here.
      return new ItemWaybillStepBinding((RelativeLayout) rootView, imgCheckState, left, recyclerview,
          tvState, view);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
