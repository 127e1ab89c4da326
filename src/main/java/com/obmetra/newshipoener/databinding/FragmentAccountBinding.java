/*
 * Holds typed references to the fragment_account layout: a RelativeLayout, a RecyclerView and a
 * title text view under a LinearLayout root. The inflate methods build the tree and pass it to
 * bind. bind resolves all three children by ID and throws on the first missing one, so every field
 * of a returned binding is non-null.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAdd,
      @NonNull RecyclerView rlRecycler, @NonNull AppCompatTextView tvAccountTitle) {
    this.rootView = rootView;
    this.rlAdd = rlAdd;
    this.rlRecycler = rlRecycler;
    this.tvAccountTitle = tvAccountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have nothing to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which keeps the return value as the layout root.
    // The next lines attach it when asked.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the code after this block. The constructor runs only when all three
    // views exist.
    missingId: {
      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_recycler;
      // The field is a RecyclerView despite its rl prefix. A view with this ID of another class
      // causes ClassCastException at this assignment.
      RecyclerView rlRecycler = rootView.findViewById(id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      AppCompatTextView tvAccountTitle = rootView.findViewById(id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      return new FragmentAccountBinding((LinearLayout) rootView, rlAdd, rlRecycler,
          tvAccountTitle);
    }
    // id is the first failed ID. If rl_recycler is missing, the message names it and
    // tv_account_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
