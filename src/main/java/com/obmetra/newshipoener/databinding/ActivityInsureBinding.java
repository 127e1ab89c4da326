/*
 * Collects six child views of R.layout.activity_insure into final public fields beside the root:
 * four AppCompatEditText inputs, an AppCompatTextView and a ConstraintLayout. The root here is a
 * LinearLayout. Both inflate overloads inflate the layout and pass the root to bind, which looks
 * each child up by id. bind calls the private constructor only when all six are found; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityInsureBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns a LinearLayout, and bind throws ClassCastException if
   * the layout root is another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clJoin;

  @NonNull
  public final AppCompatEditText edContacts;

  @NonNull
  public final AppCompatEditText edContactsPhone;

  @NonNull
  public final AppCompatEditText edInsureName;

  @NonNull
  public final AppCompatEditText edInsuredName;

  @NonNull
  public final AppCompatTextView tvJoin;

  private ActivityInsureBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clJoin,
      @NonNull AppCompatEditText edContacts, @NonNull AppCompatEditText edContactsPhone,
      @NonNull AppCompatEditText edInsureName, @NonNull AppCompatEditText edInsuredName,
      @NonNull AppCompatTextView tvJoin) {
    this.rootView = rootView;
    this.clJoin = clJoin;
    this.edContacts = edContacts;
    this.edContactsPhone = edContactsPhone;
    this.edInsureName = edInsureName;
    this.edInsuredName = edInsuredName;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so a parent only supplies LayoutParams. The
   * later addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // id is declared outside the block so it still holds the failing id after a break. For
    // example, if edInsureName is missing, the fourth check breaks with id equal to
    // R.id.edInsureName and tvJoin is never looked up.
    missingId: {
      id = R.id.clJoin;
      ConstraintLayout clJoin = (ConstraintLayout) rootView.findViewById(id);
      if (clJoin == null) {
        break missingId;
      }

      id = R.id.edContacts;
      AppCompatEditText edContacts = (AppCompatEditText) rootView.findViewById(id);
      if (edContacts == null) {
        break missingId;
      }

      id = R.id.edContactsPhone;
      AppCompatEditText edContactsPhone = (AppCompatEditText) rootView.findViewById(id);
      if (edContactsPhone == null) {
        break missingId;
      }

      id = R.id.edInsureName;
      AppCompatEditText edInsureName = (AppCompatEditText) rootView.findViewById(id);
      if (edInsureName == null) {
        break missingId;
      }

      id = R.id.edInsuredName;
      AppCompatEditText edInsuredName = (AppCompatEditText) rootView.findViewById(id);
      if (edInsuredName == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      AppCompatTextView tvJoin = (AppCompatTextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      // Four arguments share the type AppCompatEditText, so their order must match the
      // constructor's parameters; a swap compiles but binds the wrong inputs.
      return new ActivityInsureBinding((LinearLayout) rootView, clJoin, edContacts, edContactsPhone,
          edInsureName, edInsuredName, tvJoin);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
