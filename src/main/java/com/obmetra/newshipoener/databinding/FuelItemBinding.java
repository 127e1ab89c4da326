/*
 * Binds the fuel_item layout, a CardView holding seven text views, to final fields so the list
 * code that fills it can set text without lookups. inflate creates the card and passes it to bind,
 * which resolves the seven ids in order and throws with the name of the first absent one.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class FuelItemBinding implements ViewBinding {
  /**
   * Root CardView, returned typed by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvFirstData;

  @NonNull
  public final AppCompatTextView tvThirdly;

  @NonNull
  public final AppCompatTextView tvThirdlyData;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvTwoData;

  private FuelItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvFirst,
      @NonNull AppCompatTextView tvFirstData, @NonNull AppCompatTextView tvThirdly,
      @NonNull AppCompatTextView tvThirdlyData, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTwo, @NonNull AppCompatTextView tvTwoData) {
    this.rootView = rootView;
    this.tvFirst = tvFirst;
    this.tvFirstData = tvFirstData;
    this.tvThirdly = tvThirdly;
    this.tvThirdlyData = tvThirdlyData;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
    this.tvTwoData = tvTwoData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; a caller such as a list adapter
    // would normally pass false and let the list attach the card.
    View root = inflater.inflate(R.layout.fuel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_first;
      AppCompatTextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvFirstData;
      AppCompatTextView tvFirstData = rootView.findViewById(id);
      if (tvFirstData == null) {
        break missingId;
      }

      id = R.id.tvThirdly;
      AppCompatTextView tvThirdly = rootView.findViewById(id);
      if (tvThirdly == null) {
        break missingId;
      }

      id = R.id.tvThirdlyData;
      AppCompatTextView tvThirdlyData = rootView.findViewById(id);
      if (tvThirdlyData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvTwoData;
      AppCompatTextView tvTwoData = rootView.findViewById(id);
      if (tvTwoData == null) {
        break missingId;
      }

      // Requires the given root to be a CardView; any other view throws ClassCastException.
      return new FuelItemBinding((CardView) rootView, tvFirst, tvFirstData, tvThirdly,
          tvThirdlyData, tvTime, tvTwo, tvTwoData);
    }
    // Builds the message from the resource name of the absent id, e.g. package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
