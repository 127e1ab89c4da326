/*
 * Gives typed access to the views of the activity_feedback_detail layout. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up ten required views by id and hands
 * them, with the root, to the private constructor. Since bind is the only caller of that
 * constructor, every returned instance has all fields set, and a layout lacking one of these ids
 * fails in bind rather than later.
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
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the view it is given to that class;
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvReplyTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private so instances come only from bind after each lookup succeeded; the fields hold
   * references to the live views in the tree.
   */
  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull LinearLayout llImg,
      @NonNull RelativeLayout rlReset, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvReplyTime,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llImg = llImg;
    this.rlReset = rlReset;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root instead of
    // parent, while a non-null parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // A break skips the return at the end of this block, so the lines after it run only on a
    // failed lookup, with id holding the id that failed: if img_1 and img_2 are found but img_3 is
    // not, id is R.id.img_3 and the views after it are not searched.
    missingId: {
      id = R.id.img_1;
      AppCompatImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      AppCompatImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      AppCompatImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rl_reset;
      RelativeLayout rlReset = rootView.findViewById(id);
      if (rlReset == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      AppCompatTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      AppCompatTextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, so a view other than this layout's root
      // can throw ClassCastException even after all lookups succeed.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, img1, img2, img3, llImg,
          rlReset, tvContent, tvReply, tvReplyTime, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
