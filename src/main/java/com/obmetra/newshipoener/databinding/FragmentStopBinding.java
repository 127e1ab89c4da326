/*
 * Binds the views of the fragment_stop layout to final fields, using the same inflate-then-bind
 * path as the ship management binding. Both inflate overloads inflate the layout and delegate to
 * bind, which looks up ten required children by id in a fixed order. The first lookup that returns
 * null exits the labeled block and becomes a NullPointerException naming that id. Otherwise the
 * ConstraintLayout root and all found views go to the private constructor, and getRoot later
 * returns that root.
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

import com.amap.api.maps.TextureMapView;
import com.obmetra.newshipoener.R;

public final class FragmentStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewLog;

  @NonNull
  public final CardView cardViewTimes;

  /**
   * Typed as the AMap TextureMapView, whereas fragment_stop_ship binds its mapView as MapView. If
   * the layout declares another class, the lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final TextureMapView mapView;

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
   * Only bind calls this, after every argument has been found non-null.
   */
  private FragmentStopBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewLog,
      @NonNull CardView cardViewTimes, @NonNull TextureMapView mapView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvAddHour, @NonNull AppCompatTextView tvAddMore,
      @NonNull AppCompatTextView tvAddTime, @NonNull AppCompatTextView tvChooseDate,
      @NonNull RelativeLayout viewLine) {
    this.rootView = rootView;
    this.cardViewLog = cardViewLog;
    this.cardViewTimes = cardViewTimes;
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
  public static FragmentStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, not parent. Attaching
    // happens on the next line only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it on the failing one. If both
      // tvAddHour and viewLine were missing, tvAddHour would be reported because it is checked
      // first.
      id = R.id.cardViewLog;
      CardView cardViewLog = rootView.findViewById(R.id.cardViewLog);
      if (cardViewLog == null) {
        break missingId;
      }

      id = R.id.cardViewTimes;
      CardView cardViewTimes = rootView.findViewById(R.id.cardViewTimes);
      if (cardViewTimes == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = rootView.findViewById(R.id.mapView);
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

      // The cast runs after all lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-view message.
      return new FragmentStopBinding((ConstraintLayout) rootView, cardViewLog, cardViewTimes,
          mapView, recyclerView, tvAdd, tvAddHour, tvAddMore, tvAddTime, tvChooseDate, viewLine);
    }
    // Converts the int id into its package:id/name form, for example ending in id/tvChooseDate, so
    // the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
