/*
 * Binds the activity_comment layout to eleven final view fields and a ConstraintLayout root. The
 * fields are a RecyclerView inside a SmartRefreshLayout entry, an AppCompatEditText input, three
 * Guideline views, two LinearLayout containers and three other views. inflate builds the tree and
 * passes it to bind. bind looks up each view, throws on the first absent ID and otherwise passes
 * all eleven to the private constructor.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final AppCompatEditText etSend;

  /**
   * Guideline views are looked up and required like any other view. Removing any of the three from
   * the layout makes bind throw.
   */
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

  /**
   * Cast to SmartRefreshLayout, so the view with this ID must be that class or a subclass, or the
   * cast throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final AppCompatTextView tvEdit;

  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull AppCompatEditText etSend,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCommentTitle,
      @NonNull AppCompatTextView tvEdit) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.etSend = etSend;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.llSend = llSend;
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCommentTitle = tvCommentTitle;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false here, so the flag given to this method never reaches
    // LayoutInflater.inflate. It is acted on only by the addView call below.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each findViewById searches the root and its descendants, so the views may sit at any depth,
    // for example inside ll_View. Each ID must resolve to a view of the cast type.
    missingId: {
      id = R.id.clEdit;
      ConstraintLayout clEdit = (ConstraintLayout) rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.etSend;
      AppCompatEditText etSend = (AppCompatEditText) rootView.findViewById(id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = (Guideline) rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = (Guideline) rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.ll_Send;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_View;
      LinearLayout llView = (LinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = (TextView) rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_Edit;
      AppCompatTextView tvEdit = (AppCompatTextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a ConstraintLayout here, or
      // the cast throws before any binding is returned.
      return new ActivityCommentBinding((ConstraintLayout) rootView, clEdit, etSend, guideline12,
          guideline13, guideline14, llSend, llView, recyclerview, refreshLayout, tvCommentTitle,
          tvEdit);
    }
    // Turns the numeric ID left in id into a readable resource name. For example, a tree without
    // tv_Edit reaches this point after ten successful lookups and reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
