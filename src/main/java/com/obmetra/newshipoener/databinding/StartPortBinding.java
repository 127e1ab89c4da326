/*
 * Binds the start_port layout, a ConstraintLayout holding three RecyclerViews, two RelativeLayouts
 * and four AppCompatTextViews, to typed public fields. The two inflate methods build the view tree
 * and pass its root to bind, which can also be called directly with an existing root. bind
 * searches the nine IDs in a fixed order and returns an instance only if each is found; otherwise
 * it throws an exception naming the first ID that failed. Fields are final, so one binding always
 * refers to the same views.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class StartPortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hisRecyclerView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final RecyclerView portRecyclerView;

  @NonNull
  public final RelativeLayout rlHis;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final AppCompatTextView tvAddTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvHosTitle;

  @NonNull
  public final AppCompatTextView tvHotTitle;

  /**
   * Private; only bind calls it, after each of the nine views has been found under the same root.
   */
  private StartPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hisRecyclerView, @NonNull RecyclerView hotRecyclerView,
      @NonNull RecyclerView portRecyclerView, @NonNull RelativeLayout rlHis,
      @NonNull RelativeLayout rlHot, @NonNull AppCompatTextView tvAddTitle,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvHosTitle,
      @NonNull AppCompatTextView tvHotTitle) {
    this.rootView = rootView;
    this.hisRecyclerView = hisRecyclerView;
    this.hotRecyclerView = hotRecyclerView;
    this.portRecyclerView = portRecyclerView;
    this.rlHis = rlHis;
    this.rlHot = rlHot;
    this.tvAddTitle = tvAddTitle;
    this.tvAddress = tvAddress;
    this.tvHosTitle = tvHosTitle;
    this.tvHotTitle = tvHotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartPortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and without
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects. A
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.start_port, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, since addView is invoked on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartPortBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception naming its ID.
    int id;
    // Every lookup first records its ID in id. A null result breaks straight to the exception with
    // that ID. For example, a missing rlHis stops the search after the three RecyclerViews have
    // been found, and the remaining five IDs are not checked.
    missingId: {
      id = R.id.hisRecyclerView;
      RecyclerView hisRecyclerView = rootView.findViewById(id);
      if (hisRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = rootView.findViewById(id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.portRecyclerView;
      RecyclerView portRecyclerView = rootView.findViewById(id);
      if (portRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlHis;
      RelativeLayout rlHis = rootView.findViewById(id);
      if (rlHis == null) {
        break missingId;
      }

      id = R.id.rlHot;
      RelativeLayout rlHot = rootView.findViewById(id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      AppCompatTextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHosTitle;
      AppCompatTextView tvHosTitle = rootView.findViewById(id);
      if (tvHosTitle == null) {
        break missingId;
      }

      id = R.id.tvHotTitle;
      AppCompatTextView tvHotTitle = rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another type throws ClassCastException after
      // all lookups succeed.
      return new StartPortBinding((ConstraintLayout) rootView, hisRecyclerView, hotRecyclerView,
          portRecyclerView, rlHis, rlHot, tvAddTitle, tvAddress, tvHosTitle, tvHotTitle);
    }
    // Only a break reaches this point; the ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
