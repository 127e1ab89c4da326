/*
 * Keeps direct references to the views of the activity_choose_role layout so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and callers can also call bind
 * on a tree that already exists. bind finds eight child views by ID, checks each one for null and
 * passes them with the root to the private constructor. The object holds no other state, and every
 * field is final once it is built.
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

public final class ActivityChooseRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAuthorization;

  @NonNull
  public final ConstraintLayout clEnterprise;

  @NonNull
  public final ConstraintLayout clIndividual;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivChoose;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityChooseRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuthorization, @NonNull ConstraintLayout clEnterprise,
      @NonNull ConstraintLayout clIndividual, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivChoose, @NonNull AppCompatTextView tvHead,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAuthorization = clAuthorization;
    this.clEnterprise = clEnterprise;
    this.clIndividual = clIndividual;
    this.ivBack = ivBack;
    this.ivChoose = ivChoose;
    this.tvHead = tvHead;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is detached and the caller must add
    // it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards, so the binding's root
    // is always the inflated layout and never the parent. When attachToParent is true, parent must
    // be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRoleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps past the return with id still set to the ID that failed. The label
    // and the later String are both named missingId, which Java allows because labels live in
    // their own namespace.
    missingId: {
      id = R.id.clAuthorization;
      ConstraintLayout clAuthorization = (ConstraintLayout) rootView.findViewById(id);
      if (clAuthorization == null) {
        break missingId;
      }

      id = R.id.clEnterprise;
      ConstraintLayout clEnterprise = (ConstraintLayout) rootView.findViewById(id);
      if (clEnterprise == null) {
        break missingId;
      }

      id = R.id.clIndividual;
      ConstraintLayout clIndividual = (ConstraintLayout) rootView.findViewById(id);
      if (clIndividual == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChoose;
      AppCompatImageView ivChoose = (AppCompatImageView) rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = (AppCompatTextView) rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChooseRoleBinding((ConstraintLayout) rootView, clAuthorization,
          clEnterprise, clIndividual, ivBack, ivChoose, tvHead, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
