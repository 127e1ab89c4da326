/*
 * Binds the tab layout and view pager of activity_account to typed fields; both inflate methods
 * end in bind, which finds each view by id and builds the binding only when both are present, so
 * neither field is ever null.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.newshipoener.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tbLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tbLayout = tbLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned, with the parent used only
    // for layout params; attaching then happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // tb_layout is looked up before viewpager, and the lookup stops at the first miss.
    missingId: {
      id = R.id.tb_layout;
      TabLayout tbLayout = rootView.findViewById(R.id.tb_layout);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityAccountBinding((ConstraintLayout) rootView, tbLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tb_layout is absent the message names only it, even when viewpager is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
