/*
 * Binds the layout_camera_type layout, a LinearLayout with three text views, to final fields.
 * inflate builds the tree and delegates to bind, which must find tv_cancle, tv_one and tv_two
 * before the private constructor runs; getRoot returns the LinearLayout for the caller to show.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class LayoutCameraTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvTwo;

  private LayoutCameraTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancle, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvTwo) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_camera_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraTypeBinding bind(@NonNull View rootView) {
    // Finds each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks straight to the throw with id left on the failed view, e.g. a missing
    // tv_one means tv_two is never looked up.
    missingId: {
      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = (AppCompatTextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = (AppCompatTextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutCameraTypeBinding((LinearLayout) rootView, tvCancle, tvOne, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
