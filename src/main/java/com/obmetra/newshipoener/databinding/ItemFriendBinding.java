/*
 * Binds the item_friend layout: a ConstraintLayout root holding two nested ConstraintLayouts,
 * three Guidelines, three ImageViews and eight TextViews, sixteen child references in all. The
 * inflate overloads create the tree and call bind. bind finds the sixteen views by id in
 * declaration order and either constructs the binding or throws a NullPointerException naming the
 * first id not found. Every field is final and non-null once an instance exists, so holders can
 * use them directly. The lookups use R.id constants spelled exactly like the fields, including
 * ivFrientComment and tvFrientLine.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested containers found by id inside the root. They are separate objects from rootView.
   */
  @NonNull
  public final ConstraintLayout clItemComment;

  @NonNull
  public final ConstraintLayout clItemlike;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers. They are still required
   * lookups, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  /**
   * Image views at the head, like and comment positions of the item. Each must be present as an
   * ImageView or subclass for the assignment in bind to hold.
   */
  @NonNull
  public final ImageView ivFriendHead;

  @NonNull
  public final ImageView ivFriendLike;

  @NonNull
  public final ImageView ivFrientComment;

  /**
   * textView28 and textView33 are required like every other child. They are bound in the same
   * order they are declared.
   */
  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tvFriendComment;

  @NonNull
  public final TextView tvFriendDelete;

  @NonNull
  public final TextView tvFriendLine1;

  @NonNull
  public final TextView tvFriendTime;

  @NonNull
  public final TextView tvFrientLine;

  @NonNull
  public final TextView tvItemFriendName;

  /**
   * Private. It receives the root plus all sixteen children, already checked for null by bind, and
   * stores each unchanged.
   */
  private ItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemComment, @NonNull ConstraintLayout clItemlike,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull ImageView ivFriendHead,
      @NonNull ImageView ivFriendLike, @NonNull ImageView ivFrientComment,
      @NonNull TextView textView28, @NonNull TextView textView33,
      @NonNull TextView tvFriendComment, @NonNull TextView tvFriendDelete,
      @NonNull TextView tvFriendLine1, @NonNull TextView tvFriendTime,
      @NonNull TextView tvFrientLine, @NonNull TextView tvItemFriendName) {
    this.rootView = rootView;
    this.clItemComment = clItemComment;
    this.clItemlike = clItemlike;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.ivFriendHead = ivFriendHead;
    this.ivFriendLike = ivFriendLike;
    this.ivFrientComment = ivFrientComment;
    this.textView28 = textView28;
    this.textView33 = textView33;
    this.tvFriendComment = tvFriendComment;
    this.tvFriendDelete = tvFriendDelete;
    this.tvFriendLine1 = tvFriendLine1;
    this.tvFriendTime = tvFriendTime;
    this.tvFrientLine = tvFrientLine;
    this.tvItemFriendName = tvItemFriendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container only supplies layout params. Adding happens in the next step, so bind receives
    // the item root. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, if guideline16 is absent, clItemComment,
    // clItemlike and guideline15 are found, then the check breaks out with id equal to
    // guideline16, and the thirteen later views are never searched. Reordering these blocks
    // changes which id gets reported when several are missing.
    missingId: {
      id = R.id.clItemComment;
      ConstraintLayout clItemComment = rootView.findViewById(id);
      if (clItemComment == null) {
        break missingId;
      }

      id = R.id.clItemlike;
      ConstraintLayout clItemlike = rootView.findViewById(id);
      if (clItemlike == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = rootView.findViewById(id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = rootView.findViewById(id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.ivFriendHead;
      ImageView ivFriendHead = rootView.findViewById(id);
      if (ivFriendHead == null) {
        break missingId;
      }

      id = R.id.ivFriendLike;
      ImageView ivFriendLike = rootView.findViewById(id);
      if (ivFriendLike == null) {
        break missingId;
      }

      id = R.id.ivFrientComment;
      ImageView ivFrientComment = rootView.findViewById(id);
      if (ivFrientComment == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = rootView.findViewById(id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.tvFriendComment;
      TextView tvFriendComment = rootView.findViewById(id);
      if (tvFriendComment == null) {
        break missingId;
      }

      id = R.id.tvFriendDelete;
      TextView tvFriendDelete = rootView.findViewById(id);
      if (tvFriendDelete == null) {
        break missingId;
      }

      id = R.id.tvFriendLine1;
      TextView tvFriendLine1 = rootView.findViewById(id);
      if (tvFriendLine1 == null) {
        break missingId;
      }

      id = R.id.tvFriendTime;
      TextView tvFriendTime = rootView.findViewById(id);
      if (tvFriendTime == null) {
        break missingId;
      }

      id = R.id.tvFrientLine;
      TextView tvFrientLine = rootView.findViewById(id);
      if (tvFrientLine == null) {
        break missingId;
      }

      id = R.id.tvItemFriendName;
      TextView tvItemFriendName = rootView.findViewById(id);
      if (tvItemFriendName == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemFriendBinding((ConstraintLayout) rootView, clItemComment, clItemlike,
          guideline15, guideline16, guideline17, ivFriendHead, ivFriendLike, ivFrientComment,
          textView28, textView33, tvFriendComment, tvFriendDelete, tvFriendLine1, tvFriendTime,
          tvFrientLine, tvItemFriendName);
    }
    // The message carries the resource name of the id left by the failed check, not the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
