/*
 * Binds the item_account layout: four ConstraintLayout containers and eight AppCompatTextView
 * fields, each looked up by id under the root. Both inflate overloads inflate the layout detached
 * and pass the root to bind. bind resolves the views in a fixed order and builds the instance only
 * when all twelve are found. The fields are final and never reassigned, so the binding stays valid
 * for as long as the caller keeps the root view.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clBankNum;

  @NonNull
  public final ConstraintLayout clShip;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvBankNum;

  @NonNull
  public final AppCompatTextView tvBankNumTitle;

  @NonNull
  public final AppCompatTextView tvBankTitle;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvShipNameTitle;

  private ItemAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clBank,
      @NonNull ConstraintLayout clBankNum, @NonNull ConstraintLayout clShip,
      @NonNull AppCompatTextView tvAccount, @NonNull AppCompatTextView tvAccountTitle,
      @NonNull AppCompatTextView tvBank, @NonNull AppCompatTextView tvBankNum,
      @NonNull AppCompatTextView tvBankNumTitle, @NonNull AppCompatTextView tvBankTitle,
      @NonNull AppCompatTextView tvShipName, @NonNull AppCompatTextView tvShipNameTitle) {
    this.rootView = rootView;
    this.clAccount = clAccount;
    this.clBank = clBank;
    this.clBankNum = clBankNum;
    this.clShip = clShip;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBank = tvBank;
    this.tvBankNum = tvBankNum;
    this.tvBankNumTitle = tvBankNumTitle;
    this.tvBankTitle = tvBankTitle;
    this.tvShipName = tvShipName;
    this.tvShipNameTitle = tvShipNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is left
    // unattached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. Attaching, if requested, happens on the next line, and then
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, such as a recycled item view, not only one made by inflate. A
   * root that is not a ConstraintLayout makes the final cast throw ClassCastException, and a child
   * whose id matches but has another type fails its own cast the same way.
   */
  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a null result leaves id holding exactly that
      // view's id. For example, if tvBank is absent, the first six lookups succeed, id is
      // R.id.tvBank, and the later views are never searched.
      id = R.id.clAccount;
      ConstraintLayout clAccount = (ConstraintLayout) rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.clBank;
      ConstraintLayout clBank = (ConstraintLayout) rootView.findViewById(id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.clBankNum;
      ConstraintLayout clBankNum = (ConstraintLayout) rootView.findViewById(id);
      if (clBankNum == null) {
        break missingId;
      }

      id = R.id.clShip;
      ConstraintLayout clShip = (ConstraintLayout) rootView.findViewById(id);
      if (clShip == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTitle;
      AppCompatTextView tvAccountTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = (AppCompatTextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBankNum;
      AppCompatTextView tvBankNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tvBankNumTitle;
      AppCompatTextView tvBankNumTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvBankNumTitle == null) {
        break missingId;
      }

      id = R.id.tvBankTitle;
      AppCompatTextView tvBankTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = (AppCompatTextView) rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvShipNameTitle;
      AppCompatTextView tvShipNameTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvShipNameTitle == null) {
        break missingId;
      }

      return new ItemAccountBinding((ConstraintLayout) rootView, clAccount, clBank, clBankNum,
          clShip, tvAccount, tvAccountTitle, tvBank, tvBankNum, tvBankNumTitle, tvBankTitle,
          tvShipName, tvShipNameTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
