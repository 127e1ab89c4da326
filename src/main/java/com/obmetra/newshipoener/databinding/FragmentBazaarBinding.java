/*
 * Binds the fragment_bazaar layout, rooted at a ConstraintLayout, to twenty named child views: two
 * image views, seven LinearLayouts, a SmartRefreshLayout, a RecyclerView and nine text views.
 * Callers get an instance only from inflate or bind. inflate creates the view tree from the layout
 * resource, and bind resolves each id in a fixed order and builds the object only when all twenty
 * were found. The fields are final and public, so the references stay fixed for the binding's life
 * while the views themselves can still be changed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBazaarBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrower ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivWeatherPic;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llEndPort;

  @NonNull
  public final LinearLayout llForecast;

  @NonNull
  public final LinearLayout llPub;

  @NonNull
  public final LinearLayout llStartPort;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTonnage;

  /**
   * Holds the SmartRefreshLayout library view exactly as it was found; this class calls none of
   * its methods.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCargo;

  @NonNull
  public final AppCompatTextView tvDonnage;

  @NonNull
  public final AppCompatTextView tvEndPort;

  @NonNull
  public final AppCompatTextView tvForecast;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvStartPort;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvWeather;

  /**
   * Receives views that bind has already checked against null. The argument order must match the
   * call in bind, because many parameters share a type and a swap would still compile.
   */
  private FragmentBazaarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivWeatherPic,
      @NonNull LinearLayout llCargo, @NonNull LinearLayout llEndPort,
      @NonNull LinearLayout llForecast, @NonNull LinearLayout llPub,
      @NonNull LinearLayout llStartPort, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTonnage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlRecycler, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCargo, @NonNull AppCompatTextView tvDonnage,
      @NonNull AppCompatTextView tvEndPort, @NonNull AppCompatTextView tvForecast,
      @NonNull AppCompatTextView tvLine, @NonNull AppCompatTextView tvStartPort,
      @NonNull AppCompatTextView tvTemperature, @NonNull AppCompatTextView tvWeather) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivWeatherPic = ivWeatherPic;
    this.llCargo = llCargo;
    this.llEndPort = llEndPort;
    this.llForecast = llForecast;
    this.llPub = llPub;
    this.llStartPort = llStartPort;
    this.llTitle = llTitle;
    this.llTonnage = llTonnage;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tvAddress = tvAddress;
    this.tvCargo = tvCargo;
    this.tvDonnage = tvDonnage;
    this.tvEndPort = tvEndPort;
    this.tvForecast = tvForecast;
    this.tvLine = tvLine;
    this.tvStartPort = tvStartPort;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBazaarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout params; the caller attaches
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBazaarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout root, which bind needs; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_bazaar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBazaarBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that on a break it still holds the id of the view that was
    // not found.
    int id;
    // Each break jumps past the return to the error path. findViewById searches rootView and all
    // its descendants, so a view nested at any depth counts as present.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_weather_pic;
      AppCompatImageView ivWeatherPic = rootView.findViewById(id);
      if (ivWeatherPic == null) {
        break missingId;
      }

      id = R.id.ll_cargo;
      LinearLayout llCargo = rootView.findViewById(id);
      if (llCargo == null) {
        break missingId;
      }

      id = R.id.ll_end_port;
      LinearLayout llEndPort = rootView.findViewById(id);
      if (llEndPort == null) {
        break missingId;
      }

      id = R.id.ll_forecast;
      LinearLayout llForecast = rootView.findViewById(id);
      if (llForecast == null) {
        break missingId;
      }

      id = R.id.ll_pub;
      LinearLayout llPub = rootView.findViewById(id);
      if (llPub == null) {
        break missingId;
      }

      id = R.id.ll_start_port;
      LinearLayout llStartPort = rootView.findViewById(id);
      if (llStartPort == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_tonnage;
      LinearLayout llTonnage = rootView.findViewById(id);
      if (llTonnage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_recycler;
      RecyclerView rlRecycler = rootView.findViewById(id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cargo;
      AppCompatTextView tvCargo = rootView.findViewById(id);
      if (tvCargo == null) {
        break missingId;
      }

      id = R.id.tv_donnage;
      AppCompatTextView tvDonnage = rootView.findViewById(id);
      if (tvDonnage == null) {
        break missingId;
      }

      id = R.id.tv_end_port;
      AppCompatTextView tvEndPort = rootView.findViewById(id);
      if (tvEndPort == null) {
        break missingId;
      }

      id = R.id.tv_forecast;
      AppCompatTextView tvForecast = rootView.findViewById(id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_start_port;
      AppCompatTextView tvStartPort = rootView.findViewById(id);
      if (tvStartPort == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, and it
      // runs only after all twenty lookups succeed.
      return new FragmentBazaarBinding((ConstraintLayout) rootView, ivHead, ivWeatherPic, llCargo,
          llEndPort, llForecast, llPub, llStartPort, llTitle, llTonnage, refreshLayout, rlRecycler,
          tvAddress, tvCargo, tvDonnage, tvEndPort, tvForecast, tvLine, tvStartPort, tvTemperature,
          tvWeather);
    }
    // Reached only through a break. For example, a layout without tv_weather yields "Missing
    // required view with ID: com.obmetra.newshipoener:id/tv_weather".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported: with tv_cargo and tv_weather both absent, the block
    // stops at tv_cargo and the message names it alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
