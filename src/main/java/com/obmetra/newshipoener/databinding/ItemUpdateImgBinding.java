/*
 * Holds the item_update_img row, a ConstraintLayout with one image view in img_data. inflate
 * builds the row and bind confirms that the image exists before any caller can use it.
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

public final class ItemUpdateImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgData;

  private ItemUpdateImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgData) {
    this.rootView = rootView;
    this.imgData = imgData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ItemUpdateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is added to the parent only after inflation, so bind always gets the row root.
    View root = inflater.inflate(R.layout.item_update_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateImgBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the block has one exit: a null lookup of img_data breaks straight to the
    // error path.
    missingId: {
      id = R.id.img_data;
      AppCompatImageView imgData = (AppCompatImageView) rootView.findViewById(id);
      if (imgData == null) {
        break missingId;
      }

      return new ItemUpdateImgBinding((ConstraintLayout) rootView, imgData);
    }
    // Resolves the ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
