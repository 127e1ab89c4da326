/*
 * Gives typed access to twelve views of the activity_engine layout under a ConstraintLayout root:
 * three MPAndroidChart LineChart views, one MyBarChart and eight text views. Callers inflate the
 * layout through inflate or wrap an existing tree with bind; either way bind fetches every view by
 * ID before the private constructor stores them. A missing view stops construction with a
 * NullPointerException naming its ID, so a returned binding never holds a null chart or label.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.view.MyBarChart;

public final class ActivityEngineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * Typed as MyBarChart, not as a library chart class, so bind requires the view under
   * barchart_oil to be that class or a subclass of it.
   */
  @NonNull
  public final MyBarChart barchartOil;

  @NonNull
  public final LineChart linechartOilTemperature;

  @NonNull
  public final LineChart linechartSpeed;

  @NonNull
  public final LineChart linechartTemperature;

  @NonNull
  public final AppCompatTextView tvChhooseOil;

  @NonNull
  public final AppCompatTextView tvChooseHeart;

  @NonNull
  public final AppCompatTextView tvChooseOilTemperature;

  @NonNull
  public final AppCompatTextView tvChooseTemperature;

  @NonNull
  public final AppCompatTextView tvOil;

  @NonNull
  public final AppCompatTextView tvOilTemperature;

  @NonNull
  public final AppCompatTextView tvTemperature;

  /**
   * The three LineChart parameters share a type, so bind must pass the oil-temperature, speed and
   * temperature charts in this order; a swap would compile and mislabel them.
   */
  private ActivityEngineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull MyBarChart barchartOil,
      @NonNull LineChart linechartOilTemperature, @NonNull LineChart linechartSpeed,
      @NonNull LineChart linechartTemperature, @NonNull AppCompatTextView tvChhooseOil,
      @NonNull AppCompatTextView tvChooseHeart, @NonNull AppCompatTextView tvChooseOilTemperature,
      @NonNull AppCompatTextView tvChooseTemperature, @NonNull AppCompatTextView tvOil,
      @NonNull AppCompatTextView tvOilTemperature, @NonNull AppCompatTextView tvTemperature) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.barchartOil = barchartOil;
    this.linechartOilTemperature = linechartOilTemperature;
    this.linechartSpeed = linechartSpeed;
    this.linechartTemperature = linechartTemperature;
    this.tvChhooseOil = tvChhooseOil;
    this.tvChooseHeart = tvChooseHeart;
    this.tvChooseOilTemperature = tvChooseOilTemperature;
    this.tvChooseTemperature = tvChooseTemperature;
    this.tvOil = tvOil;
    this.tvOilTemperature = tvOilTemperature;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, which bind needs;
    // attaching, when requested, is done by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; that cast is checked only after all twelve lookups, so a
   * wrong root type fails with ClassCastException, not the missing-view message.
   */
  @NonNull
  public static ActivityEngineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.barchart_oil;
      // If barchart_oil names a view that is not a MyBarChart, this assignment throws
      // ClassCastException instead of breaking out, since only null is treated as missing.
      MyBarChart barchartOil = rootView.findViewById(id);
      if (barchartOil == null) {
        break missingId;
      }

      id = R.id.linechart_oil_temperature;
      LineChart linechartOilTemperature = rootView.findViewById(id);
      if (linechartOilTemperature == null) {
        break missingId;
      }

      id = R.id.linechart_speed;
      LineChart linechartSpeed = rootView.findViewById(id);
      if (linechartSpeed == null) {
        break missingId;
      }

      id = R.id.linechart_temperature;
      LineChart linechartTemperature = rootView.findViewById(id);
      if (linechartTemperature == null) {
        break missingId;
      }

      // The ID spelling tv_chhoose_oil must match the layout exactly; the field keeps the same
      // spelling.
      id = R.id.tv_chhoose_oil;
      AppCompatTextView tvChhooseOil = rootView.findViewById(id);
      if (tvChhooseOil == null) {
        break missingId;
      }

      id = R.id.tv_choose_heart;
      AppCompatTextView tvChooseHeart = rootView.findViewById(id);
      if (tvChooseHeart == null) {
        break missingId;
      }

      id = R.id.tv_choose_oil_temperature;
      AppCompatTextView tvChooseOilTemperature = rootView.findViewById(id);
      if (tvChooseOilTemperature == null) {
        break missingId;
      }

      id = R.id.tv_choose_temperature;
      AppCompatTextView tvChooseTemperature = rootView.findViewById(id);
      if (tvChooseTemperature == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      AppCompatTextView tvOil = rootView.findViewById(id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_oil_temperature;
      AppCompatTextView tvOilTemperature = rootView.findViewById(id);
      if (tvOilTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = rootView.findViewById(id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Only reached with all twelve views non-null; the argument order mirrors the constructor.
      return new ActivityEngineBinding((ConstraintLayout) rootView, appCompatTextView3, barchartOil,
          linechartOilTemperature, linechartSpeed, linechartTemperature, tvChhooseOil,
          tvChooseHeart, tvChooseOilTemperature, tvChooseTemperature, tvOil, tvOilTemperature,
          tvTemperature);
    }
    // With every chart present but tv_oil absent, the message reads "Missing required view with
    // ID: com.obmetra.newshipoener:id/tv_oil".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
