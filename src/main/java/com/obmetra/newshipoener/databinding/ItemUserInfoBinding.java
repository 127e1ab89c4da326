/*
 * Binds the item_user_info row, a LinearLayout holding a RecyclerView and two text views. A caller
 * inflates or binds the row, then reads recyclerview, tvAdd and tvShipName from the returned
 * object. bind confirms all three exist before construction.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvShipName;

  private ItemUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvShipName) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvAdd = tvAdd;
    this.tvShipName = tvShipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment turned off keeps the row as the returned view; the parent, if
    // given, only shapes its layout params and receives the row in the next step.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks recyclerview, then tv_add, then tv_shipName; the first null lookup breaks out with id
    // still set to that ID.
    missingId: {
      id = R.id.recyclerview;
      // The cast requires the view with this ID to be a RecyclerView, or a ClassCastException is
      // thrown.
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = (AppCompatTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_shipName;
      AppCompatTextView tvShipName = (AppCompatTextView) rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      return new ItemUserInfoBinding((LinearLayout) rootView, recyclerview, tvAdd, tvShipName);
    }
    // Builds the error text from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
