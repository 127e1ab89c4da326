/*
 * Binds the activity_shipower layout: its root ConstraintLayout plus six child views, namely two
 * edit fields, a LinearLayout and three text views, each kept in a public final field. The inflate
 * overloads build the view tree from the layout and pass its root to bind, and bind may also be
 * called on a tree that already exists. Either path yields an object whose every field is
 * non-null, or a NullPointerException naming the first view that could not be found.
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

public final class ActivityShipowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView tvCountersign;

  @NonNull
  public final AppCompatTextView tvNameTitle;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  private ActivityShipowerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull LinearLayout llView,
      @NonNull AppCompatTextView tvCountersign, @NonNull AppCompatTextView tvNameTitle,
      @NonNull AppCompatTextView tvPhoneTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llView = llView;
    this.tvCountersign = tvCountersign;
    this.tvNameTitle = tvNameTitle;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot whatever the caller asked, so the root is added at most once,
    // by the addView below; with attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shipower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipowerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block with break skips the constructor call and falls through to the
    // throw below, with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.tvNameTitle;
      AppCompatTextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      AppCompatTextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the layout's top element to be
      // a ConstraintLayout.
      return new ActivityShipowerBinding((ConstraintLayout) rootView, etName, etPhone, llView,
          tvCountersign, tvNameTitle, tvPhoneTitle);
    }
    // A missing et_phone, for example, gives "Missing required view with ID:
    // com.obmetra.newshipoener:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
