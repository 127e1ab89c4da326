/*
 * Exposes the four text views of the item_temperature card, whose root is a CardView. inflate
 * creates the tree and bind then resolves the children. Callers get one object holding the card
 * and its tvAddress, tvEngin, tvTem and tvTime text views, each one found before the object is
 * built.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvEngin;

  @NonNull
  public final AppCompatTextView tvTem;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemTemperatureBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvEngin, @NonNull AppCompatTextView tvTem,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvEngin = tvEngin;
    this.tvTem = tvTem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card's root layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the card itself, since inflating with attachment would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemperatureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id then still holds that
    // view's ID.
    missingId: {
      id = R.id.tvAddress;
      AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvEngin;
      AppCompatTextView tvEngin = (AppCompatTextView) rootView.findViewById(id);
      if (tvEngin == null) {
        break missingId;
      }

      id = R.id.tvTem;
      AppCompatTextView tvTem = (AppCompatTextView) rootView.findViewById(id);
      if (tvTem == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException.
      return new ItemTemperatureBinding((CardView) rootView, tvAddress, tvEngin, tvTem, tvTime);
    }
    // The message carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
