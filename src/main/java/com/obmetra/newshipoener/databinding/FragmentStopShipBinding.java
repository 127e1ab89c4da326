/*
 * Binds the views of the fragment_stop_ship layout to final fields. Both inflate overloads inflate
 * the layout resource and pass its root to bind. bind looks up ten required children by id in a
 * fixed order and stops at the first null result, turning that id into a NullPointerException.
 * When every lookup succeeds, the ConstraintLayout root and the views are passed to the private
 * constructor. The structure mirrors the stop binding except for the card id and the map view
 * class.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.obmetra.newshipoener.R;

public final class FragmentStopShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLog;

  /**
   * Bound from the id cardViewTime, while the stop binding uses cardViewTimes, so the two layouts
   * do not share that id.
   */
  @NonNull
  public final CardView cardViewTime;

  /**
   * A plain AMap MapView here, unlike the TextureMapView in the stop binding. The type must match
   * the class declared in the layout, or the lookup's implicit cast throws.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddHour;

  @NonNull
  public final AppCompatTextView tvAddMore;

  @NonNull
  public final AppCompatTextView tvAddTime;

  @NonNull
  public final AppCompatTextView tvChooseDate;

  @NonNull
  public final RelativeLayout viewLine;

  /**
   * Reached only from bind, once every view has been found, so no argument is null.
   */
  private FragmentStopShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewLog, @NonNull CardView cardViewTime, @NonNull MapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvAddHour, @NonNull AppCompatTextView tvAddMore,
      @NonNull AppCompatTextView tvAddTime, @NonNull AppCompatTextView tvChooseDate,
      @NonNull RelativeLayout viewLine) {
    this.rootView = rootView;
    this.cardViewLog = cardViewLog;
    this.cardViewTime = cardViewTime;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvAddHour = tvAddHour;
    this.tvAddMore = tvAddMore;
    this.tvAddTime = tvAddTime;
    this.tvChooseDate = tvChooseDate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. addView runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stop_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopShipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Setting id before each findViewById call means a break reports the first missing view in
      // this order. For example, if mapView were absent, cardViewLog and cardViewTime would
      // already have passed and mapView would be named.
      id = R.id.cardViewLog;
      CardView cardViewLog = rootView.findViewById(R.id.cardViewLog);
      if (cardViewLog == null) {
        break missingId;
      }

      id = R.id.cardViewTime;
      CardView cardViewTime = rootView.findViewById(R.id.cardViewTime);
      if (cardViewTime == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(R.id.mapView);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = rootView.findViewById(R.id.tvAdd);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddHour;
      AppCompatTextView tvAddHour = rootView.findViewById(R.id.tvAddHour);
      if (tvAddHour == null) {
        break missingId;
      }

      id = R.id.tvAddMore;
      AppCompatTextView tvAddMore = rootView.findViewById(R.id.tvAddMore);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvAddTime;
      AppCompatTextView tvAddTime = rootView.findViewById(R.id.tvAddTime);
      if (tvAddTime == null) {
        break missingId;
      }

      id = R.id.tvChooseDate;
      AppCompatTextView tvChooseDate = rootView.findViewById(R.id.tvChooseDate);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      RelativeLayout viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after every lookup has passed, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new FragmentStopShipBinding((ConstraintLayout) rootView, cardViewLog, cardViewTime,
          mapView, recyclerView, tvAdd, tvAddHour, tvAddMore, tvAddTime, tvChooseDate, viewLine);
    }
    // getResourceName gives the package:id/name string for the failing id, such as one ending in
    // id/viewLine, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
