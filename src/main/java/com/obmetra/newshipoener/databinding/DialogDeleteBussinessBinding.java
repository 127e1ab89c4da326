/*
 * Binds the dialog_delete_bussiness layout: a LinearLayout root with one AppCompatTextView title
 * and two plain TextView children, txt_cancle and txt_ok. Both inflate overloads end in bind,
 * which finds the three children in order and throws a NullPointerException naming the first
 * missing id. The instance only holds these references; callers attach listeners and text through
 * the public fields.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class DialogDeleteBussinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as a plain TextView, so the layout may use any TextView subclass for this id.
   */
  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtOk;

  /**
   * Called only from bind after every lookup has succeeded.
   */
  private DialogDeleteBussinessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView txtCancle, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.txtCancle = txtCancle;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBussinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks tv_title, then txt_cancle, then txt_ok, and breaks out on the first null with id
    // still naming that view.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancle;
      TextView txtCancle = rootView.findViewById(id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogDeleteBussinessBinding((LinearLayout) rootView, tvTitle, txtCancle, txtOk);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
