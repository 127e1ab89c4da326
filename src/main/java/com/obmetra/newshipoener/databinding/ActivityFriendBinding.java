/*
 * Gives typed access to seven required views of the activity_friend layout, among them a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and bind resolves each id in
 * turn, constructing the binding only after all lookups succeed and otherwise throwing with the
 * missing view's resource name.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final AppCompatEditText etSend;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEdit;

  private ActivityFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull AppCompatEditText etSend,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvEdit) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.etSend = etSend;
    this.llSend = llSend;
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root itself, with parent used only for
    // layout params; attaching happens through addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Breaking out leaves id at the failed lookup: with clEdit and etSend present but llSend
    // absent, id is R.id.llSend and the message names that view, while ll_view and the rest are
    // not searched.
    missingId: {
      id = R.id.clEdit;
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.etSend;
      AppCompatEditText etSend = rootView.findViewById(id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      // Looks up ll_view, an id spelled differently from the field llView; the layout must keep
      // this exact id or bind fails here.
      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ActivityFriendBinding((ConstraintLayout) rootView, clEdit, etSend, llSend, llView,
          recyclerview, refreshLayout, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and a missing view
    // surfaces as a crash at the call site unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
