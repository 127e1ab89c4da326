/*
 * Holds typed references to the 20 views of the dialog_publish_empty_ship layout: containers, an
 * edit field, a close icon, a SwitchButton and many text views. Only the two inflate methods and
 * bind create instances. The inflate methods build the tree and hand it to bind, which looks up 19
 * children by ID. The twentieth field, clDialogView, is the root view itself and is not found by
 * lookup. Any missing child aborts construction with an exception naming it.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.wiget.SwitchButton;

public final class DialogPublishEmptyShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDate;

  /**
   * bind does not look this up by ID. It assigns the root view here, so changes made through this
   * field act on the whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout clDialogView;

  @NonNull
  public final ConstraintLayout clEmptyPort;

  @NonNull
  public final ConstraintLayout clPub;

  @NonNull
  public final ConstraintLayout clTargetPort;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final AppCompatEditText edText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SwitchButton swButton;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvChooseDate;

  @NonNull
  public final AppCompatTextView tvChoosePort;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvEmptyDate;

  @NonNull
  public final AppCompatTextView tvEmptyPort;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvLineOne;

  @NonNull
  public final AppCompatTextView tvTargetPort;

  @NonNull
  public final AppCompatTextView tvTargetPortTitle;

  @NonNull
  public final AppCompatTextView tvTitleMessage;

  private DialogPublishEmptyShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clDialogView,
      @NonNull ConstraintLayout clEmptyPort, @NonNull ConstraintLayout clPub,
      @NonNull ConstraintLayout clTargetPort, @NonNull ConstraintLayout clView,
      @NonNull AppCompatEditText edText, @NonNull AppCompatImageView ivClose,
      @NonNull SwitchButton swButton, @NonNull AppCompatTextView tvCenter,
      @NonNull AppCompatTextView tvChooseDate, @NonNull AppCompatTextView tvChoosePort,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvEmptyDate,
      @NonNull AppCompatTextView tvEmptyPort, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull AppCompatTextView tvLineOne, @NonNull AppCompatTextView tvTargetPort,
      @NonNull AppCompatTextView tvTargetPortTitle, @NonNull AppCompatTextView tvTitleMessage) {
    this.rootView = rootView;
    this.clDate = clDate;
    this.clDialogView = clDialogView;
    this.clEmptyPort = clEmptyPort;
    this.clPub = clPub;
    this.clTargetPort = clTargetPort;
    this.clView = clView;
    this.edText = edText;
    this.ivClose = ivClose;
    this.swButton = swButton;
    this.tvCenter = tvCenter;
    this.tvChooseDate = tvChooseDate;
    this.tvChoosePort = tvChoosePort;
    this.tvConfirm = tvConfirm;
    this.tvEmptyDate = tvEmptyDate;
    this.tvEmptyPort = tvEmptyPort;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvLineOne = tvLineOne;
    this.tvTargetPort = tvTargetPort;
    this.tvTargetPortTitle = tvTargetPortTitle;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishEmptyShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishEmptyShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout root is returned either way. Attaching,
    // when requested, is done separately below.
    View root = inflater.inflate(R.layout.dialog_publish_empty_ship, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishEmptyShipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below and skips the
    // constructor call. A full pass returns from inside the block.
    missingId: {
      // The IDs mix camelCase and underscore names. Each must match its android:id in
      // dialog_publish_empty_ship exactly, or the lookup returns null and bind throws.
      id = R.id.clDate;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      // This step has no lookup and cannot hit the missing-view path. A root that is not a
      // ConstraintLayout makes the cast throw ClassCastException here, before any later lookup
      // runs.
      ConstraintLayout clDialogView = (ConstraintLayout) rootView;

      id = R.id.clEmptyPort;
      ConstraintLayout clEmptyPort = rootView.findViewById(id);
      if (clEmptyPort == null) {
        break missingId;
      }

      id = R.id.clPub;
      ConstraintLayout clPub = rootView.findViewById(id);
      if (clPub == null) {
        break missingId;
      }

      id = R.id.clTargetPort;
      ConstraintLayout clTargetPort = rootView.findViewById(id);
      if (clTargetPort == null) {
        break missingId;
      }

      id = R.id.cl_view;
      ConstraintLayout clView = rootView.findViewById(id);
      if (clView == null) {
        break missingId;
      }

      id = R.id.ed_text;
      AppCompatEditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById casts its result to SwitchButton. A view with this ID but of another class
      // raises ClassCastException at this assignment, not the missing-view exception.
      id = R.id.sw_button;
      SwitchButton swButton = rootView.findViewById(id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.tv_center;
      AppCompatTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      AppCompatTextView tvChooseDate = rootView.findViewById(id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tvChoosePort;
      AppCompatTextView tvChoosePort = rootView.findViewById(id);
      if (tvChoosePort == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmptyDate;
      AppCompatTextView tvEmptyDate = rootView.findViewById(id);
      if (tvEmptyDate == null) {
        break missingId;
      }

      id = R.id.tvEmptyPort;
      AppCompatTextView tvEmptyPort = rootView.findViewById(id);
      if (tvEmptyPort == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvLine_one;
      AppCompatTextView tvLineOne = rootView.findViewById(id);
      if (tvLineOne == null) {
        break missingId;
      }

      id = R.id.tvTargetPort;
      AppCompatTextView tvTargetPort = rootView.findViewById(id);
      if (tvTargetPort == null) {
        break missingId;
      }

      id = R.id.tvTargetPortTitle;
      AppCompatTextView tvTargetPortTitle = rootView.findViewById(id);
      if (tvTargetPortTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_message;
      AppCompatTextView tvTitleMessage = rootView.findViewById(id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed. The root goes in twice, once as rootView and
      // once as clDialogView.
      return new DialogPublishEmptyShipBinding((ConstraintLayout) rootView, clDate, clDialogView,
          clEmptyPort, clPub, clTargetPort, clView, edText, ivClose, swButton, tvCenter,
          tvChooseDate, tvChoosePort, tvConfirm, tvEmptyDate, tvEmptyPort, tvEmptyTitle, tvLineOne,
          tvTargetPort, tvTargetPortTitle, tvTitleMessage);
    }
    // id holds the first ID whose lookup failed, because the lookups stop there. If both tvConfirm
    // and tvEmptyDate were absent, only tvConfirm would be named.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the full resource name, such as one ending in
    // id/tvConfirm, rather than a null field left for later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
