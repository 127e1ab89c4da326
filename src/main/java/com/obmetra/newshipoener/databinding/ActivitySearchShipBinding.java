/*
 * Binds the activity_search_ship layout to its ConstraintLayout root and nine children: a
 * ConstraintLayout, an edit text, three image views, a LinearLayout, a RecyclerView and two text
 * views. Both inflate overloads end in bind, which checks each id in declaration order and builds
 * the object only when all are present; the first absent id is named in a thrown
 * NullPointerException.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivitySearchShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Declared as the framework ImageView rather than an AppCompat type, so callers get only
   * ImageView methods; an AppCompat subclass in the layout would still match the lookup.
   */
  @NonNull
  public final ImageView ivTempImage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Likewise a plain TextView field, unlike tvSearch below, which is typed AppCompatTextView.
   */
  @NonNull
  public final TextView tvEmptyPrompt;

  @NonNull
  public final AppCompatTextView tvSearch;

  private ActivitySearchShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivSearch,
      @NonNull ImageView ivTempImage, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmptyPrompt,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivTempImage = ivTempImage;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.tvEmptyPrompt = tvEmptyPrompt;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that bind receives the inflated root; asking
    // the inflater to attach would make it return parent.
    View root = inflater.inflate(R.layout.activity_search_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are scoped to rootView and its descendants, so the app-wide R.id.recycler_view
   * constant matches only the RecyclerView inside this tree even if other layouts use the same id.
   * Example: if iv_temp_image is absent, the first four lookups succeed and the thrown message
   * names iv_temp_image.
   */
  @NonNull
  public static ActivitySearchShipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_temp_image;
      ImageView ivTempImage = rootView.findViewById(id);
      if (ivTempImage == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      TextView tvEmptyPrompt = rootView.findViewById(id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a ConstraintLayout.
      return new ActivitySearchShipBinding((ConstraintLayout) rootView, clSearch, etSearch, ivClose,
          ivSearch, ivTempImage, llEmpty, recyclerView, tvEmptyPrompt, tvSearch);
    }
    // getResourceName converts the id held at the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
