/*
 * Gives typed access to the item_ship_search layout: a ConstraintLayout root with three image
 * views and four text views. inflate builds the tree and passes its root to bind, which looks up
 * all seven children by id in a fixed order and builds the binding only when every one is found.
 * The first lookup that returns null stops the chain, and its id's resource name goes into the
 * NullPointerException thrown after the block.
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

public final class ItemShipSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * The field keeps the layout id's spelling, tvLIne, so code and layout must use that exact form.
   */
  @NonNull
  public final AppCompatTextView tvLIne;

  @NonNull
  public final AppCompatTextView tvMmsi;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Called only from bind after all seven lookups succeed, so every field here is non-null.
   */
  private ItemShipSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatTextView tvLIne,
      @NonNull AppCompatTextView tvMmsi, @NonNull AppCompatTextView tvShipName,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.ivCamera = ivCamera;
    this.ivLocation = ivLocation;
    this.tvLIne = tvLIne;
    this.tvMmsi = tvMmsi;
    this.tvShipName = tvShipName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent's layout params, then added by hand when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ship_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is arrow, ivCamera, ivLocation, tvLIne, tvMmsi, tvShipName, tvState, so with
      // arrow and tvState both absent the error names arrow.
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.tvLIne;
      AppCompatTextView tvLIne = rootView.findViewById(id);
      if (tvLIne == null) {
        break missingId;
      }

      id = R.id.tvMmsi;
      AppCompatTextView tvMmsi = rootView.findViewById(id);
      if (tvMmsi == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a root of the
      // wrong class would throw ClassCastException.
      return new ItemShipSearchBinding((ConstraintLayout) rootView, arrow, ivCamera, ivLocation,
          tvLIne, tvMmsi, tvShipName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
