/*
 * Gives typed access to the views of the item_new_att layout. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up the image view and the four text views by id and
 * returns a binding holding them, or throws naming the first id it could not find. Fields are set
 * once and never change, so a binding stays tied to the one tree it was built from.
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

public final class ItemNewAttBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvAtt;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDetele;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ItemNewAttBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatTextView tvAtt, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvDetele, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAtt = tvAtt;
    this.tvData = tvData;
    this.tvDetele = tvDetele;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_att, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAttBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so with both tvAtt and tvName absent the message names tvAtt.
    missingId: {
      id = R.id.ivHead;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAtt;
      AppCompatTextView tvAtt = rootView.findViewById(id);
      if (tvAtt == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDetele;
      AppCompatTextView tvDetele = rootView.findViewById(id);
      if (tvDetele == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class throws
      // ClassCastException here rather than the missing-view message.
      return new ItemNewAttBinding((ConstraintLayout) rootView, ivHead, tvAtt, tvData, tvDetele,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
