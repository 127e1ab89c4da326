/*
 * Binds the fragment_company_item layout to six views. The root ConstraintLayout doubles as the
 * clHead field, so bind looks up only five ids. inflate creates the tree, bind checks each id and
 * throws on the first missing one, and the private constructor receives only complete sets.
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

public final class FragmentCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attention;

  /**
   * Refers to the same object as rootView, so getRoot and clHead are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final AppCompatImageView ivCalls;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attention, @NonNull ConstraintLayout clHead,
      @NonNull AppCompatImageView ivCalls, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.attention = attention;
    this.clHead = clHead;
    this.ivCalls = ivCalls;
    this.ivHead = ivHead;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root, which bind
    // must receive; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_company_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.attention;
      AppCompatTextView attention = rootView.findViewById(id);
      if (attention == null) {
        break missingId;
      }

      // The root view itself is the clHead layout
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      // The cast just above throws ClassCastException for a root that is not a ConstraintLayout,
      // so a wrong root type fails after the attention lookup but before ivCalls is tried.
      id = R.id.ivCalls;
      AppCompatImageView ivCalls = rootView.findViewById(id);
      if (ivCalls == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast again here, and both constructor arguments name the same instance.
      return new FragmentCompanyItemBinding((ConstraintLayout) rootView, attention, clHead, ivCalls,
          ivHead, tvData, tvName);
    }
    // Reached only by a break, with id still naming the view whose lookup returned null, such as
    // R.id.tvName when only tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
