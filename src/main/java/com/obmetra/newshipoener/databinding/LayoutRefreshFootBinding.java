/*
 * Binds the layout_refresh_foot layout, whose root is a ClassicsFooter, so the footer is both
 * rootView and freshFooter. inflate creates the view and passes it to bind, which only checks and
 * casts the root.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class LayoutRefreshFootBinding implements ViewBinding {
  @NonNull
  private final ClassicsFooter rootView;

  @NonNull
  public final ClassicsFooter freshFooter;

  private LayoutRefreshFootBinding(@NonNull ClassicsFooter rootView,
      @NonNull ClassicsFooter freshFooter) {
    this.rootView = rootView;
    this.freshFooter = freshFooter;
  }

  @Override
  @NonNull
  public ClassicsFooter getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the footer, not the parent; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshFootBinding bind(@NonNull View rootView) {
    // Null fails here naming rootView; a view of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ClassicsFooter freshFooter = (ClassicsFooter) rootView;

    // Both fields end up holding the same footer instance.
    return new LayoutRefreshFootBinding((ClassicsFooter) rootView, freshFooter);
  }
}
