/*
 * Holds typed references to the empty_view_article layout, an image view and a prompt text view
 * under a ConstraintLayout root. The inflate methods build the tree and hand it to bind, which
 * finds both children by ID and throws if either is absent.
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
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class EmptyViewArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTempImage;

  @NonNull
  public final TextView tvEmptyPrompt;

  private EmptyViewArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTempImage, @NonNull TextView tvEmptyPrompt) {
    this.rootView = rootView;
    this.ivTempImage = ivTempImage;
    this.tvEmptyPrompt = tvEmptyPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params have no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so this returns the layout root. Attaching is done by
    // hand below when requested.
    View root = inflater.inflate(R.layout.empty_view_article, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_temp_image;
      ImageView ivTempImage = rootView.findViewById(id);
      if (ivTempImage == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      TextView tvEmptyPrompt = rootView.findViewById(id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new EmptyViewArticleBinding((ConstraintLayout) rootView, ivTempImage, tvEmptyPrompt);
    }
    // id is the ID whose lookup returned null. If the image is missing, the message names
    // iv_temp_image and the prompt is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
