/*
 * Binds the item_account_choose layout, whose root is a LinearLayout, to one image view and three
 * text views found by id. The inflate overloads inflate the layout detached and delegate to bind.
 * bind checks img_state, tv_bankAccount, tv_bankName and tv_name in that order and throws on the
 * first one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemAccountChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgState;

  @NonNull
  public final AppCompatTextView tvBankAccount;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemAccountChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgState, @NonNull AppCompatTextView tvBankAccount,
      @NonNull AppCompatTextView tvBankName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_state;
      AppCompatImageView imgState = (AppCompatImageView) rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.tv_bankAccount;
      AppCompatTextView tvBankAccount = (AppCompatTextView) rootView.findViewById(id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bankName;
      AppCompatTextView tvBankName = (AppCompatTextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. Casting the root to LinearLayout
      // throws ClassCastException if the layout's root is some other type.
      return new ItemAccountChooseBinding((LinearLayout) rootView, imgState, tvBankAccount,
          tvBankName, tvName);
    }
    // Maps the id left by the failed lookup to its resource name for the exception message. For
    // example, a missing tv_bankName reports that view's full name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
