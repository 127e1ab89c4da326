/*
 * Binds the dialog_call_custom_phone layout, a ConstraintLayout holding four AppCompatTextView
 * children that include tv_phone1 and tv_phone2. The inflate overloads create the view tree and
 * delegate to bind, which resolves the children in the order tv_data, tv_phone1, tv_phone2,
 * tv_title. If any child is missing, bind throws instead of returning a partly filled binding, so
 * code that uses the fields never sees a null.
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

public final class DialogCallCustomPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvPhone1;

  @NonNull
  public final AppCompatTextView tvPhone2;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes views already checked by bind; the constructor itself performs no checks.
   */
  private DialogCallCustomPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvPhone1,
      @NonNull AppCompatTextView tvPhone2, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallCustomPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallCustomPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // needs; when the root is attached to parent, that attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_call_custom_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallCustomPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, the break carries control to the error path below with id naming that
    // view. For example, a layout with tv_phone1 but no tv_phone2 fails on tv_phone2, and tv_title
    // is never checked.
    missingId: {
      id = R.id.tv_data;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      AppCompatTextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      AppCompatTextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogCallCustomPhoneBinding((ConstraintLayout) rootView, tvData, tvPhone1,
          tvPhone2, tvTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
