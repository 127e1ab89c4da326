/*
 * Gives typed access to fourteen required views of the activity_friend_comment layout, three of
 * them Guideline helpers and one a SmartRefreshLayout. Both inflate overloads funnel into bind,
 * which resolves the ids in a fixed order, from clEdit through tvNum, and passes the found views
 * with the root to the private constructor. A missing id ends bind with an exception naming it, so
 * no partially filled binding is ever returned.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendCommentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as ConstraintLayout; bind's cast means a binding exists
   * only for a root of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final AppCompatEditText etSend;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so bind accepts any TextView
   * subclass at tvCommentTitle.
   */
  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvNum;

  /**
   * Reached only from bind, after every argument has been found, so no null check is repeated
   * here.
   */
  private ActivityFriendCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clLike,
      @NonNull AppCompatEditText etSend, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvCommentNum,
      @NonNull TextView tvCommentTitle, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.clLike = clLike;
    this.etSend = etSend;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.llSend = llSend;
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvEdit = tvEdit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets only
    // the layout params that inflation gives without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; a non-null parent still shapes
    // that root's layout params, and addView below then attaches it if requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_friend_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // If, say, guideline13 is absent, clEdit through guideline12 are found, the break leaves id at
    // R.id.guideline13, and the lookups from guideline14 onward never run.
    missingId: {
      id = R.id.clEdit;
      // The generic findViewById result is cast to the declared type at assignment, so a view of
      // another class under this id raises ClassCastException rather than the missing-view error.
      ConstraintLayout clEdit = rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clLike;
      ConstraintLayout clLike = rootView.findViewById(id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.etSend;
      AppCompatEditText etSend = rootView.findViewById(id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      // The id ll_view differs in spelling from the field llView; bind searches by the id, so the
      // layout must keep ll_view exactly.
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

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityFriendCommentBinding((ConstraintLayout) rootView, clEdit, clLike, etSend,
          guideline12, guideline13, guideline14, llSend, llView, recyclerview, refreshLayout,
          tvCommentNum, tvCommentTitle, tvEdit, tvNum);
    }
    // The message carries the full resource name, for example com.obmetra.newshipoener:id/tvNum, for
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
