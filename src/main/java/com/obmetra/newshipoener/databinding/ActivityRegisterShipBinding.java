/*
 * Binds the activity_register_ship layout to typed references: the private ConstraintLayout root
 * plus 28 public views, namely two ConstraintLayouts, five edit texts, four image views, two
 * LinearLayouts and fifteen text views. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up every id in one fixed order and constructs
 * the object only if all lookups succeed; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final, so a binding stays tied to the single view tree it was
 * built from.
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

public final class ActivityRegisterShipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found for the matching R.id constant; none can be null
   * in a constructed binding, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final AppCompatEditText edAis;

  @NonNull
  public final AppCompatEditText edDepth;

  @NonNull
  public final AppCompatEditText edNShipNum;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edTonnage;

  @NonNull
  public final AppCompatImageView ivAirworthiness;

  @NonNull
  public final AppCompatImageView ivBusiness;

  @NonNull
  public final AppCompatImageView ivShipSurvey;

  @NonNull
  public final AppCompatImageView ivShipSurvey2;

  @NonNull
  public final LinearLayout llChooseType;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final AppCompatTextView tvAisExample;

  @NonNull
  public final AppCompatTextView tvBottomTitle;

  @NonNull
  public final AppCompatTextView tvCabin;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvCj1Example;

  @NonNull
  public final AppCompatTextView tvCj2Example;

  @NonNull
  public final AppCompatTextView tvCommint;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvQuery;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final AppCompatTextView tvYyzExample;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the references are stored as given, with no views created or wrapped.
   */
  private ActivityRegisterShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clConnect,
      @NonNull AppCompatEditText edAis, @NonNull AppCompatEditText edDepth,
      @NonNull AppCompatEditText edNShipNum, @NonNull AppCompatEditText edName,
      @NonNull AppCompatEditText edTonnage, @NonNull AppCompatImageView ivAirworthiness,
      @NonNull AppCompatImageView ivBusiness, @NonNull AppCompatImageView ivShipSurvey,
      @NonNull AppCompatImageView ivShipSurvey2, @NonNull LinearLayout llChooseType,
      @NonNull LinearLayout llReason, @NonNull AppCompatTextView tvAisExample,
      @NonNull AppCompatTextView tvBottomTitle, @NonNull AppCompatTextView tvCabin,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvCj1Example,
      @NonNull AppCompatTextView tvCj2Example, @NonNull AppCompatTextView tvCommint,
      @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvQuery,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatTextView tvTitle2, @NonNull AppCompatTextView tvTitle3,
      @NonNull AppCompatTextView tvTopTitle, @NonNull AppCompatTextView tvYyzExample) {
    this.rootView = rootView;
    this.clBtn = clBtn;
    this.clConnect = clConnect;
    this.edAis = edAis;
    this.edDepth = edDepth;
    this.edNShipNum = edNShipNum;
    this.edName = edName;
    this.edTonnage = edTonnage;
    this.ivAirworthiness = ivAirworthiness;
    this.ivBusiness = ivBusiness;
    this.ivShipSurvey = ivShipSurvey;
    this.ivShipSurvey2 = ivShipSurvey2;
    this.llChooseType = llChooseType;
    this.llReason = llReason;
    this.tvAisExample = tvAisExample;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCabin = tvCabin;
    this.tvCenter = tvCenter;
    this.tvCj1Example = tvCj1Example;
    this.tvCj2Example = tvCj2Example;
    this.tvCommint = tvCommint;
    this.tvConnect = tvConnect;
    this.tvQuery = tvQuery;
    this.tvReason = tvReason;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTopTitle = tvTopTitle;
    this.tvYyzExample = tvYyzExample;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which Java's covariant
   * return types allow, so callers get the concrete root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so layout_
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityRegisterShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to generate the root's LayoutParams; it also receives the
   * view only if attachToParent is true.
   */
  @NonNull
  public static ActivityRegisterShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: with attach set it would return parent rather than the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_register_ship, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a required view is missing the exception is
      // thrown with the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so bind works on any root holding
   * these ids, not only one produced by inflate. Example: if ed_name is absent, the first five
   * lookups succeed, id holds R.id.ed_name when the block is left, and the message names that
   * resource even if later ids are missing too.
   */
  @NonNull
  public static ActivityRegisterShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so reordering these steps changes which id is
      // reported when several views are absent.
      id = R.id.cl_btn;
      // findViewById is generic, so a view with the right id but an incompatible class throws
      // ClassCastException at this assignment instead of breaking out.
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_connect;
      ConstraintLayout clConnect = rootView.findViewById(id);
      if (clConnect == null) {
        break missingId;
      }

      id = R.id.ed_ais;
      AppCompatEditText edAis = rootView.findViewById(id);
      if (edAis == null) {
        break missingId;
      }

      id = R.id.ed_depth;
      AppCompatEditText edDepth = rootView.findViewById(id);
      if (edDepth == null) {
        break missingId;
      }

      id = R.id.ed_n_ship_num;
      AppCompatEditText edNShipNum = rootView.findViewById(id);
      if (edNShipNum == null) {
        break missingId;
      }

      id = R.id.ed_name;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_tonnage;
      AppCompatEditText edTonnage = rootView.findViewById(id);
      if (edTonnage == null) {
        break missingId;
      }

      id = R.id.iv_airworthiness;
      AppCompatImageView ivAirworthiness = rootView.findViewById(id);
      if (ivAirworthiness == null) {
        break missingId;
      }

      id = R.id.iv_business;
      AppCompatImageView ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_ship_survey;
      AppCompatImageView ivShipSurvey = rootView.findViewById(id);
      if (ivShipSurvey == null) {
        break missingId;
      }

      id = R.id.iv_ship_survey_2;
      AppCompatImageView ivShipSurvey2 = rootView.findViewById(id);
      if (ivShipSurvey2 == null) {
        break missingId;
      }

      id = R.id.ll_choose_type;
      LinearLayout llChooseType = rootView.findViewById(id);
      if (llChooseType == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      // The R.id names mix snake_case and camelCase from here on; each constant must match the id
      // spelled in the layout exactly, while the field names stay camelCase regardless.
      id = R.id.tvAisExample;
      AppCompatTextView tvAisExample = rootView.findViewById(id);
      if (tvAisExample == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      AppCompatTextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvCabin;
      AppCompatTextView tvCabin = rootView.findViewById(id);
      if (tvCabin == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      AppCompatTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvCj1Example;
      AppCompatTextView tvCj1Example = rootView.findViewById(id);
      if (tvCj1Example == null) {
        break missingId;
      }

      id = R.id.tvCj2Example;
      AppCompatTextView tvCj2Example = rootView.findViewById(id);
      if (tvCj2Example == null) {
        break missingId;
      }

      id = R.id.tvCommint;
      AppCompatTextView tvCommint = rootView.findViewById(id);
      if (tvCommint == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      AppCompatTextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      AppCompatTextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvYyzExample;
      AppCompatTextView tvYyzExample = rootView.findViewById(id);
      if (tvYyzExample == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException,
      // not the NullPointerException below, if the root is not a ConstraintLayout.
      return new ActivityRegisterShipBinding((ConstraintLayout) rootView, clBtn, clConnect, edAis,
          edDepth, edNShipNum, edName, edTonnage, ivAirworthiness, ivBusiness, ivShipSurvey,
          ivShipSurvey2, llChooseType, llReason, tvAisExample, tvBottomTitle, tvCabin, tvCenter,
          tvCj1Example, tvCj2Example, tvCommint, tvConnect, tvQuery, tvReason, tvTitle1, tvTitle2,
          tvTitle3, tvTopTitle, tvYyzExample);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so no binding ever
    // exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
