/*
 * Collects seventeen child views of R.layout.activity_industry_details into final public fields
 * beside its ConstraintLayout root. Among them are two Guideline objects, an AppCompatEditText, a
 * ScrollView and a WebView. Both inflate overloads inflate the layout and pass the root to bind,
 * which looks the children up by id in field order. It calls the private constructor only once
 * every child is found. On the first absent id, bind throws a NullPointerException naming it, so a
 * binding either holds all eighteen views or does not exist.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityIndustryDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final AppCompatEditText etSend;

  /**
   * Guidelines are bound like any other view, so the layout must keep guideline10 and guideline11
   * under these ids or bind throws.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ScrollView slView;

  @NonNull
  public final TextView textView22;

  /**
   * Despite the field name, the type is WebView, and bind casts the view under R.id.textView26 to
   * WebView. Code that treats this field as a TextView will not compile.
   */
  @NonNull
  public final WebView textView26;

  @NonNull
  public final TextView tvBigTitle;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  private ActivityIndustryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clEdit,
      @NonNull ConstraintLayout clLike, @NonNull AppCompatEditText etSend,
      @NonNull Guideline guideline10, @NonNull Guideline guideline11, @NonNull ImageView ivHead,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llView, @NonNull ScrollView slView,
      @NonNull TextView textView22, @NonNull WebView textView26, @NonNull TextView tvBigTitle,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvEdit,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clEdit = clEdit;
    this.clLike = clLike;
    this.etSend = etSend;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.ivHead = ivHead;
    this.llSend = llSend;
    this.llView = llView;
    this.slView = slView;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.tvBigTitle = tvBigTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and the caller must place getRoot
   * itself.
   */
  @NonNull
  public static ActivityIndustryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so a given parent only supplies
   * LayoutParams for the root. Attaching is a separate addView, which throws NullPointerException
   * when attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityIndustryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each hit is cast to its field's type.
   * A matching id on a view of another class therefore throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityIndustryDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to report its resource name.
    int id;
    // id is declared outside the block so it still holds the failing id after a break. For
    // example, if etSend is absent, the fourth check breaks with id equal to R.id.etSend and the
    // thirteen later lookups never run.
    missingId: {
      id = R.id.clComment;
      ConstraintLayout clComment = (ConstraintLayout) rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = (ConstraintLayout) rootView.findViewById(id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clLike;
      ConstraintLayout clLike = (ConstraintLayout) rootView.findViewById(id);
      if (clLike == null) {
        break missingId;
      }

      id = R.id.etSend;
      AppCompatEditText etSend = (AppCompatEditText) rootView.findViewById(id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) rootView.findViewById(id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = (LinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.slView;
      ScrollView slView = (ScrollView) rootView.findViewById(id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // A view under this id that is not a WebView, such as a TextView, throws ClassCastException
      // here.
      id = R.id.textView26;
      WebView textView26 = (WebView) rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvBigTitle;
      TextView tvBigTitle = (TextView) rootView.findViewById(id);
      if (tvBigTitle == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      AppCompatTextView tvCommentNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = (AppCompatTextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The argument order must match the
      // constructor's parameters, since several neighbours share a type and a swap would still
      // compile but bind the wrong views.
      return new ActivityIndustryDetailsBinding((ConstraintLayout) rootView, clComment, clEdit,
          clLike, etSend, guideline10, guideline11, ivHead, llSend, llView, slView, textView22,
          textView26, tvBigTitle, tvCommentNum, tvEdit, tvName, tvNum);
    }
    // Reachable only through a break, since the block ends in a return. getResourceName turns the
    // int id into the full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
