/*
 * Binds the twenty child views of activity_account_message, a layout whose root is a LinearLayout,
 * to typed public fields. The two inflate overloads build the view tree and pass it to bind, and
 * callers that already hold the tree call bind directly. bind resolves each id in turn and calls
 * the private constructor only once all twenty are found, so a binding either exists with every
 * field set or is never created. The fields are final and the root is exposed only through
 * getRoot, so one binding stays tied to one view tree.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityAccountMessageBinding implements ViewBinding {
  /**
   * The same view that was passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final AppCompatEditText edAccountName;

  @NonNull
  public final AppCompatEditText edAccountNum;

  @NonNull
  public final AppCompatEditText edBankBranchName;

  @NonNull
  public final AppCompatEditText edBankName;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llNotAdd;

  @NonNull
  public final LinearLayout llReason;

  /**
   * tvAccount1 to tvAccount5 are five distinct views found by five separate ids; they are not a
   * collection, so code that treats them as a group must name each one.
   */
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
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvUnbind;

  /**
   * Private, and only bind calls it, after checking each argument for null; the argument order
   * here matches the order of the lookups in bind.
   */
  private ActivityAccountMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull AppCompatEditText edAccountName,
      @NonNull AppCompatEditText edAccountNum, @NonNull AppCompatEditText edBankBranchName,
      @NonNull AppCompatEditText edBankName, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llNotAdd, @NonNull LinearLayout llReason,
      @NonNull AppCompatTextView tvAccount1, @NonNull AppCompatTextView tvAccount2,
      @NonNull AppCompatTextView tvAccount3, @NonNull AppCompatTextView tvAccount4,
      @NonNull AppCompatTextView tvAccount5, @NonNull AppCompatTextView tvAddedBankName,
      @NonNull AppCompatTextView tvPosition, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvRegion, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvUnbind) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.edAccountName = edAccountName;
    this.edAccountNum = edAccountNum;
    this.edBankBranchName = edBankBranchName;
    this.edBankName = edBankName;
    this.llAdd = llAdd;
    this.llNotAdd = llNotAdd;
    this.llReason = llReason;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAccount3 = tvAccount3;
    this.tvAccount4 = tvAccount4;
    this.tvAccount5 = tvAccount5;
    this.tvAddedBankName = tvAddedBankName;
    this.tvPosition = tvPosition;
    this.tvReason = tvReason;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout params
    // from a parent and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the LinearLayout root instead of
    // the parent; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_message, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from cl_btn to tv_unbind in field order and stop at the first miss, so views
    // after a missing one are not reported even if they are also absent.
    missingId: {
      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(R.id.cl_btn);
      if (clBtn == null) {
        break missingId;
      }

      // Resource ids mix naming styles, such as ed_accountName and ll_not_add; each must match the
      // layout's spelling exactly, since a differently spelled id is reported here as missing.
      id = R.id.ed_accountName;
      AppCompatEditText edAccountName = rootView.findViewById(R.id.ed_accountName);
      if (edAccountName == null) {
        break missingId;
      }

      id = R.id.ed_accountNum;
      AppCompatEditText edAccountNum = rootView.findViewById(R.id.ed_accountNum);
      if (edAccountNum == null) {
        break missingId;
      }

      id = R.id.ed_bankBranchName;
      AppCompatEditText edBankBranchName = rootView.findViewById(R.id.ed_bankBranchName);
      if (edBankBranchName == null) {
        break missingId;
      }

      id = R.id.ed_bankName;
      AppCompatEditText edBankName = rootView.findViewById(R.id.ed_bankName);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(R.id.ll_add);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_not_add;
      LinearLayout llNotAdd = rootView.findViewById(R.id.ll_not_add);
      if (llNotAdd == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(R.id.ll_reason);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_account1;
      AppCompatTextView tvAccount1 = rootView.findViewById(R.id.tv_account1);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      AppCompatTextView tvAccount2 = rootView.findViewById(R.id.tv_account2);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_account3;
      AppCompatTextView tvAccount3 = rootView.findViewById(R.id.tv_account3);
      if (tvAccount3 == null) {
        break missingId;
      }

      id = R.id.tv_account4;
      AppCompatTextView tvAccount4 = rootView.findViewById(R.id.tv_account4);
      if (tvAccount4 == null) {
        break missingId;
      }

      id = R.id.tv_account5;
      AppCompatTextView tvAccount5 = rootView.findViewById(R.id.tv_account5);
      if (tvAccount5 == null) {
        break missingId;
      }

      id = R.id.tv_addedBankName;
      AppCompatTextView tvAddedBankName = rootView.findViewById(R.id.tv_addedBankName);
      if (tvAddedBankName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = rootView.findViewById(R.id.tv_region);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      AppCompatTextView tvUnbind = rootView.findViewById(R.id.tv_unbind);
      if (tvUnbind == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type, even after every child was found.
      return new ActivityAccountMessageBinding((LinearLayout) rootView, clBtn, edAccountName,
          edAccountNum, edBankBranchName, edBankName, llAdd, llNotAdd, llReason, tvAccount1,
          tvAccount2, tvAccount3, tvAccount4, tvAccount5, tvAddedBankName, tvPosition, tvReason,
          tvRegion, tvSave, tvSubmit, tvUnbind);
    }
    // Example: with cl_btn and all four edit text fields present but ll_add absent, id is
    // R.id.ll_add, the message ends with the resource name for id/ll_add, and none of the later
    // views are looked up. getResourceName itself throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
