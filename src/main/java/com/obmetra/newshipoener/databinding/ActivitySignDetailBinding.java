/*
 * Binds the small activity_sign_detail layout: a ConstraintLayout root holding one image view and
 * one text view, each found by ID in bind and stored in a public final field. The inflate
 * overloads build the layout and then call bind, which throws if either view is absent.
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

public final class ActivitySignDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSign;

  @NonNull
  public final AppCompatTextView tvUpTitle;

  private ActivitySignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSign, @NonNull AppCompatTextView tvUpTitle) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.tvUpTitle = tvUpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root is never added twice; when attachToParent is true
    // it is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_sign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_sign is looked up before tvUpTitle, so if both are missing, only iv_sign is named in the
    // exception.
    missingId: {
      id = R.id.iv_sign;
      AppCompatImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tvUpTitle;
      AppCompatTextView tvUpTitle = rootView.findViewById(id);
      if (tvUpTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivitySignDetailBinding((ConstraintLayout) rootView, ivSign, tvUpTitle);
    }
    // A missing iv_sign, for example, reports "com.obmetra.newshipoener:id/iv_sign".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
