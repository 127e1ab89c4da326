/*
 * Holds typed references to the views of the waybill_item layout so callers can fill them without
 * searching the tree again. An instance comes either from one of the two inflate methods, which
 * both end in bind, or from passing an already inflated view straight to bind. bind looks up
 * twenty-one child views by id in a fixed order and builds the instance only when every one is
 * found; otherwise it throws, naming the first id that is missing. getRoot then hands back the
 * layout's top ConstraintLayout for use as an item view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * Every view field is final and set once by the private constructor, so an instance stays tied to
 * the single view tree it was bound to and cannot be pointed at another one.
 */
public final class WaybillItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final AppCompatImageView ivDirection;

  @NonNull
  public final AppCompatImageView ivTo;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTitle;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvGoodsType;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvMoneyTitle;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTonnage;

  @NonNull
  public final AppCompatTextView tvTonnageTitle;

  @NonNull
  public final AppCompatTextView tvUnitTitle;

  /**
   * Private, so instances come only from bind, which passes views only after every lookup has
   * returned non-null.
   */
  private WaybillItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddress,
                             @NonNull ConstraintLayout clImg, @NonNull AppCompatImageView ivDirection,
                             @NonNull AppCompatImageView ivTo, @NonNull AppCompatImageView ivType,
                             @NonNull LinearLayout llDirection, @NonNull AppCompatTextView tvCollect,
                             @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDateTitle,
                             @NonNull AppCompatTextView tvDirection, @NonNull AppCompatTextView tvEnd,
                             @NonNull AppCompatTextView tvGoodsType, @NonNull AppCompatTextView tvLine,
                             @NonNull AppCompatTextView tvMoney, @NonNull AppCompatTextView tvMoneyTitle,
                             @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvShipName,
                             @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvTonnage,
                             @NonNull AppCompatTextView tvTonnageTitle, @NonNull AppCompatTextView tvUnitTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clImg = clImg;
    this.ivDirection = ivDirection;
    this.ivTo = ivTo;
    this.ivType = ivType;
    this.llDirection = llDirection;
    this.tvCollect = tvCollect;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDirection = tvDirection;
    this.tvEnd = tvEnd;
    this.tvGoodsType = tvGoodsType;
    this.tvLine = tvLine;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvName = tvName;
    this.tvShipName = tvShipName;
    this.tvStart = tvStart;
    this.tvTonnage = tvTonnage;
    this.tvTonnageTitle = tvTonnageTitle;
    this.tvUnitTitle = tvUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static WaybillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params even when attachToParent is false; when it is true, parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static WaybillItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.waybill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from waybill_item. The root itself must be a
   * ConstraintLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static WaybillItemBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this block at the first null and skips the rest; the block returns only
    // when all lookups succeed. Example: if clAddress and clImg exist but ivDirection does not, id
    // is left at R.id.ivDirection and the message names it, whether or not later views are also
    // missing.
    missingId: {
      id = R.id.clAddress;
      // findViewById searches rootView and its descendants, so a nested view is found at any
      // depth.
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clImg;
      ConstraintLayout clImg = rootView.findViewById(id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      AppCompatImageView ivDirection = rootView.findViewById(id);
      if (ivDirection == null) {
        break missingId;
      }

      // Not every resource id matches its field name: ivTo reads iv_to, and tvGoodsType and
      // tvMoneyTitle below read tv_goodsType and tv_money_title, so renaming an id in the layout
      // needs the matching change here.
      id = R.id.iv_to;
      AppCompatImageView ivTo = rootView.findViewById(id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llDirection;
      LinearLayout llDirection = rootView.findViewById(id);
      if (llDirection == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      AppCompatTextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      AppCompatTextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goodsType;
      AppCompatTextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      AppCompatTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      AppCompatTextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTonnage;
      AppCompatTextView tvTonnage = rootView.findViewById(id);
      if (tvTonnage == null) {
        break missingId;
      }

      id = R.id.tvTonnageTitle;
      AppCompatTextView tvTonnageTitle = rootView.findViewById(id);
      if (tvTonnageTitle == null) {
        break missingId;
      }

      id = R.id.tvUnitTitle;
      AppCompatTextView tvUnitTitle = rootView.findViewById(id);
      if (tvUnitTitle == null) {
        break missingId;
      }

      // getRoot's ConstraintLayout return type depends on this cast.
      return new WaybillItemBinding((ConstraintLayout) rootView, clAddress, clImg, ivDirection,
          ivTo, ivType, llDirection, tvCollect, tvDate, tvDateTitle, tvDirection, tvEnd, tvGoodsType,
          tvLine, tvMoney, tvMoneyTitle, tvName, tvShipName, tvStart, tvTonnage, tvTonnageTitle,
          tvUnitTitle);
    }
    // getResourceName gives the full "package:type/entry" form. If tvMoney is absent, the message
    // ends in "com.obmetra.newshipoener:id/tvMoney".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind never returns null and keeps its @NonNull contract by
    // throwing instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
