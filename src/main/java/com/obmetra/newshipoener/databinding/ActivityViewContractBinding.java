/*
 * Binds activity_view_contract, exposing its RelativeLayout root, the tvSure text view and a
 * WebView as final fields. inflate creates the tree, and bind resolves tv_sure and then webView.
 * The binding is built only if both exist; otherwise bind throws an exception naming the first one
 * missing.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityViewContractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final WebView webView;

  private ActivityViewContractBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvSure, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvSure = tvSure;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_sure is checked before webView, so if both are absent the message names only tv_sure.
    missingId: {
      id = R.id.tv_sure;
      AppCompatTextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts the found view to WebView, so a view with this id that is of another
      // class throws ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityViewContractBinding((RelativeLayout) rootView, tvSure, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
