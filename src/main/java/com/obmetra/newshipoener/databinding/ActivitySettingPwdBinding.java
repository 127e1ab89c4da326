/*
 * Binds R.layout.activity_setting_pwd, a LinearLayout-rooted layout with three required edit
 * fields. inflate builds the tree, and bind looks the fields up by id and then passes them with
 * the root to the private constructor.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivitySettingPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNew;

  @NonNull
  public final AppCompatEditText etNewAgain;

  @NonNull
  public final AppCompatEditText etOld;

  /**
   * Arguments arrive in the same order as the lookups in bind: etNew, etNewAgain, then etOld.
   */
  private ActivitySettingPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNew, @NonNull AppCompatEditText etNewAgain,
      @NonNull AppCompatEditText etOld) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.etNewAgain = etNewAgain;
    this.etOld = etOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation; a non-null parent only gives the root layout params,
    // and attachToParent true calls addView on it, so that parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks stop at the first failure: if both etNewAgain and etOld were missing, only etNewAgain
    // would be named, since it is looked up first.
    missingId: {
      id = R.id.etNew;
      AppCompatEditText etNew = rootView.findViewById(id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.etNewAgain;
      AppCompatEditText etNewAgain = rootView.findViewById(id);
      if (etNewAgain == null) {
        break missingId;
      }

      id = R.id.etOld;
      AppCompatEditText etOld = rootView.findViewById(id);
      if (etOld == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivitySettingPwdBinding((LinearLayout) rootView, etNew, etNewAgain, etOld);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
