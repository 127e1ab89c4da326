/*
 * Binds the shipower_item layout, a ConstraintLayout with one AppCompatImageView and two
 * AppCompatTextView children, to typed public fields. The inflate methods create the layout and
 * hand its root to bind, which finds the three children in order. If any child is missing, bind
 * throws an exception naming the first one not found.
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

public final class ShipowerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvHead;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Private, so instances come only from bind once all three lookups succeed.
   */
  private ShipowerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvHead, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the item root itself. When a parent is supplied, the
    // root still takes its layout parameters from it.
    View root = inflater.inflate(R.layout.shipower_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipowerItemBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception naming its ID.
    int id;
    // Lookups run in the order tvHead, tvName, tvPhone. For example, if tvHead exists but tvName
    // does not, the exception reports R.id.tvName and tvPhone is never searched.
    missingId: {
      id = R.id.tvHead;
      AppCompatImageView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ShipowerItemBinding((ConstraintLayout) rootView, tvHead, tvName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
