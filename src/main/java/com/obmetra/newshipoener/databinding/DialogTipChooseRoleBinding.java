/*
 * Holds typed references to the four text views of the dialog_tip_choose_role layout under a
 * ConstraintLayout root. The inflate methods create the tree and pass it to bind. bind resolves
 * each view by ID and throws if any is missing, so no field of a returned binding is null.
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

public final class DialogTipChooseRoleBinding implements ViewBinding {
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

  private DialogTipChooseRoleBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogTipChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container is given for the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root itself comes back. Attaching happens on the
    // next lines when requested.
    View root = inflater.inflate(R.layout.dialog_tip_choose_role, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipChooseRoleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the code after this block. The constructor runs only when all four
    // views were found.
    missingId: {
      id = R.id.tv_center;
      AppCompatTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // The ID must be spelled as tv_commint, exactly as in the layout, for the lookup to succeed.
      id = R.id.tv_commint;
      AppCompatTextView tvCommint = rootView.findViewById(id);
      if (tvCommint == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new DialogTipChooseRoleBinding((ConstraintLayout) rootView, tvCenter, tvCommint,
          tvData, tvTitle);
    }
    // id still holds the ID that failed. If only tvData is missing, the message names a resource
    // ending in id/tvData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
