/*
 * Gives typed access to eight views of the activity_complaint layout, with a LinearLayout as root:
 * an edit text, three image views, two containers and two text views. inflate builds the tree and
 * passes it to bind, which looks each view up by ID and constructs the binding only when all are
 * found; any gap ends in an exception instead.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edContent;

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
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Only bind calls this; the three image views are passed as three same-typed arguments, so the
   * call must keep img_1, img_2 and img_3 in this order or the fields would silently swap.
   */
  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edContent, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull LinearLayout llImg, @NonNull RelativeLayout rlReset,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llImg = llImg;
    this.rlReset = rlReset;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching it, so parent supplies layout
    // parameters; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root is cast to LinearLayout, after all eight lookups; ll_img is a separate
   * LinearLayout found by ID, so a root of any other type fails with ClassCastException even when
   * every child is present.
   */
  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // If a view with this ID exists but is not an AppCompatEditText, the assignment throws
      // ClassCastException rather than reaching the missing-view message, since only null counts
      // as missing.
      id = R.id.ed_content;
      AppCompatEditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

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

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityComplaintBinding((LinearLayout) rootView, edContent, img1, img2, img3,
          llImg, rlReset, tvSubmit, tvType);
    }
    // Only the first absent ID is named, for example "com.obmetra.newshipoener:id/img_2" when img_1
    // exists and img_2 does not. Any later gaps surface one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
