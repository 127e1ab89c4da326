/*
 * Gives typed access to the thirteen required views of the activity_forget layout, including four
 * AppCompatEditText inputs and two Guideline helpers. inflate builds the tree and delegates to
 * bind, which searches rootView and its descendants for each id in a fixed order and stops at the
 * first one absent. Only when all are found does bind call the private constructor, so every field
 * of a returned binding is non-null and refers to a view inside the tree that getRoot returns.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final AppCompatEditText editTextCode;

  @NonNull
  public final AppCompatEditText editTextPhone;

  @NonNull
  public final AppCompatEditText editTextTextPassword;

  @NonNull
  public final AppCompatEditText editTextTextPassword2;

  /**
   * Guideline objects are views too, so they are found with findViewById and must exist in the
   * layout like any other required view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final AppCompatTextView tvCode;

  /**
   * Declared as plain TextView rather than the AppCompat type used by its neighbours, so any
   * TextView subclass at this id satisfies bind.
   */
  @NonNull
  public final TextView tvService;

  @NonNull
  public final AppCompatTextView tvUpdataLogin;

  private ActivityForgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull ConstraintLayout clPwd,
      @NonNull AppCompatEditText editTextCode, @NonNull AppCompatEditText editTextPhone,
      @NonNull AppCompatEditText editTextTextPassword,
      @NonNull AppCompatEditText editTextTextPassword2, @NonNull Guideline guideline2,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatTextView tvCode,
      @NonNull TextView tvService, @NonNull AppCompatTextView tvUpdataLogin) {
    this.rootView = rootView;
    this.appCompatTextView6 = appCompatTextView6;
    this.clPwd = clPwd;
    this.editTextCode = editTextCode;
    this.editTextPhone = editTextPhone;
    this.editTextTextPassword = editTextTextPassword;
    this.editTextTextPassword2 = editTextTextPassword2;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.ivBack = ivBack;
    this.textView6 = textView6;
    this.tvCode = tvCode;
    this.tvService = tvService;
    this.tvUpdataLogin = tvUpdataLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built standalone and not attached anywhere; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root rather than parent,
    // which bind needs; attachment, when asked for, is done by the addView call below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return, and id keeps the
    // value from the failed step. For example, if only tvService is missing, the eleven earlier
    // views are found, id is R.id.tvService at the break, and tvUpdataLogin is never searched.
    missingId: {
      id = R.id.appCompatTextView6;
      // findViewById's generic result is cast at this assignment, so a view of a different class
      // at this id throws ClassCastException instead of counting as missing.
      AppCompatTextView appCompatTextView6 = rootView.findViewById(id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.clPwd;
      ConstraintLayout clPwd = rootView.findViewById(id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      AppCompatEditText editTextCode = rootView.findViewById(id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      AppCompatEditText editTextPhone = rootView.findViewById(id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.editTextTextPassword;
      AppCompatEditText editTextTextPassword = rootView.findViewById(id);
      if (editTextTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextTextPassword2;
      AppCompatEditText editTextTextPassword2 = rootView.findViewById(id);
      if (editTextTextPassword2 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatTextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvUpdataLogin;
      AppCompatTextView tvUpdataLogin = rootView.findViewById(id);
      if (tvUpdataLogin == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even though
      // every lookup above succeeded.
      return new ActivityForgetBinding((ConstraintLayout) rootView, appCompatTextView6, clPwd,
          editTextCode, editTextPhone, editTextTextPassword, editTextTextPassword2, guideline2,
          guideline4, ivBack, textView6, tvCode, tvService, tvUpdataLogin);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.obmetra.newshipoener:id/tvCode, which makes the message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
