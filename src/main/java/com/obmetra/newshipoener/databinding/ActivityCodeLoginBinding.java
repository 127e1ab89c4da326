/*
 * Binds the activity_code_login layout to ten final fields, two of them AppCompatEditText inputs.
 * bind looks up nine of the views by ID under the root, and the root itself fills the remaining
 * field. The inflate overloads inflate the layout and hand it to bind, which throws on the first
 * ID it cannot find. After construction, rootView and tvData hold the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPwd;

  @NonNull
  public final AppCompatEditText edPwd;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Always the same object as rootView, so padding, visibility or listeners set through tvData
   * apply to the whole layout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout tvData;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVerificationCode;

  private ActivityCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPwd, @NonNull AppCompatEditText edPwd,
      @NonNull AppCompatEditText edText, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView textView, @NonNull ConstraintLayout tvData,
      @NonNull TextView tvLogin, @NonNull TextView tvService, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.clPwd = clPwd;
    this.edPwd = edPwd;
    this.edText = edText;
    this.ivBack = ivBack;
    this.textView = textView;
    this.tvData = tvData;
    this.tvLogin = tvLogin;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container, so the caller sizes or
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      // Calls bind only after any attachment, so a lookup failure can leave the inflated view
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clPwd;
      ConstraintLayout clPwd = (ConstraintLayout) rootView.findViewById(id);
      if (clPwd == null) {
        break missingId;
      }

      id = R.id.edPwd;
      AppCompatEditText edPwd = (AppCompatEditText) rootView.findViewById(id);
      if (edPwd == null) {
        break missingId;
      }

      // The layout ID is written ed_text while the field is edText. If the ID is renamed in the
      // layout but not here, this lookup returns null and bind throws.
      id = R.id.ed_text;
      AppCompatEditText edText = (AppCompatEditText) rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = (AppCompatTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root layout itself is bound as tvData.
      ConstraintLayout tvData = (ConstraintLayout) rootView;

      id = R.id.tvLogin;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationCode;
      TextView tvVerificationCode = (TextView) rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root was already cast for tvData, so a
      // root of another type would have thrown ClassCastException there, not here.
      return new ActivityCodeLoginBinding((ConstraintLayout) rootView, clPwd, edPwd, edText, ivBack,
          textView, tvData, tvLogin, tvService, tvTitle, tvVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
