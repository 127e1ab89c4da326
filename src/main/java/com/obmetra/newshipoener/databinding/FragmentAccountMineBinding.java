/*
 * Wraps an inflated fragment_account_mine layout so callers reach its twelve child views through
 * typed final fields. Either inflate overload creates the view tree and hands it to bind. bind
 * resolves every child id in a fixed order and calls the private constructor only after all of
 * them were found, so a binding never holds a missing view. The root must be a LinearLayout, and
 * getRoot returns that same view.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.wiget.SwitchButton;

public final class FragmentAccountMineBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which ViewBinding requires; it holds the same view
   * that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final SwitchButton swButton;

  @NonNull
  public final AppCompatTextView tvAccount1;

  @NonNull
  public final AppCompatTextView tvAccount2;

  @NonNull
  public final AppCompatTextView tvAccount3;

  @NonNull
  public final AppCompatTextView tvAccount4;

  @NonNull
  public final AppCompatTextView tvAccount5;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvAddedBankName;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null; the constructor itself only stores the references.
   */
  private FragmentAccountMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
      @NonNull RelativeLayout rlAdd, @NonNull SwitchButton swButton,
      @NonNull AppCompatTextView tvAccount1, @NonNull AppCompatTextView tvAccount2,
      @NonNull AppCompatTextView tvAccount3, @NonNull AppCompatTextView tvAccount4,
      @NonNull AppCompatTextView tvAccount5, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvAddedBankName, @NonNull AppCompatTextView tvPosition,
      @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.rlAdd = rlAdd;
    this.swButton = swButton;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvAccount3 = tvAccount3;
    this.tvAccount4 = tvAccount4;
    this.tvAccount5 = tvAccount5;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAddedBankName = tvAddedBankName;
    this.tvPosition = tvPosition;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and its layout_ attributes are not turned
    // into layout params; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build layout
    // params and the call returns the layout root rather than parent; addView below attaches it
    // separately.
    View root = inflater.inflate(R.layout.fragment_account_mine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the code past the block knows which view
    // was missing.
    int id;
    // The labeled block acts as a forward jump: the first null lookup breaks out, skipping the
    // constructor call, and later ids are never checked. For example, if rlAdd is missing, id
    // still equals R.id.rlAdd when the block ends.
    missingId: {
      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rlAdd;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.sw_button;
      SwitchButton swButton = rootView.findViewById(id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tvAccount_1;
      AppCompatTextView tvAccount1 = rootView.findViewById(id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tvAccount_2;
      AppCompatTextView tvAccount2 = rootView.findViewById(id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tvAccount_3;
      AppCompatTextView tvAccount3 = rootView.findViewById(id);
      if (tvAccount3 == null) {
        break missingId;
      }

      id = R.id.tvAccount_4;
      AppCompatTextView tvAccount4 = rootView.findViewById(id);
      if (tvAccount4 == null) {
        break missingId;
      }

      id = R.id.tvAccount_5;
      AppCompatTextView tvAccount5 = rootView.findViewById(id);
      if (tvAccount5 == null) {
        break missingId;
      }

      id = R.id.tvAccount_title;
      AppCompatTextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvAddedBankName;
      AppCompatTextView tvAddedBankName = rootView.findViewById(id);
      if (tvAddedBankName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout, even when
      // every child was found.
      return new FragmentAccountMineBinding((LinearLayout) rootView, llAdd, rlAdd, swButton,
          tvAccount1, tvAccount2, tvAccount3, tvAccount4, tvAccount5, tvAccountTitle,
          tvAddedBankName, tvPosition, tvState);
    }
    // getResourceName returns package:type/entry, e.g. "com.obmetra.newshipoener:id/sw_button" when
    // the switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
