/*
 * Gives typed access to the item_register_ship layout: its ConstraintLayout root plus the
 * tvShipName and tvType text views. inflate creates the tree and delegates to bind. bind looks up
 * both views in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class ItemRegisterShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemRegisterShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvShipName, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.tvShipName = tvShipName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with the parent's layout params, and attached by hand afterwards, so
    // one bind path serves both cases.
    View root = inflater.inflate(R.layout.item_register_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterShipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing, tvShipName is checked first, so the message names it.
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

      // The constructor is private and only called here, so every binding comes from this line,
      // after both checks have passed.
      return new ItemRegisterShipBinding((ConstraintLayout) rootView, tvShipName, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
