/*
 * Holds references to the eighteen views of the activity_collection_message layout, whose root is
 * a LinearLayout rather than a ConstraintLayout. The views are seven AppCompatEditText inputs, two
 * image views, two LinearLayout containers, five text views and one ConstraintLayout. The inflate
 * overloads inflate the layout and delegate to bind. bind checks each view in a fixed order and
 * builds the object only once all seventeen lookups succeed. Callers then read the public final
 * fields directly.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityCollectionMessageBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts its argument to that
   * class.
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
  public final AppCompatEditText edCardNum;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final AppCompatImageView imgCardF;

  @NonNull
  public final AppCompatImageView imgCardZ;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llWts;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Stores references only; it does no lookups or checks itself, since bind has already rejected
   * any null.
   */
  private ActivityCollectionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull AppCompatEditText edAccountName,
      @NonNull AppCompatEditText edAccountNum, @NonNull AppCompatEditText edBankBranchName,
      @NonNull AppCompatEditText edBankName, @NonNull AppCompatEditText edCardNum,
      @NonNull AppCompatEditText edName, @NonNull AppCompatEditText edPhone,
      @NonNull AppCompatImageView imgCardF, @NonNull AppCompatImageView imgCardZ,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llWts,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvShipName,
      @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.edAccountName = edAccountName;
    this.edAccountNum = edAccountNum;
    this.edBankBranchName = edBankBranchName;
    this.edBankName = edBankName;
    this.edCardNum = edCardNum;
    this.edName = edName;
    this.edPhone = edPhone;
    this.imgCardF = imgCardF;
    this.imgCardZ = imgCardZ;
    this.llReason = llReason;
    this.llWts = llWts;
    this.tvReason = tvReason;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvShipName = tvShipName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for inflation and is not attached to here. Attachment
    // happens on the next line, and only if the caller asks for it.
    View root = inflater.inflate(R.layout.activity_collection_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each findViewById, so at any break it names the lookup that just failed.
      // Moving these assignments after the lookups would make the error report the wrong ID.
      id = R.id.clBtn;
      ConstraintLayout clBtn = (ConstraintLayout) rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      // The IDs here use underscores, for example ed_AccountName, while the fields drop them. The
      // two spellings must be kept in step by hand.
      id = R.id.ed_AccountName;
      AppCompatEditText edAccountName = (AppCompatEditText) rootView.findViewById(id);
      if (edAccountName == null) {
        break missingId;
      }

      id = R.id.ed_AccountNum;
      AppCompatEditText edAccountNum = (AppCompatEditText) rootView.findViewById(id);
      if (edAccountNum == null) {
        break missingId;
      }

      id = R.id.ed_BankBranchName;
      AppCompatEditText edBankBranchName = (AppCompatEditText) rootView.findViewById(id);
      if (edBankBranchName == null) {
        break missingId;
      }

      id = R.id.ed_BankName;
      AppCompatEditText edBankName = (AppCompatEditText) rootView.findViewById(id);
      if (edBankName == null) {
        break missingId;
      }

      id = R.id.ed_CardNum;
      AppCompatEditText edCardNum = (AppCompatEditText) rootView.findViewById(id);
      if (edCardNum == null) {
        break missingId;
      }

      id = R.id.ed_Name;
      AppCompatEditText edName = (AppCompatEditText) rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_Phone;
      AppCompatEditText edPhone = (AppCompatEditText) rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.img_CardF;
      AppCompatImageView imgCardF = (AppCompatImageView) rootView.findViewById(id);
      if (imgCardF == null) {
        break missingId;
      }

      id = R.id.img_CardZ;
      AppCompatImageView imgCardZ = (AppCompatImageView) rootView.findViewById(id);
      if (imgCardZ == null) {
        break missingId;
      }

      id = R.id.ll_Reason;
      LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.ll_Wts;
      LinearLayout llWts = (LinearLayout) rootView.findViewById(id);
      if (llWts == null) {
        break missingId;
      }

      id = R.id.tv_Reason;
      AppCompatTextView tvReason = (AppCompatTextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_Region;
      AppCompatTextView tvRegion = (AppCompatTextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_Save;
      AppCompatTextView tvSave = (AppCompatTextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_ShipName;
      AppCompatTextView tvShipName = (AppCompatTextView) rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_Submit;
      AppCompatTextView tvSubmit = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A LinearLayout root missing no views
      // binds, while any other root type throws ClassCastException.
      return new ActivityCollectionMessageBinding((LinearLayout) rootView, clBtn, edAccountName,
          edAccountNum, edBankBranchName, edBankName, edCardNum, edName, edPhone, imgCardF,
          imgCardZ, llReason, llWts, tvReason, tvRegion, tvSave, tvShipName, tvSubmit);
    }
    // Example: if the tree lacks tv_Region, the lookups from clBtn through tv_Reason succeed and
    // the break leaves id equal to R.id.tv_Region. getResourceName then gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this NullPointerException, so callers
    // do not need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
