/*
 * Holds the three text views tvCardNum, tvNice and tvPhone from the activity_tax_receipt_info
 * layout, along with its ConstraintLayout root. Data moves one way: inflate builds the tree, bind
 * checks and collects the views, and the private constructor stores them in final fields that
 * never change afterwards.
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

import com.obmetra.newshipoener.R;

public final class ActivityTaxReceiptInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCardNum;

  @NonNull
  public final AppCompatTextView tvNice;

  @NonNull
  public final AppCompatTextView tvPhone;

  private ActivityTaxReceiptInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCardNum, @NonNull AppCompatTextView tvNice,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.tvCardNum = tvCardNum;
    this.tvNice = tvNice;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxReceiptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxReceiptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax_receipt_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxReceiptInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. id is reassigned before each one, so
    // if tv_card_num exists but tv_nice does not, the exception names tv_nice and tv_phone is
    // never searched.
    missingId: {
      id = R.id.tv_card_num;
      AppCompatTextView tvCardNum = rootView.findViewById(id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_nice;
      AppCompatTextView tvNice = rootView.findViewById(id);
      if (tvNice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityTaxReceiptInfoBinding((ConstraintLayout) rootView, tvCardNum, tvNice,
          tvPhone);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
