/*
 * Holds typed references to the seven views of the dialog_secret_call layout: an image, a title, a
 * data line with its own title, and modify, cancel and confirm text views under a ConstraintLayout
 * root. The inflate methods build the tree and pass it to bind. bind resolves each child by ID and
 * throws on the first one missing, so a returned binding has no null view fields.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class DialogSecretCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvDataTitle;

  @NonNull
  public final AppCompatTextView tvModify;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor is private and reached only from bind after all seven lookups succeed.
   */
  private DialogSecretCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgMain, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvDataTitle,
      @NonNull AppCompatTextView tvModify, @NonNull AppCompatTextView tvSure,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.tvCancel = tvCancel;
    this.tvData = tvData;
    this.tvDataTitle = tvDataTitle;
    this.tvModify = tvModify;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecretCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecretCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root. When
    // attaching is requested, the next line does it instead.
    View root = inflater.inflate(R.layout.dialog_secret_call, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecretCallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks to the code after this block. Success returns from inside it.
    missingId: {
      id = R.id.img_main;
      AppCompatImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Two lookups use mixed-style IDs, tvData here and tvData_title next. Each must match the
      // layout's android:id spelling exactly.
      id = R.id.tvData;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvData_title;
      AppCompatTextView tvDataTitle = rootView.findViewById(id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      AppCompatTextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new DialogSecretCallBinding((ConstraintLayout) rootView, imgMain, tvCancel, tvData,
          tvDataTitle, tvModify, tvSure, tvTitle);
    }
    // id is the first ID whose lookup failed. If tv_modify and tv_title were both missing, the
    // message names tv_modify, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
