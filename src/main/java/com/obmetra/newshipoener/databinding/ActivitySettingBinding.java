/*
 * Binds the settings screen layout, R.layout.activity_setting, to typed fields. Each inflate
 * overload builds the view tree and hands it to bind, which looks up eleven child views by id and
 * passes them with the root to the private constructor. Because both inflate overloads end in
 * bind, the id checks run whether the tree is new or was built elsewhere. The object only holds
 * view references and sets no listeners or state, so click handling and switch state stay with
 * whoever holds the binding.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.wiget.SwitchButton;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot as the LinearLayout type that bind cast
   * it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clChangePwd;

  @NonNull
  public final ConstraintLayout clClear;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clGoodsTip;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final SwitchButton swButton;

  @NonNull
  public final SwitchButton swButtonMessage;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAbout,
      @NonNull ConstraintLayout clChangePwd, @NonNull ConstraintLayout clClear,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clGoodsTip,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clVersion,
      @NonNull SwitchButton swButton, @NonNull SwitchButton swButtonMessage,
      @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clChangePwd = clChangePwd;
    this.clClear = clClear;
    this.clFeedback = clFeedback;
    this.clGoodsTip = clGoodsTip;
    this.clMessage = clMessage;
    this.clVersion = clVersion;
    this.swButton = swButton;
    this.swButtonMessage = swButtonMessage;
    this.tvExit = tvExit;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // has to place it in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done below with addView, while a
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and each failure breaks out past the return to the single throw,
    // so only the first missing id in that order is reported.
    missingId: {
      id = R.id.clAbout;
      ConstraintLayout clAbout = rootView.findViewById(id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.clChangePwd;
      ConstraintLayout clChangePwd = rootView.findViewById(id);
      if (clChangePwd == null) {
        break missingId;
      }

      id = R.id.clClear;
      ConstraintLayout clClear = rootView.findViewById(id);
      if (clClear == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = rootView.findViewById(id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clGoodsTip;
      ConstraintLayout clGoodsTip = rootView.findViewById(id);
      if (clGoodsTip == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clVersion;
      ConstraintLayout clVersion = rootView.findViewById(id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.swButton;
      SwitchButton swButton = rootView.findViewById(id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.swButtonMessage;
      SwitchButton swButtonMessage = rootView.findViewById(id);
      if (swButtonMessage == null) {
        break missingId;
      }

      id = R.id.tvExit;
      AppCompatTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type fails with
      // ClassCastException instead of the missing-view message.
      return new ActivitySettingBinding((LinearLayout) rootView, clAbout, clChangePwd, clClear,
          clFeedback, clGoodsTip, clMessage, clVersion, swButton, swButtonMessage, tvExit,
          tvVersion);
    }
    // Reached only through a break, with id still set to the view that was not found;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
