/*
 * Binds the activity_shipowner_certification layout, whose root is a LinearLayout, to eleven typed
 * fields: two edit fields, four image views, two LinearLayouts and three text views. inflate
 * builds the tree from the layout and forwards the root to bind, and bind can also wrap a tree
 * built elsewhere. bind fetches each view by ID in declaration order and constructs the object
 * only after the last one is found, so every public field of a returned instance refers to a view
 * within the tree of the root passed in.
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
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityShipownerCertificationBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, the root here is a LinearLayout, and getRoot and
   * the cast in bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edNum;

  @NonNull
  public final AppCompatImageView imgAirworthinessCertificate;

  @NonNull
  public final AppCompatImageView imgBackCardImg;

  @NonNull
  public final AppCompatImageView imgFrontCardImg;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Takes views that have already been looked up and checked, so the fields need no null checks
   * after construction.
   */
  private ActivityShipownerCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edName, @NonNull AppCompatEditText edNum,
      @NonNull AppCompatImageView imgAirworthinessCertificate,
      @NonNull AppCompatImageView imgBackCardImg, @NonNull AppCompatImageView imgFrontCardImg,
      @NonNull AppCompatImageView imgSign, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llReason, @NonNull AppCompatTextView tvReason,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.edName = edName;
    this.edNum = edNum;
    this.imgAirworthinessCertificate = imgAirworthinessCertificate;
    this.imgBackCardImg = imgBackCardImg;
    this.imgFrontCardImg = imgFrontCardImg;
    this.imgSign = imgSign;
    this.llBottom = llBottom;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipownerCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root element are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipownerCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters for the root.
    // Attaching happens separately below, only when attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shipowner_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipownerCertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups below run in a fixed order. The first one that returns null breaks out
    // and leaves its ID in id, so when several views are missing only the earliest appears in the
    // exception; for instance, ed_name is reported before img_sign.
    missingId: {
      id = R.id.ed_name;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_num;
      AppCompatEditText edNum = rootView.findViewById(id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.img_airworthiness_certificate;
      AppCompatImageView imgAirworthinessCertificate = rootView.findViewById(id);
      if (imgAirworthinessCertificate == null) {
        break missingId;
      }

      id = R.id.img_back_card_img;
      AppCompatImageView imgBackCardImg = rootView.findViewById(id);
      if (imgBackCardImg == null) {
        break missingId;
      }

      id = R.id.img_front_card_img;
      AppCompatImageView imgFrontCardImg = rootView.findViewById(id);
      if (imgFrontCardImg == null) {
        break missingId;
      }

      id = R.id.img_sign;
      AppCompatImageView imgSign = rootView.findViewById(id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException, even
      // when all eleven views were found.
      return new ActivityShipownerCertificationBinding((LinearLayout) rootView, edName, edNum,
          imgAirworthinessCertificate, imgBackCardImg, imgFrontCardImg, imgSign, llBottom,
          llReason, tvReason, tvSave, tvSubmit);
    }
    // The message carries the full resource name, for example "com.obmetra.newshipoener:id/img_sign",
    // not the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
