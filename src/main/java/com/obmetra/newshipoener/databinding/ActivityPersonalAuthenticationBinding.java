/*
 * Binds the six views of the activity_personal_authentication layout to typed fields. inflate
 * builds the tree, attaches it when asked, and hands the root to bind. bind looks up each image
 * and title view by id, throws on the first one that is missing, and otherwise builds the object
 * through the private constructor, so every field holds a view.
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

public final class ActivityPersonalAuthenticationBinding implements ViewBinding {
  /**
   * The root returned by getRoot is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBusiness;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final AppCompatTextView tvBusinessTitle;

  @NonNull
  public final AppCompatTextView tvUpTitle;

  @NonNull
  public final AppCompatTextView tvbackTitle;

  /**
   * Only bind constructs this object, and only after all six lookups succeed.
   */
  private ActivityPersonalAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBusiness,
      @NonNull AppCompatImageView ivUp, @NonNull AppCompatTextView tvBusinessTitle,
      @NonNull AppCompatTextView tvUpTitle, @NonNull AppCompatTextView tvbackTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBusiness = ivBusiness;
    this.ivUp = ivUp;
    this.tvBusinessTitle = tvBusinessTitle;
    this.tvUpTitle = tvUpTitle;
    this.tvbackTitle = tvbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the new root rather than the parent;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_personal_authentication, parent, false);
    // Attaching needs a non-null parent; with a null parent and true, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAuthenticationBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block with its id.
    int id;
    missingId: {
      // Unlike the sounder and oil bindings, ivBack is looked up by R.id.ivBack here. id is set
      // before each lookup, so if both ivUp and tvbackTitle are missing, ivUp is reported.
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBusiness;
      AppCompatImageView ivBusiness = rootView.findViewById(id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.ivUp;
      AppCompatImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tvBusinessTitle;
      AppCompatTextView tvBusinessTitle = rootView.findViewById(id);
      if (tvBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tvUpTitle;
      AppCompatTextView tvUpTitle = rootView.findViewById(id);
      if (tvUpTitle == null) {
        break missingId;
      }

      id = R.id.tvbackTitle;
      AppCompatTextView tvbackTitle = rootView.findViewById(id);
      if (tvbackTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // views are found.
      return new ActivityPersonalAuthenticationBinding((ConstraintLayout) rootView, ivBack,
          ivBusiness, ivUp, tvBusinessTitle, tvUpTitle, tvbackTitle);
    }
    // Converts the failing id into its resource name, so the message names the missing layout
    // entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
