/*
 * Wraps an inflated item_chronometer layout: a ConstraintLayout root with one ImageView and five
 * TextViews, using plain android.widget types rather than the AppCompat ones. inflate creates the
 * tree and passes its root to bind. bind resolves the six children by id in declaration order and
 * stops at the first one absent. Every field is final and set once in the private constructor, so
 * a holder always has all six references.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemChronometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHead;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvTimes;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null.
   */
  private ItemChronometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHead, @NonNull TextView textView18, @NonNull TextView textView24,
      @NonNull TextView tvBrowse, @NonNull TextView tvItemName, @NonNull TextView tvTimes) {
    this.rootView = rootView;
    this.ivItemHead = ivItemHead;
    this.textView18 = textView18;
    this.textView24 = textView24;
    this.tvBrowse = tvBrowse;
    this.tvItemName = tvItemName;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChronometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChronometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a ConstraintLayout because bind casts it; inflating is kept separate
    // from attaching so the parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.item_chronometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChronometerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
      // was not found.
      id = R.id.ivItemHead;
      ImageView ivItemHead = rootView.findViewById(id);
      if (ivItemHead == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = rootView.findViewById(id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      return new ItemChronometerBinding((ConstraintLayout) rootView, ivItemHead, textView18,
          textView24, tvBrowse, tvItemName, tvTimes);
    }
    // Example: if tvBrowse is missing, ivItemHead and both numbered text views are found first, id
    // holds R.id.tvBrowse, and the message names tvBrowse's resource; tvItemName and tvTimes are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
