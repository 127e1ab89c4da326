/*
 * Binds the item_ship_manager layout, whose ConstraintLayout root holds a single tvShipName text
 * view. inflate builds the tree and calls bind, which finds that view by id and returns a binding
 * for it and the root, or throws a NullPointerException naming the id.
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

public final class ItemShipManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvShipName;

  private ItemShipManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvShipName) {
    this.rootView = rootView;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without adding it.
    // The addView below then attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ship_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      // Each call makes a new binding over the given view tree, and nothing is cached.
      return new ItemShipManagerBinding((ConstraintLayout) rootView, tvShipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
