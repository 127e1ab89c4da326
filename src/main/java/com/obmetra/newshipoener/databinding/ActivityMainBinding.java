/*
 * Binds the main screen layout to an object that exposes its root ConstraintLayout, a FrameLayout
 * container and a MainNavigateTabBar. Either inflate method loads activity_main and passes the
 * root to bind. bind looks up the two children and throws an exception naming the first one it
 * cannot find.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.common.MainNavigateTabBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llLayout;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final MainNavigateTabBar mainTabBar;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llLayout, @NonNull FrameLayout mainContainer,
      @NonNull MainNavigateTabBar mainTabBar) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.mainContainer = mainContainer;
    this.mainTabBar = mainTabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, a non-null parent is
    // needed because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is first set, so a root of another type fails with
      // ClassCastException, not the missing-view exception.
      ConstraintLayout llLayout = (ConstraintLayout) rootView;

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_bar;
      MainNavigateTabBar mainTabBar = rootView.findViewById(id);
      if (mainTabBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, llLayout, mainContainer,
          mainTabBar);
    }
    // id still holds whichever of main_container or main_tab_bar was not found, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
