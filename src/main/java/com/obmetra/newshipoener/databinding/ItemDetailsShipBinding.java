/*
 * Binds the item_details_ship layout: a ConstraintLayout root and three text views inside it. The
 * inflate overloads build the tree and pass it to bind. bind resolves the text views by id in
 * order and throws a NullPointerException on the first one missing. Unlike the other fields,
 * clView is not looked up by id: it is the root itself, so clView and getRoot() return the same
 * object.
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

public final class ItemDetailsShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so layout or visibility changes made through either one affect the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatTextView tvAttention;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvTonnage;

  private ItemDetailsShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull AppCompatTextView tvAttention,
      @NonNull AppCompatTextView tvShipName, @NonNull AppCompatTextView tvTonnage) {
    this.rootView = rootView;
    this.clView = clView;
    this.tvAttention = tvAttention;
    this.tvShipName = tvShipName;
    this.tvTonnage = tvTonnage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is used only for layout params. The view is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_details_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsShipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly into clView, so a root that is not a ConstraintLayout fails with
      // a ClassCastException before any id lookup runs.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // If tvAttention is missing, tvShipName and tvTonnage are never searched and the message
      // names tvAttention.
      id = R.id.tvAttention;
      AppCompatTextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvTonnage;
      AppCompatTextView tvTonnage = rootView.findViewById(id);
      if (tvTonnage == null) {
        break missingId;
      }

      return new ItemDetailsShipBinding((ConstraintLayout) rootView, clView, tvAttention,
          tvShipName, tvTonnage);
    }
    // id still holds the id assigned just before the failed check, which is the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
