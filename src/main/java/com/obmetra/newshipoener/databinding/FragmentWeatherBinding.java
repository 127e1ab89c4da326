/*
 * Binds the seven child views of fragment_weather, an image, two lists and four text views, under
 * a LinearLayout root. inflate builds the tree and calls bind, which fetches the children by id in
 * a fixed order and stops at the first one missing. That failure surfaces as a
 * NullPointerException naming the id; otherwise the binding holds all seven views as final fields.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * This layout's root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWeather;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivWeather, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAddress, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvWeather) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.recyclerView = recyclerView;
    this.recyclerViewAddress = recyclerViewAddress;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivWeather;
      AppCompatImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddress;
      RecyclerView recyclerViewAddress = rootView.findViewById(id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // This id is written in snake case, unlike the camel-case ids around it, so renaming it in
      // the layout must keep this reference in step.
      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      AppCompatTextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentWeatherBinding((LinearLayout) rootView, ivWeather, recyclerView,
          recyclerViewAddress, tvAddress, tvDate, tvName, tvWeather);
    }
    // Turns the id of the first absent view into its resource name, e.g. package:id/tvDate, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
