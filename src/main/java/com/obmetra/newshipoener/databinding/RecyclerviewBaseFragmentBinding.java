/*
 * Binds the recyclerview_base_fragment layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. Both inflate paths end in bind, which needs only one ID lookup because the refresh
 * layout is the root itself.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RecyclerviewBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RecyclerviewBaseFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBaseFragmentBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception naming its ID.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root of another type throws ClassCastException
      // instead of the missing-ID exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new RecyclerviewBaseFragmentBinding((SmartRefreshLayout) rootView, recyclerview,
          refreshLayout);
    }
    // Only the recyclerview lookup can break out, so this message always names R.id.recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
