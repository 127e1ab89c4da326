/*
 * Binds the item_stop_message row: three images, three text views and two plain views, all held
 * under a ConstraintLayout root. The inflate overloads create the tree and always pass it to bind.
 * bind looks up the eight children in a fixed order and fails on the first one absent, so every
 * field of a built binding is non-null. The fields are final and public, so callers read them
 * directly after binding.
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

public final class ItemStopMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivConcentric;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvStopTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ItemStopMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivConcentric, @NonNull AppCompatImageView ivStop,
      @NonNull AppCompatImageView ivTime, @NonNull AppCompatTextView tvStopTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivConcentric = ivConcentric;
    this.ivStop = ivStop;
    this.ivTime = ivTime;
    this.tvStopTime = tvStopTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemStopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; attaching happens in the next step
    // so that bind always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_stop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopMessageBinding bind(@NonNull View rootView) {
    // id is reassigned before each search so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      id = R.id.ivConcentric;
      AppCompatImageView ivConcentric = (AppCompatImageView) rootView.findViewById(id);
      if (ivConcentric == null) {
        break missingId;
      }

      id = R.id.ivStop;
      AppCompatImageView ivStop = (AppCompatImageView) rootView.findViewById(id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ivTime;
      AppCompatImageView ivTime = (AppCompatImageView) rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tvStopTime;
      AppCompatTextView tvStopTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvStopTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are kept as plain View, so any view type with these IDs passes without a
      // cast.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type makes this cast throw
      // ClassCastException instead of the error below.
      return new ItemStopMessageBinding((ConstraintLayout) rootView, ivConcentric, ivStop, ivTime,
          tvStopTime, tvTime, tvTitle, view1, view2);
    }
    // Turns the failing numeric ID into its resource name for the message; for example, a missing
    // tvTime lets the search pass ivTime and tvStopTime, then stops and names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
