/*
 * Gives typed access to seventeen views of the activity_edit_account layout under a
 * ConstraintLayout root: six nested containers, three edit texts, one image view and seven text
 * views. inflate produces the tree, and bind pulls out each view by ID in a fixed order, handing
 * them all to the private constructor in that same order. Nothing is built unless every lookup
 * succeeds; the first ID not found is named in the exception.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityEditAccountBinding implements ViewBinding {
  /**
   * The root and clAccount through clView are all ConstraintLayout, but the root is the view
   * passed to bind, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clBankNum;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clShip;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatEditText edAccount;

  @NonNull
  public final AppCompatEditText edBank;

  @NonNull
  public final AppCompatEditText edBankNum;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvBankNumTitle;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvHold;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvShipNameTitle;

  /**
   * Seventeen positional parameters, six of them ConstraintLayout and seven AppCompatTextView; the
   * only caller is bind, whose argument list must keep this exact order or fields would silently
   * point at the wrong views.
   */
  private ActivityEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clBank,
      @NonNull ConstraintLayout clBankNum, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clShip, @NonNull ConstraintLayout clView,
      @NonNull AppCompatEditText edAccount, @NonNull AppCompatEditText edBank,
      @NonNull AppCompatEditText edBankNum, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvBankNumTitle,
      @NonNull AppCompatTextView tvBankTitle, @NonNull AppCompatTextView tvHead,
      @NonNull AppCompatTextView tvHold, @NonNull AppCompatTextView tvShipName,
      @NonNull AppCompatTextView tvShipNameTitle) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clBank = clBank;
    this.clBankNum = clBankNum;
    this.clHead = clHead;
    this.clShip = clShip;
    this.clView = clView;
    this.edAccount = edAccount;
    this.edBank = edBank;
    this.edBankNum = edBankNum;
    this.ivBack = ivBack;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBankNumTitle = tvBankNumTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvHead = tvHead;
    this.tvHold = tvHold;
    this.tvShipName = tvShipName;
    this.tvShipNameTitle = tvShipNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the inflated root rather than
    // parent, which is what bind needs; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_account, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast comes last, so a root of another type with all
   * seventeen children still fails, with ClassCastException.
   */
  @NonNull
  public static ActivityEditAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      // IDs in this layout mix snake_case (cl_account, ed_bank_num) and camelCase (clBank,
      // tvAccountTitle); field names are camelCase either way, so search the layout by the ID used
      // here, not by the field name.
      id = R.id.clBank;
      ConstraintLayout clBank = rootView.findViewById(id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.clBankNum;
      ConstraintLayout clBankNum = rootView.findViewById(id);
      if (clBankNum == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_ship;
      ConstraintLayout clShip = rootView.findViewById(id);
      if (clShip == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ed_account;
      AppCompatEditText edAccount = rootView.findViewById(id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_bank;
      AppCompatEditText edBank = rootView.findViewById(id);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.ed_bank_num;
      AppCompatEditText edBankNum = rootView.findViewById(id);
      if (edBankNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      AppCompatTextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvBankNumTitle;
      AppCompatTextView tvBankNumTitle = rootView.findViewById(id);
      if (tvBankNumTitle == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      AppCompatTextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      // When several views are absent only the earliest in this sequence is reported, so a layout
      // lacking both tvHead and tv_hold names tvHead first.
      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_hold;
      AppCompatTextView tvHold = rootView.findViewById(id);
      if (tvHold == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvShipNameTitle;
      AppCompatTextView tvShipNameTitle = rootView.findViewById(id);
      if (tvShipNameTitle == null) {
        break missingId;
      }

      return new ActivityEditAccountBinding((ConstraintLayout) rootView, clAccount, clBank, clBankNum,
          clHead, clShip, clView, edAccount, edBank, edBankNum, ivBack, tvAccountTitle,
          tvBankNumTitle, tvBankTitle, tvHead, tvHold, tvShipName, tvShipNameTitle);
    }
    // getResourceName turns the stored integer back into package:type/entry text; with only
    // cl_account missing, the message ends in com.obmetra.newshipoener:id/cl_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
