/*
 * Looks up ten named child views inside the inflated activity_shipmanagers_o layout and keeps
 * them, with the root ConstraintLayout, as final fields, so callers reach each view without their
 * own findViewById calls. Callers go through either inflate overload, which inflates the layout
 * and hands the root to bind, or they call bind on a view tree they already have. bind checks the
 * views one at a time in a fixed order and builds the object only when every one is found;
 * otherwise it throws, so a returned instance never holds a null view.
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

public final class ActivityShipmanagersOBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the passed view to ConstraintLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSN;

  @NonNull
  public final AppCompatEditText etMMSI;

  @NonNull
  public final AppCompatEditText etShipName;

  @NonNull
  public final AppCompatEditText etSn;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView tvCountersign;

  @NonNull
  public final AppCompatTextView tvMMSITitle;

  @NonNull
  public final AppCompatTextView tvSNTitle;

  @NonNull
  public final AppCompatTextView tvShipTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityShipmanagersOBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSN, @NonNull AppCompatEditText etMMSI,
      @NonNull AppCompatEditText etShipName, @NonNull AppCompatEditText etSn,
      @NonNull AppCompatImageView ivScan, @NonNull LinearLayout llView,
      @NonNull AppCompatTextView tvCountersign, @NonNull AppCompatTextView tvMMSITitle,
      @NonNull AppCompatTextView tvSNTitle, @NonNull AppCompatTextView tvShipTitle) {
    this.rootView = rootView;
    this.clSN = clSN;
    this.etMMSI = etMMSI;
    this.etShipName = etShipName;
    this.etSn = etSn;
    this.ivScan = ivScan;
    this.llView = llView;
    this.tvCountersign = tvCountersign;
    this.tvMMSITitle = tvMMSITitle;
    this.tvSNTitle = tvSNTitle;
    this.tvShipTitle = tvShipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmanagersOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmanagersOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only lends layout parameters to the root. When
    // attachToParent is true, the root is added by hand on the next line, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shipmanagers_o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmanagersOBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null and breaks
    // out of this block, id still names the view that was missing. The searches run in the order
    // written, so if both et_sn and iv_scan are absent, only et_sn is reported.
    missingId: {
      id = R.id.cl_s_n;
      ConstraintLayout clSN = rootView.findViewById(id);
      if (clSN == null) {
        break missingId;
      }

      id = R.id.et_MMSI;
      AppCompatEditText etMMSI = rootView.findViewById(id);
      if (etMMSI == null) {
        break missingId;
      }

      id = R.id.et_ShipName;
      AppCompatEditText etShipName = rootView.findViewById(id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.et_sn;
      AppCompatEditText etSn = rootView.findViewById(id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_countersign;
      AppCompatTextView tvCountersign = rootView.findViewById(id);
      if (tvCountersign == null) {
        break missingId;
      }

      id = R.id.tvMMSITitle;
      AppCompatTextView tvMMSITitle = rootView.findViewById(id);
      if (tvMMSITitle == null) {
        break missingId;
      }

      id = R.id.tvSNTitle;
      AppCompatTextView tvSNTitle = rootView.findViewById(id);
      if (tvSNTitle == null) {
        break missingId;
      }

      id = R.id.tvShipTitle;
      AppCompatTextView tvShipTitle = rootView.findViewById(id);
      if (tvShipTitle == null) {
        break missingId;
      }

      return new ActivityShipmanagersOBinding((ConstraintLayout) rootView, clSN, etMMSI,
          etShipName, etSn, ivScan, llView, tvCountersign, tvMMSITitle, tvSNTitle, tvShipTitle);
    }
    // getResourceName gives "package:type/entry", so a missing et_sn reports
    // "com.obmetra.newshipoener:id/et_sn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
