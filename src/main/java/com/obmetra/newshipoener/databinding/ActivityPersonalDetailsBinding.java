/*
 * Holds final references to the 15 views of the activity_personal_details layout. The call path
 * matches its sibling binding: inflate, then an optional attach to parent, then bind, and bind
 * then calls the private constructor. Here every view field, ivHead included, is found by id, and
 * the root appears only as rootView. bind stops at the first missing id and reports it through a
 * NullPointerException.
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

/**
 * A view binding class for the layout {@code R.layout.activity_personal_details}.
 */
public final class ActivityPersonalDetailsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; no other field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clNice;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * Found by the id iv_head, so unlike a field that reuses the root, it is a separate image view
   * under the root.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNice;

  @NonNull
  public final AppCompatImageView ivPhone;

  @NonNull
  public final AppCompatImageView ivSetHead;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView22;

  @NonNull
  public final AppCompatTextView textView24;

  @NonNull
  public final AppCompatTextView tvNice;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so it runs only from bind once all 15 lookups have returned non-null views; each
   * argument goes into the final field of the same name.
   */
  private ActivityPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ConstraintLayout clNice,
      @NonNull ConstraintLayout clPhone, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivNice, @NonNull AppCompatImageView ivPhone,
      @NonNull AppCompatImageView ivSetHead, @NonNull AppCompatImageView ivSex,
      @NonNull AppCompatTextView textView20, @NonNull AppCompatTextView textView21,
      @NonNull AppCompatTextView textView22, @NonNull AppCompatTextView textView24,
      @NonNull AppCompatTextView tvNice, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.clNice = clNice;
    this.clPhone = clPhone;
    this.ivHead = ivHead;
    this.ivNice = ivNice;
    this.ivPhone = ivPhone;
    this.ivSetHead = ivSetHead;
    this.ivSex = ivSex;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.tvNice = tvNice;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view rather than parent;
    // parent is used only to build layout params for it.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in the order written and breaks out of the labeled block at the first null. For
   * example, a missing iv_head, the fourth lookup, leaves id equal to R.id.iv_head, and the
   * remaining 11 lookups are skipped.
   */
  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_nice;
      ConstraintLayout clNice = rootView.findViewById(id);
      if (clNice == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = rootView.findViewById(id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNice;
      AppCompatImageView ivNice = rootView.findViewById(id);
      if (ivNice == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      AppCompatImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivSetHead;
      AppCompatImageView ivSetHead = rootView.findViewById(id);
      if (ivSetHead == null) {
        break missingId;
      }

      id = R.id.ivSex;
      AppCompatImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.textView20;
      AppCompatTextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      AppCompatTextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      AppCompatTextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      AppCompatTextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_nice;
      AppCompatTextView tvNice = rootView.findViewById(id);
      if (tvNice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // passes every lookup first and then throws a ClassCastException.
      return new ActivityPersonalDetailsBinding((ConstraintLayout) rootView, clHead, clNice,
          clPhone, ivHead, ivNice, ivPhone, ivSetHead, ivSex, textView20, textView21, textView22,
          textView24, tvNice, tvPhone, tvTime);
    }
    // Reports the qualified name, e.g. "com.obmetra.newshipoener:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view found; the exception is unchecked and is thrown before any
    // binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
