/*
 * Wraps one inflated item_deck_message layout and keeps direct references to its two image views
 * and five text views, so callers can fill the item without repeated lookups. Both inflate
 * overloads end in bind, which resolves every child by id once. bind either returns an instance
 * with all seven fields set or throws a NullPointerException naming the first id it could not
 * find. The binding holds no other state, and each field points at a view inside the tree returned
 * by getRoot.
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

public final class ItemDeckMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to ConstraintLayout when
   * constructing, so a root of another type fails with a ClassCastException after all the lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivUpDown;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvFlow;

  @NonNull
  public final AppCompatTextView tvFlowOne;

  @NonNull
  public final AppCompatTextView tvFlowTitle;

  @NonNull
  public final AppCompatTextView tvFlowTitleOne;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemDeckMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivUpDown,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvFlow,
      @NonNull AppCompatTextView tvFlowOne, @NonNull AppCompatTextView tvFlowTitle,
      @NonNull AppCompatTextView tvFlowTitleOne) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivUpDown = ivUpDown;
    this.tvAddress = tvAddress;
    this.tvFlow = tvFlow;
    this.tvFlowOne = tvFlowOne;
    this.tvFlowTitle = tvFlowTitle;
    this.tvFlowTitleOne = tvFlowTitleOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeckMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the container without
    // adding the view. Attaching is done separately, so bind always receives the item root rather
    // than the parent. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_deck_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeckMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id set to the first
    // missing view. For example, if ivImage is found but ivUpDown is absent, the exception names
    // the ivUpDown resource and the five text views are never searched.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivUpDown;
      AppCompatImageView ivUpDown = rootView.findViewById(id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      AppCompatTextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvFlowOne;
      AppCompatTextView tvFlowOne = rootView.findViewById(id);
      if (tvFlowOne == null) {
        break missingId;
      }

      id = R.id.tvFlowTitle;
      AppCompatTextView tvFlowTitle = rootView.findViewById(id);
      if (tvFlowTitle == null) {
        break missingId;
      }

      id = R.id.tvFlowTitleOne;
      AppCompatTextView tvFlowTitleOne = rootView.findViewById(id);
      if (tvFlowTitleOne == null) {
        break missingId;
      }

      return new ItemDeckMessageBinding((ConstraintLayout) rootView, ivImage, ivUpDown, tvAddress,
          tvFlow, tvFlowOne, tvFlowTitle, tvFlowTitleOne);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
