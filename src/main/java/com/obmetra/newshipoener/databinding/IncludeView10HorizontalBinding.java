/*
 * Binds the include_view_10_horizontal layout, which consists of a single view serving as its own
 * root. bind checks only that the root is non-null and stores it twice, once as the root and once
 * as viewSpace.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class IncludeView10HorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View viewSpace;

  private IncludeView10HorizontalBinding(@NonNull View rootView, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeView10HorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeView10HorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_view_10_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeView10HorizontalBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime; this check throws NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the spacer is the root itself, so getRoot and viewSpace return
    // the same instance.
    View viewSpace = rootView;

    return new IncludeView10HorizontalBinding(rootView, viewSpace);
  }
}
