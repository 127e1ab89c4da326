/*
 * Binds the item_port_add layout, a LinearLayout root holding a RecyclerView and a text view.
 * inflate creates the tree and bind finds both children by id and wraps them. A missing child
 * stops construction with a NullPointerException naming its id.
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

public final class ItemPortAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This binding only holds the reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlAdd;

  @NonNull
  public final AppCompatTextView tvProvince;

  private ItemPortAddBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlAdd,
      @NonNull AppCompatTextView tvProvince) {
    this.rootView = rootView;
    this.rlAdd = rlAdd;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still lends its layout
    // params; the manual addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_port_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlAdd;
      RecyclerView rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      AppCompatTextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, and the root must be a LinearLayout or the cast
      // fails.
      return new ItemPortAddBinding((LinearLayout) rootView, rlAdd, tvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
