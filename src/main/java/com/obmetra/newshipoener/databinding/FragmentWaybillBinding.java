/*
 * Binds the five child views of fragment_waybill, a header, tabs, a search field, a search button
 * and a pager, to final fields. inflate builds the tree, and bind looks each child up in turn,
 * returning a binding only when none is absent and otherwise throwing with the absent id's name.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.newshipoener.R;

public final class FragmentWaybillBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final AppCompatEditText tvSearch;

  @NonNull
  public final AppCompatTextView tvSearchBtn;

  @NonNull
  public final ViewPager viewpager;

  private FragmentWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull TabLayout tbLayout,
      @NonNull AppCompatEditText tvSearch, @NonNull AppCompatTextView tvSearchBtn,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tbLayout = tbLayout;
    this.tvSearch = tvSearch;
    this.tvSearchBtn = tvSearchBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attachment happens in the next step and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaybillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.tbLayout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      AppCompatTextView tvSearchBtn = rootView.findViewById(id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root assumes bind was given this layout's ConstraintLayout root; another view
      // type throws ClassCastException.
      return new FragmentWaybillBinding((ConstraintLayout) rootView, clHead, tbLayout, tvSearch,
          tvSearchBtn, viewpager);
    }
    // Converts the numeric id into a resource name such as package:id/tvSearch for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
