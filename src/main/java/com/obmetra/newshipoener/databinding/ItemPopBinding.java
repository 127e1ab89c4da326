/*
 * Gives typed access to the views of the item_pop layout. inflate builds the tree and passes its
 * root to bind, which resolves the two image views and three text views by id and returns them
 * together with the root. clView is not looked up: it is the root itself cast to ConstraintLayout,
 * so it and getRoot return the same view. If a lookup fails, bind throws a NullPointerException
 * carrying that id's resource name.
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

public final class ItemPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView tvMmsi;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvState;

  private ItemPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatTextView tvMmsi,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.tvMmsi = tvMmsi;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses the parent only for layout params, then adds the view
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // Checked in the order ivCamera, ivLocation, tvMmsi, tvName, tvState, and the first one
      // absent decides the id in the error.
      id = R.id.ivCamera;
      AppCompatImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvMmsi;
      AppCompatTextView tvMmsi = rootView.findViewById(id);
      if (tvMmsi == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemPopBinding((ConstraintLayout) rootView, clView, ivCamera, ivLocation, tvMmsi,
          tvName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
