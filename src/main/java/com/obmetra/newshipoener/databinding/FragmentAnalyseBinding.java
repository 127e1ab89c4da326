/*
 * Binds the fragment_analyse layout, whose root must be a ConstraintLayout, to five typed fields:
 * clView, ivShips, tbLayout, tvShipname and viewPager. inflate builds the view tree and bind
 * checks each id in order, throwing on the first one that is absent. Only a complete set of views
 * reaches the constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.newshipoener.R;

public final class FragmentAnalyseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatImageView ivShips;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final AppCompatTextView tvShipname;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAnalyseBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clView,
      @NonNull AppCompatImageView ivShips, @NonNull TabLayout tbLayout,
      @NonNull AppCompatTextView tvShipname, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clView = clView;
    this.ivShips = ivShips;
    this.tbLayout = tbLayout;
    this.tvShipname = tvShipname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even for callers that want the view attached, so parent only builds
    // layout params and the call returns the layout's own root.
    View root = inflater.inflate(R.layout.fragment_analyse, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseBinding bind(@NonNull View rootView) {
    // Records the last id tried; after a break it names the missing view in the message.
    int id;
    missingId: {
      id = R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ivShips;
      AppCompatImageView ivShips = rootView.findViewById(id);
      if (ivShips == null) {
        break missingId;
      }

      id = R.id.tb_Layout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tvShipname;
      AppCompatTextView tvShipname = rootView.findViewById(id);
      if (tvShipname == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the view is not a ConstraintLayout, and
      // this happens only after all five lookups passed.
      return new FragmentAnalyseBinding((ConstraintLayout) rootView, clView, ivShips, tbLayout,
          tvShipname, viewPager);
    }
    // Lookups run in declaration order, so when both tb_Layout and viewPager are absent the
    // message names only tb_Layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
