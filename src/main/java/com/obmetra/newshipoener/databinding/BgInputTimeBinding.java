/*
 * Binds R.layout.bg_input_time: a LinearLayout root and the RecyclerView found by
 * R.id.itemRecyclerView. The root is also stored as llView1, so getRoot() and llView1 are the same
 * object. The RecyclerView is the only lookup that can fail.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class BgInputTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final LinearLayout llView1;

  private BgInputTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull LinearLayout llView1) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.llView1 = llView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgInputTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgInputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned and not parent because attachToRoot is false.
    View root = inflater.inflate(R.layout.bg_input_time, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgInputTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this ID is looked up; llView1 is taken from the root without a lookup.
      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      // The root layout itself is also exposed as llView1
      LinearLayout llView1 = (LinearLayout) rootView;

      // rootView is cast twice to the same type, so a root that is not a LinearLayout throws
      // ClassCastException before any binding is built.
      return new BgInputTimeBinding((LinearLayout) rootView, itemRecyclerView, llView1);
    }
    // Reached only when itemRecyclerView is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
