/*
 * Binds the seventeen child views of activity_add_account, whose root is a ConstraintLayout, to
 * typed public fields. Both inflate overloads turn the layout into a view tree and hand it to
 * bind, which is also the entry point for an existing tree. bind looks up each id in order and
 * constructs the binding only after every lookup succeeds, so no field is ever null once an
 * instance exists; on the first miss it throws instead. The root is kept privately and returned by
 * getRoot.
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

public final class ActivityAddAccountBinding implements ViewBinding {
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

  /**
   * The three edit text fields are the live views from the tree, so reading their text gives the
   * current contents rather than a value captured when bind ran.
   */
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
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBankNumTitle;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvShipNameTitle;

  /**
   * Private; bind is the only caller and passes its lookups in the same order as these parameters,
   * so adding a view means changing the field, this signature and bind together.
   */
  private ActivityAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clBank,
      @NonNull ConstraintLayout clBankNum, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clShip, @NonNull ConstraintLayout clView,
      @NonNull AppCompatEditText edAccount, @NonNull AppCompatEditText edBank,
      @NonNull AppCompatEditText edBankNum, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvAccountTitle, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvBankNumTitle, @NonNull AppCompatTextView tvBankTitle,
      @NonNull AppCompatTextView tvHead, @NonNull AppCompatTextView tvShipName,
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
    this.tvAdd = tvAdd;
    this.tvBankNumTitle = tvBankNumTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvHead = tvHead;
    this.tvShipName = tvShipName;
    this.tvShipNameTitle = tvShipNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached
    // anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the ConstraintLayout root; the parent
    // only lends layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from clAccount to tvShipNameTitle and stop at the first miss. Ids here mix
    // styles such as clAccount, cl_head and tv_add, and each must match the layout's spelling
    // exactly.
    missingId: {
      id = R.id.clAccount;
      ConstraintLayout clAccount = rootView.findViewById(R.id.clAccount);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clBank;
      ConstraintLayout clBank = rootView.findViewById(R.id.clBank);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.clBankNum;
      ConstraintLayout clBankNum = rootView.findViewById(R.id.clBankNum);
      if (clBankNum == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(R.id.cl_head);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_ship;
      ConstraintLayout clShip = rootView.findViewById(R.id.cl_ship);
      if (clShip == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(R.id.cl_view);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ed_account;
      AppCompatEditText edAccount = rootView.findViewById(R.id.ed_account);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.ed_bank;
      AppCompatEditText edBank = rootView.findViewById(R.id.ed_bank);
      if (edBank == null) {
        break missingId;
      }

      id = R.id.ed_bank_num;
      AppCompatEditText edBankNum = rootView.findViewById(R.id.ed_bank_num);
      if (edBankNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Found by the same id-only lookup as the rest; the binding attaches no click handler to it.
      AppCompatImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      AppCompatTextView tvAccountTitle = rootView.findViewById(R.id.tvAccountTitle);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBankNumTitle;
      AppCompatTextView tvBankNumTitle = rootView.findViewById(R.id.tvBankNumTitle);
      if (tvBankNumTitle == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      AppCompatTextView tvBankTitle = rootView.findViewById(R.id.tvBankTitle);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(R.id.tvHead);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_ship_name;
      AppCompatTextView tvShipName = rootView.findViewById(R.id.tv_ship_name);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvShipNameTitle;
      AppCompatTextView tvShipNameTitle = rootView.findViewById(R.id.tvShipNameTitle);
      if (tvShipNameTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityAddAccountBinding((ConstraintLayout) rootView, clAccount, clBank,
          clBankNum, clHead, clShip, clView, edAccount, edBank, edBankNum, ivBack, tvAccountTitle,
          tvAdd, tvBankNumTitle, tvBankTitle, tvHead, tvShipName, tvShipNameTitle);
    }
    // Example: if clAccount through iv_back are found but tvAccountTitle is not, id is
    // R.id.tvAccountTitle, the message ends with the resource name for id/tvAccountTitle, and the
    // six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
