/*
 * Binds the activity_tax_paper layout: three edit fields, three title labels and the tvNext text
 * view, all found under a ConstraintLayout root. inflate turns the layout into views and hands the
 * root to bind. bind resolves the seven ids in field order and either builds the binding or throws
 * an exception naming the missing id. Callers read and write the public fields directly, and the
 * binding holds no other state.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityTaxPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edName;

  @NonNull
  public final AppCompatEditText edNo;

  @NonNull
  public final AppCompatEditText edPhone;

  @NonNull
  public final AppCompatTextView tvAutNoTitel;

  @NonNull
  public final AppCompatTextView tvNameTitel;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvPhoneTitel;

  /**
   * Private so that instances come only from bind, which ensures every argument was found in the
   * same view tree.
   */
  private ActivityTaxPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edName, @NonNull AppCompatEditText edNo,
      @NonNull AppCompatEditText edPhone, @NonNull AppCompatTextView tvAutNoTitel,
      @NonNull AppCompatTextView tvNameTitel, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvPhoneTitel) {
    this.rootView = rootView;
    this.edName = edName;
    this.edNo = edNo;
    this.edPhone = edPhone;
    this.tvAutNoTitel = tvAutNoTitel;
    this.tvNameTitel = tvNameTitel;
    this.tvNext = tvNext;
    this.tvPhoneTitel = tvPhoneTitel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the root get layout params from
    // it, and the root is attached below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tax_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxPaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this labeled block with id still holding that
    // view's id, which skips the later lookups and the constructor.
    missingId: {
      id = R.id.ed_name;
      AppCompatEditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_no;
      AppCompatEditText edNo = rootView.findViewById(id);
      if (edNo == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      AppCompatEditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.tvAutNoTitel;
      AppCompatTextView tvAutNoTitel = rootView.findViewById(id);
      if (tvAutNoTitel == null) {
        break missingId;
      }

      id = R.id.tvNameTitel;
      AppCompatTextView tvNameTitel = rootView.findViewById(id);
      if (tvNameTitel == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitel;
      AppCompatTextView tvPhoneTitel = rootView.findViewById(id);
      if (tvPhoneTitel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTaxPaperBinding((ConstraintLayout) rootView, edName, edNo, edPhone,
          tvAutNoTitel, tvNameTitel, tvNext, tvPhoneTitel);
    }
    // getResourceName returns the "package:type/entry" form, so a missing ed_phone yields "Missing
    // required view with ID: <package>:id/ed_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
