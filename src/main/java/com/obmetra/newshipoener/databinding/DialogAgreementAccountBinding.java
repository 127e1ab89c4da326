/*
 * Binds the dialog_agreement_account layout to four typed AppCompatTextView fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds tv_center, tv_commint,
 * tv_data and tv_title in that order and throws on the first one that is absent. Callers then use
 * the fields directly, and getRoot returns the view to set as dialog content.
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

public final class DialogAgreementAccountBinding implements ViewBinding {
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
   * Reachable only from bind, so none of these references can be null once an instance exists.
   */
  private DialogAgreementAccountBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogAgreementAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment, so the root's layout params come
    // from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here; the parent only shapes layout params, and the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_agreement_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the id of the
    // lookup that returned null.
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view is
      // any other type.
      return new DialogAgreementAccountBinding((ConstraintLayout) rootView, tvCenter, tvCommint,
          tvData, tvTitle);
    }
    // getResourceName reports the id as a readable resource name, for example the tv_data entry if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
