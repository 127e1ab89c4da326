/*
 * Gives typed access to the dialog_agreement layout, whose ConstraintLayout root holds four
 * AppCompatTextView children: tv_center, tv_commint, tv_data and tv_title. Inflation and binding
 * both end in bind, which checks that each child exists before building the immutable holder. A
 * missing child stops construction with a NullPointerException naming it, so a broken layout
 * surfaces when the dialog is built rather than later when a field is used.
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

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvCommint;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Every field is assigned exactly once here; the class has no setters, so the bound views never
   * change for the life of the object.
   */
  private DialogAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvCommint,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvCommint = tvCommint;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false from the inflater and then done by hand below, so
    // passing true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that view's
    // id, so later views are never searched.
    missingId: {
      id = R.id.tv_center;
      AppCompatTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_commint;
      AppCompatTextView tvCommint = rootView.findViewById(id);
      if (tvCommint == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogAgreementBinding((ConstraintLayout) rootView, tvCenter, tvCommint, tvData,
          tvTitle);
    }
    // Builds the message from the resource name of the id that failed, which lets a maintainer see
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
