/*
 * Binds the message-list layout: a header ConstraintLayout with a back image and title text, plus
 * a RecyclerView, all under a ConstraintLayout root. Both inflate methods load activity_message
 * and pass the root into bind. bind finds the four children in field order and either builds the
 * binding or throws, naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView msgRecycler;

  @NonNull
  public final AppCompatTextView tvHead;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView msgRecycler, @NonNull AppCompatTextView tvHead) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivBack = ivBack;
    this.msgRecycler = msgRecycler;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the explicit addView below. That call requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return, and id then names the lookup that failed. If msgRecycler is
    // absent, for instance, clHead and ivBack were found, tvHead is never searched, and the
    // message names msgRecycler.
    missingId: {
      id = R.id.clHead;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.msgRecycler;
      RecyclerView msgRecycler = rootView.findViewById(id);
      if (msgRecycler == null) {
        break missingId;
      }

      id = R.id.tvHead;
      AppCompatTextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityMessageBinding((ConstraintLayout) rootView, clHead, ivBack, msgRecycler,
          tvHead);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
