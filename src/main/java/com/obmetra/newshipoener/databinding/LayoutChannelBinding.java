/*
 * Binds the layout_channel layout, a LinearLayout holding five text views, to final fields. Both
 * inflate overloads create the tree and pass the root to bind, which resolves every child by id
 * and builds the instance only when all five exist; otherwise it throws naming the first missing
 * one. getRoot returns the LinearLayout.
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

public final class LayoutChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancle;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTwo;

  private LayoutChannelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCancle,
      @NonNull AppCompatTextView tvFour, @NonNull AppCompatTextView tvOne,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTwo) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; when
    // attachToParent is true the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.layout_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelBinding bind(@NonNull View rootView) {
    // Finds each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run tv_cancle, tv_four, tv_one, tv_three, tv_two, in name order rather than the
    // numeric order, so if tv_one and tv_four are both absent the message names tv_four.
    missingId: {
      id = R.id.tv_cancle;
      AppCompatTextView tvCancle = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatTextView tvFour = (AppCompatTextView) rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatTextView tvOne = (AppCompatTextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatTextView tvThree = (AppCompatTextView) rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = (AppCompatTextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // Constructor argument order matches the lookup order; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutChannelBinding((LinearLayout) rootView, tvCancle, tvFour, tvOne, tvThree,
          tvTwo);
    }
    // id still holds the failed lookup's id, resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
