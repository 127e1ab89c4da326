/*
 * Wraps an inflated item_camera layout whose ConstraintLayout root also serves as clView, plus one
 * title text view. The inflate overloads inflate the layout and hand the root to bind, which
 * callers can also apply to an existing view. bind looks up only tvTitle by id.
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

public final class ItemCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clView = clView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // clView is the root itself, not a child found by id, so clView and getRoot() return the
      // same object, and a non-ConstraintLayout root throws ClassCastException here before any
      // lookup.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCameraBinding((ConstraintLayout) rootView, clView, tvTitle);
    }
    // This is reachable only when tvTitle is absent, so id always holds R.id.tvTitle at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
