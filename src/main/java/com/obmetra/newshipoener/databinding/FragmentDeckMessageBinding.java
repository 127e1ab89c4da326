/*
 * Collects the children of the fragment_deck_message layout into typed references: a refresh
 * container, a list and one text view, under a LinearLayout root. Both inflate methods end in
 * bind, which looks up the three children in a fixed order. It returns a binding only when all
 * three are present and otherwise throws an exception naming the first ID it could not find.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDeckMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecyclerView;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private FragmentDeckMessageBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlRecyclerView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlRecyclerView = rlRecyclerView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeckMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeckMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root means bind always receives the inflated
    // LinearLayout. Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_deck_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeckMessageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: a layout lacking both refreshLayout and
      // tvTime reports refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlRecyclerView;
      RecyclerView rlRecyclerView = rootView.findViewById(id);
      if (rlRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root view itself, not only its children, to be a LinearLayout.
      return new FragmentDeckMessageBinding((LinearLayout) rootView, refreshLayout, rlRecyclerView,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
