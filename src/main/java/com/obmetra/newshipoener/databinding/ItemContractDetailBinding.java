/*
 * Wraps an inflated item_contract_detail layout and exposes sixteen child views: an inner
 * ConstraintLayout, an arrow image, thirteen text views and one untyped View. Callers go through
 * inflate, which builds the tree and delegates to bind, or call bind on an item view being reused.
 * bind resolves the children by id in a fixed order that matches the constructor's parameter
 * order. The first absent id stops construction with a NullPointerException naming that resource.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemContractDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMain is resolved by the id cl_main and may be any ConstraintLayout in the tree, including
   * the root if the root carries that id; getRoot always returns the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvGoodsType;

  @NonNull
  public final AppCompatTextView tvGoodsTypeTitle;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumTitle;

  @NonNull
  public final AppCompatTextView tvPallets;

  @NonNull
  public final AppCompatTextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvTonnage;

  @NonNull
  public final AppCompatTextView tvTonnageTitle;

  @NonNull
  public final AppCompatTextView tvUphold;

  /**
   * view is typed as plain View, so any widget carrying the id view satisfies bind, and callers
   * that need a subtype must cast it.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so holders come only from bind, which passes it none of the
   * sixteen arguments as null.
   */
  private ItemContractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvGoodsType, @NonNull AppCompatTextView tvGoodsTypeTitle,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvNumTitle,
      @NonNull AppCompatTextView tvPallets, @NonNull AppCompatTextView tvPriceTitle,
      @NonNull AppCompatTextView tvShipName, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvTonnage, @NonNull AppCompatTextView tvTonnageTitle,
      @NonNull AppCompatTextView tvUphold, @NonNull View view) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imgArrow = imgArrow;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsTypeTitle = tvGoodsTypeTitle;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
    this.tvPallets = tvPallets;
    this.tvPriceTitle = tvPriceTitle;
    this.tvShipName = tvShipName;
    this.tvStart = tvStart;
    this.tvTonnage = tvTonnage;
    this.tvTonnageTitle = tvTonnageTitle;
    this.tvUphold = tvUphold;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false gives the root LayoutParams suited
    // to the parent's type; addView then attaches the root only when asked, and a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from top to bottom and each sets id first, so there are up to sixteen tree
      // searches, and a failure reports the earliest missing id in this order.
      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      AppCompatTextView tvGoodsType = rootView.findViewById(id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_title;
      AppCompatTextView tvGoodsTypeTitle = rootView.findViewById(id);
      if (tvGoodsTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      AppCompatTextView tvNumTitle = rootView.findViewById(id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_pallets;
      AppCompatTextView tvPallets = rootView.findViewById(id);
      if (tvPallets == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      AppCompatTextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Here the ship name uses the id tv_ship_name, while item_bind_ship resolves its tvShipName
      // field from the id tvShipName; the two ids are separate resources.
      id = R.id.tv_ship_name;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tonnage;
      AppCompatTextView tvTonnage = rootView.findViewById(id);
      if (tvTonnage == null) {
        break missingId;
      }

      id = R.id.tv_tonnage_title;
      AppCompatTextView tvTonnageTitle = rootView.findViewById(id);
      if (tvTonnageTitle == null) {
        break missingId;
      }

      id = R.id.tv_uphold;
      AppCompatTextView tvUphold = rootView.findViewById(id);
      if (tvUphold == null) {
        break missingId;
      }

      // The id view is looked up as a plain View, so the assignment needs no narrower widget type.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast requires item_contract_detail's root to be a ConstraintLayout; reaching this
      // line means all sixteen children were found.
      return new ItemContractDetailBinding((ConstraintLayout) rootView, clMain, imgArrow, tvDate,
          tvEnd, tvGoodsType, tvGoodsTypeTitle, tvNum, tvNumTitle, tvPallets, tvPriceTitle,
          tvShipName, tvStart, tvTonnage, tvTonnageTitle, tvUphold, view);
    }
    // Example: if tv_pallets is absent, the first eight lookups succeed, id holds R.id.tv_pallets,
    // and getResourceName yields a package:type/entry string ending in id/tv_pallets for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
