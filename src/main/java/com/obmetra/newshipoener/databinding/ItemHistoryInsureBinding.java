/*
 * Binds the item_history_insure layout, a LinearLayout root with five text views. Both inflate
 * overloads produce the tree and call bind. bind resolves the five views in a fixed order and
 * returns an instance only when all are found; otherwise it throws a NullPointerException naming
 * the first absent id. The layout ids use underscore names, while the fields use camel case.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemHistoryInsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContacts;

  @NonNull
  public final AppCompatTextView tvContactsPhone;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInsureName;

  @NonNull
  public final AppCompatTextView tvInsuredName;

  /**
   * Private, so every instance comes from bind with all five text views non-null.
   */
  private ItemHistoryInsureBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContacts, @NonNull AppCompatTextView tvContactsPhone,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvInsureName,
      @NonNull AppCompatTextView tvInsuredName) {
    this.rootView = rootView;
    this.tvContacts = tvContacts;
    this.tvContactsPhone = tvContactsPhone;
    this.tvDate = tvDate;
    this.tvInsureName = tvInsureName;
    this.tvInsuredName = tvInsuredName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so the return value is always the item root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_history_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryInsureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is tv_contacts, tv_contactsPhone, tv_date, tv_insureName, tv_insuredName. If
    // tv_date and tv_insuredName are both missing, only tv_date is reported, because the check
    // after it breaks out first.
    missingId: {
      id = R.id.tv_contacts;
      AppCompatTextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_contactsPhone;
      AppCompatTextView tvContactsPhone = rootView.findViewById(id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_insureName;
      AppCompatTextView tvInsureName = rootView.findViewById(id);
      if (tvInsureName == null) {
        break missingId;
      }

      // tv_insuredName and tv_insureName above are separate ids bound to separate fields,
      // tvInsuredName and tvInsureName.
      id = R.id.tv_insuredName;
      AppCompatTextView tvInsuredName = rootView.findViewById(id);
      if (tvInsuredName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws a ClassCastException here
      // after all lookups succeed.
      return new ItemHistoryInsureBinding((LinearLayout) rootView, tvContacts, tvContactsPhone,
          tvDate, tvInsureName, tvInsuredName);
    }
    // id holds the value set before the failing check, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
