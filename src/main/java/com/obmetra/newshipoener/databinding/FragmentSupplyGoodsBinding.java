/*
 * Holds direct references to the ten views of the fragment_supply_goods layout so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each child by id and builds an instance only if every lookup succeeds. After that the
 * references are final, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.client.android.R;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentSupplyGoodsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final ConstraintLayout llMessage;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TabLayout tbLayout;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatEditText tvSearch;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has returned a view, so each field is non-null from
   * construction on.
   */
  private FragmentSupplyGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull XBanner banner,
      @NonNull ConstraintLayout clView, @NonNull AppCompatImageView ivMessage,
      @NonNull ConstraintLayout llMessage, @NonNull LinearLayout llScan,
      @NonNull TabLayout tbLayout, @NonNull AppCompatTextView textNum,
      @NonNull AppCompatEditText tvSearch, @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.clView = clView;
    this.ivMessage = ivMessage;
    this.llMessage = llMessage;
    this.llScan = llScan;
    this.tbLayout = tbLayout;
    this.textNum = textNum;
    this.tvSearch = tvSearch;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout parameters, then
   * adds the root itself when asked; passing true with a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentSupplyGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obmetra.newshipoener.R.layout.fragment_supply_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in a fixed order inside the labeled block, and the first null result jumps past the
   * return, so the exception names the first absent id even when later ones are absent too.
   */
  @NonNull
  public static FragmentSupplyGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the imported library R class, while every later id here comes from the
      // app's own R class.
      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ivMessage;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ll_message;
      ConstraintLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tbLayout;
      TabLayout tbLayout = rootView.findViewById(id);
      if (tbLayout == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.textNum;
      AppCompatTextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tvSearch;
      AppCompatEditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a ConstraintLayout, for example a child
      // passed instead of the layout root.
      return new FragmentSupplyGoodsBinding((ConstraintLayout) rootView, banner, clView, ivMessage,
          llMessage, llScan, tbLayout, textNum, tvSearch, view, viewPager);
    }
    // id still holds the id of the failed lookup, so getResourceName turns it into a readable name
    // such as package:id/cl_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
