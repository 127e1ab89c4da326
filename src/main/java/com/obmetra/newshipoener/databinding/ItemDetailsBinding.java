/*
 * Holds the CardView root of the item_details layout and four text views found inside it. Either
 * inflate overload builds the tree and hands it to bind. bind looks the four ids up in a fixed
 * order and either builds the object or throws on the first absent one, so a returned instance
 * never has a null field.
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

public final class ItemDetailsBinding implements ViewBinding {
  /**
   * After all four lookups succeed, the constructor call in bind casts the given view to CardView,
   * so a root of another type throws a ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvShipNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  /**
   * Private, so the only path to an instance is through bind and its null checks.
   */
  private ItemDetailsBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvShipNum,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleOne,
      @NonNull AppCompatTextView tvTotalNum) {
    this.rootView = rootView;
    this.tvShipNum = tvShipNum;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container supplies only layout params here. The view is added below when attachToParent
    // is true, which then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each lookup. If, say, tvShipNum and tvTitleOne are both
    // missing, the first check breaks out and only tvShipNum is named.
    missingId: {
      id = R.id.tvShipNum;
      AppCompatTextView tvShipNum = rootView.findViewById(id);
      if (tvShipNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      AppCompatTextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      AppCompatTextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      return new ItemDetailsBinding((CardView) rootView, tvShipNum, tvTitle, tvTitleOne, tvTotalNum);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
