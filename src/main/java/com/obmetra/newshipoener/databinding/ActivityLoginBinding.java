/*
 * Wraps the inflated login screen in one object that holds typed, non-null references to seventeen
 * child views, plus the root ConstraintLayout, which is also exposed as tvData. Callers either
 * load activity_login through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each view once and hands them all to the private
 * constructor, so the references stay fixed for the life of the binding. If any view is missing,
 * bind throws instead of returning a partial binding.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same object that bind stores in
   * tvData.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthorization;

  @NonNull
  public final AppCompatEditText edPwd;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCode;

  /**
   * Not a child view: bind fills this with the root itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tvData;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvIndex1;

  @NonNull
  public final AppCompatTextView tvIndex2;

  @NonNull
  public final AppCompatTextView tvIndex3;

  @NonNull
  public final AppCompatTextView tvIndex4;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final TextView tvforword;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up
   * argument is non-null. The constructor only stores them.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuthorization, @NonNull AppCompatEditText edPwd,
      @NonNull AppCompatEditText edText, @NonNull AppCompatImageView ivChoose,
      @NonNull TextView textView, @NonNull TextView tvCode, @NonNull ConstraintLayout tvData,
      @NonNull AppCompatTextView tvIndex, @NonNull AppCompatTextView tvIndex1,
      @NonNull AppCompatTextView tvIndex2, @NonNull AppCompatTextView tvIndex3,
      @NonNull AppCompatTextView tvIndex4, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvRegister, @NonNull TextView tvService,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
      @NonNull TextView tvforword) {
    this.rootView = rootView;
    this.clAuthorization = clAuthorization;
    this.edPwd = edPwd;
    this.edText = edText;
    this.ivChoose = ivChoose;
    this.textView = textView;
    this.tvCode = tvCode;
    this.tvData = tvData;
    this.tvIndex = tvIndex;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex3 = tvIndex3;
    this.tvIndex4 = tvIndex4;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvforword = tvforword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and
    // attachment happens in the next step. With attachToParent true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. When a lookup breaks out of the block, it still
    // names the view that failed, and the error message below reports that name.
    int id;
    // Any break jumps past the return to the throw, so lookups stop at the first missing view in
    // this order. For example, if edPwd is absent, id is left as R.id.edPwd, edText and the later
    // views are never searched, and the exception names edPwd.
    missingId: {
      id = R.id.clAuthorization;
      ConstraintLayout clAuthorization = rootView.findViewById(id);
      if (clAuthorization == null) {
        break missingId;
      }

      id = R.id.edPwd;
      AppCompatEditText edPwd = rootView.findViewById(id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.edText;
      AppCompatEditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      AppCompatImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // tvData is the root cast directly, with no lookup and no update to id. A root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout tvData = (ConstraintLayout) rootView;

      id = R.id.tvIndex;
      AppCompatTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndex1;
      AppCompatTextView tvIndex1 = rootView.findViewById(id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tvIndex2;
      AppCompatTextView tvIndex2 = rootView.findViewById(id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tvIndex3;
      AppCompatTextView tvIndex3 = rootView.findViewById(id);
      if (tvIndex3 == null) {
        break missingId;
      }

      id = R.id.tvIndex4;
      AppCompatTextView tvIndex4 = rootView.findViewById(id);
      if (tvIndex4 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvforword;
      TextView tvforword = rootView.findViewById(id);
      if (tvforword == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast again to fill the
      // private rootView field.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clAuthorization, edPwd, edText,
          ivChoose, textView, tvCode, tvData, tvIndex, tvIndex1, tvIndex2, tvIndex3, tvIndex4,
          tvLogin, tvRegister, tvService, tvTitle, tvTitle1, tvforword);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
