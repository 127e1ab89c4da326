/*
 * Binds the layout_refresh_head layout, whose root is a ClassicsHeader, so the header is both
 * rootView and freshHeader. inflate creates the view and passes it to bind, which only checks and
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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class LayoutRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final ClassicsHeader rootView;

  @NonNull
  public final ClassicsHeader freshHeader;

  private LayoutRefreshHeadBinding(@NonNull ClassicsHeader rootView,
      @NonNull ClassicsHeader freshHeader) {
    this.rootView = rootView;
    this.freshHeader = freshHeader;
  }

  @Override
  @NonNull
  public ClassicsHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the header, not the parent; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHeadBinding bind(@NonNull View rootView) {
    // Null fails here naming rootView; a view of another type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ClassicsHeader freshHeader = (ClassicsHeader) rootView;

    // Both fields end up holding the same header instance.
    return new LayoutRefreshHeadBinding((ClassicsHeader) rootView, freshHeader);
  }
}
