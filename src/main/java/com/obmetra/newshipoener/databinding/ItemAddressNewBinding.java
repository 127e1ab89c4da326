/*
 * Binds the item_address_new layout, exposing its ConstraintLayout root and one AppCompatTextView
 * found by id. The inflate overloads call bind after inflating, and bind can also take an existing
 * root.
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

public final class ItemAddressNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  private ItemAddressNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull AppCompatTextView tvAddress) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // clAddress is the root itself, not a child lookup, so it cannot be missing and is the same
      // object getRoot returns. Only tvAddress can trigger the missing-view exception.
      ConstraintLayout clAddress = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast twice, once as clAddress and once here as rootView. Both casts need a
      // ConstraintLayout root, and the earlier one fails first if it is not.
      return new ItemAddressNewBinding((ConstraintLayout) rootView, clAddress, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
