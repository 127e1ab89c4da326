/*
 * Wraps the item_abnor_details layout so callers get its ConstraintLayout root and the iv_picture
 * image view as typed fields. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind can also take a view that was inflated elsewhere. bind looks up the one required
 * child and throws a NullPointerException naming its id if it is absent, so a constructed instance
 * never holds a null view.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemAbnorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicture;

  private ItemAbnorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // addView below, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_abnor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnorDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_picture;
      AppCompatImageView ivPicture = (AppCompatImageView) rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      return new ItemAbnorDetailsBinding((ConstraintLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
