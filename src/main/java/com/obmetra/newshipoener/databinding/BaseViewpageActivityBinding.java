/*
 * Binds R.layout.base_viewpage_activity: a LinearLayout root holding a MagicIndicator and a
 * ViewPagerSlide, each found by ID. Callers get an instance from an inflate overload or from bind
 * on an existing root, and bind throws as soon as either view is missing.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.common.ViewPagerSlide;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BaseViewpageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPagerSlide viewPager;

  private BaseViewpageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPagerSlide viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewpageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewpageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.base_viewpage_activity, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewpageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.magic_indicator;
      // findViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException at this assignment rather than taking the missing-view path.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // magic_indicator is checked before view_pager, so when both are absent only magic_indicator
      // is reported.
      id = R.id.view_pager;
      ViewPagerSlide viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new BaseViewpageActivityBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // id holds whichever of the two IDs failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
