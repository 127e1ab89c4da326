/*
 * Binds the item_ship layout: a ConstraintLayout root with two text views whose layout ids use
 * underscores, tv_pic and tv_ship_name, exposed here as tvPic and tvShipName. inflate builds the
 * tree and hands it to bind, which finds both by id or throws naming the first absent one.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id tv_pic, and the field name differs from the id, so searching the layout
   * needs the underscore form.
   */
  @NonNull
  public final AppCompatTextView tvPic;

  @NonNull
  public final AppCompatTextView tvShipName;

  private ItemShipBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvPic,
      @NonNull AppCompatTextView tvShipName) {
    this.rootView = rootView;
    this.tvPic = tvPic;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; attaching happens below
    // only when requested.
    View root = inflater.inflate(R.layout.item_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_pic;
      AppCompatTextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      // Reached once both lookups have passed, and the root must be a ConstraintLayout for the
      // cast.
      return new ItemShipBinding((ConstraintLayout) rootView, tvPic, tvShipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
