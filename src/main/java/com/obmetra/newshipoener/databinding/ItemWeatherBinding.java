/*
 * Binds the item_weather layout, a ConstraintLayout with one image view and six text views, to
 * typed final fields. The inflate overloads build the view tree and pass its root to bind, which
 * looks up all seven children in a fixed order and only then calls the private constructor, so a
 * returned instance never holds a null child. getRoot gives the ConstraintLayout for insertion
 * into a parent.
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

import com.obmetra.newshipoener.R;

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final AppCompatTextView tvWind;

  @NonNull
  public final AppCompatTextView tvWindLevel;

  private ItemWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeather, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvWeather,
      @NonNull AppCompatTextView tvWeek, @NonNull AppCompatTextView tvWind,
      @NonNull AppCompatTextView tvWindLevel) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.tvDay = tvDay;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root rather than the parent; when
    // attachToParent is true the root is added by hand afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // Finds each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run iv_weather, tvDay, tvTemperature, tv_weather, tvWeek, tvWind, tvWindLevel; the
    // first null stops the chain, so a layout lacking both tvWind and tvWindLevel reports only
    // tvWind.
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView ivWeather = (AppCompatImageView) rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = (AppCompatTextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      AppCompatTextView tvTemperature = (AppCompatTextView) rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = (AppCompatTextView) rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      AppCompatTextView tvWeek = (AppCompatTextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvWind;
      AppCompatTextView tvWind = (AppCompatTextView) rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindLevel;
      AppCompatTextView tvWindLevel = (AppCompatTextView) rootView.findViewById(id);
      if (tvWindLevel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemWeatherBinding((ConstraintLayout) rootView, ivWeather, tvDay, tvTemperature,
          tvWeather, tvWeek, tvWind, tvWindLevel);
    }
    // id holds the id of the view that broke the chain, and getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
