/*
 * Wraps the dialog_account_list layout so callers reach its nine child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and hand the
 * root to bind, and callers can also call bind directly on a root inflated elsewhere. bind looks
 * each child up by id and throws a NullPointerException naming the first one it cannot find. The
 * root must be a ConstraintLayout, and an instance holds nothing but the references set once in
 * the private constructor.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class DialogAccountListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as ConstraintLayout so callers
   * need no cast to use layout-specific methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheckState;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvCommint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * Private, so every instance comes from bind, which has already confirmed that every argument
   * was found.
   */
  private DialogAccountListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCheckState, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlChoose, @NonNull AppCompatTextView tvCenter,
      @NonNull AppCompatTextView tvCommint, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvXieyi) {
    this.rootView = rootView;
    this.imgCheckState = imgCheckState;
    this.llChoose = llChoose;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.rlChoose = rlChoose;
    this.tvCenter = tvCenter;
    this.tvCommint = tvCommint;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the search, so a break leaves id holding the id of the
    // view that was not found. Checks run in field order and stop at the first miss: if both
    // ll_main and tv_title are absent, the message names only ll_main.
    missingId: {
      id = R.id.img_check_state;
      AppCompatImageView imgCheckState = rootView.findViewById(id);
      if (imgCheckState == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after all nine lookups have succeeded.
      return new DialogAccountListBinding((ConstraintLayout) rootView, imgCheckState, llChoose,
          llMain, recyclerview, rlChoose, tvCenter, tvCommint, tvTitle, tvXieyi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
