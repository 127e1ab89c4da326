/*
 * Binds the item_account_new layout: a LinearLayout root with a nested LinearLayout, a
 * SwitchButton from the app's own widget package, and eight AppCompatTextView fields, five of them
 * numbered account fields. The inflate overloads inflate the layout without attaching it and then
 * call bind. bind resolves all ten children by id and throws a NullPointerException naming the
 * first one that is missing. The fields are final and public, so callers read and update the views
 * through them directly.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.wiget.SwitchButton;

public final class ItemAccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Typed as the app's SwitchButton, so the view under R.id.swButton must be that class or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton swButton;

  @NonNull
  public final AppCompatTextView tvAccount1;

  @NonNull
  public final AppCompatTextView tvAccount2;

  @NonNull
  public final AppCompatTextView tvAccount3;

  @NonNull
  public final AppCompatTextView tvAccount4;

  @NonNull
  public final AppCompatTextView tvAccount5;

  @NonNull
  public final AppCompatTextView tvAddedBankName;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvState;

  private ItemAccountNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull SwitchButton swButton, @NonNull AppCompatTextView tvAccount1,
      @NonNull AppCompatTextView tvAccount2, @NonNull AppCompatTextView tvAccount3,
      @NonNull AppCompatTextView tvAccount4, @NonNull AppCompatTextView tvAccount5,
      @NonNull AppCompatTextView tvAddedBankName, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.swButton = swButton;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAccount3 = tvAccount3;
    this.tvAccount4 = tvAccount4;
    this.tvAccount5 = tvAccount5;
    this.tvAddedBankName = tvAddedBankName;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params. The caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater take layout params from parent while
    // still returning the layout's own root. The addView below then attaches the root when asked,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break always leaves it on the view just
      // searched. For example, if tvAccount3 is missing, llAdd, swButton, tvAccount1 and
      // tvAccount2 are found, id is R.id.tvAccount3, and the rest are skipped.
      id = R.id.llAdd;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.swButton;
      SwitchButton swButton = (SwitchButton) rootView.findViewById(id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tvAccount1;
      AppCompatTextView tvAccount1 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tvAccount2;
      AppCompatTextView tvAccount2 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tvAccount3;
      AppCompatTextView tvAccount3 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount3 == null) {
        break missingId;
      }

      id = R.id.tvAccount4;
      AppCompatTextView tvAccount4 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount4 == null) {
        break missingId;
      }

      id = R.id.tvAccount5;
      AppCompatTextView tvAccount5 = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount5 == null) {
        break missingId;
      }

      id = R.id.tvAddedBankName;
      AppCompatTextView tvAddedBankName = (AppCompatTextView) rootView.findViewById(id);
      if (tvAddedBankName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = (AppCompatTextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = (AppCompatTextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the new instance is null. The
      // root cast requires a LinearLayout.
      return new ItemAccountNewBinding((LinearLayout) rootView, llAdd, swButton, tvAccount1,
          tvAccount2, tvAccount3, tvAccount4, tvAccount5, tvAddedBankName, tvPosition, tvState);
    }
    // The resource name of the failing id goes into the message, so the log shows which view in
    // the layout is missing instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
