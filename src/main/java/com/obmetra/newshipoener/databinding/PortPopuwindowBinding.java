/*
 * Wraps the port_popuwindow layout, whose root is a ScrollView, in an object holding typed
 * references to nine of its child views. Both inflate methods create the layout and pass its root
 * to bind, and callers can also call bind directly with a root that is already inflated. bind
 * finds each child by ID and builds an instance only when all nine are present. All fields are
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class PortPopuwindowBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as a ScrollView instead of
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rlHistoryChoose;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RecyclerView rlHotPort;

  @NonNull
  public final RecyclerView rlchooseAdd;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvReStart;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded against the same
   * root.
   */
  private PortPopuwindowBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView rlHistoryChoose, @NonNull RelativeLayout rlHot,
      @NonNull RecyclerView rlHotPort, @NonNull RecyclerView rlchooseAdd,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvReStart,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3) {
    this.rootView = rootView;
    this.rlHistoryChoose = rlHistoryChoose;
    this.rlHot = rlHot;
    this.rlHotPort = rlHotPort;
    this.rlchooseAdd = rlchooseAdd;
    this.tvAddress = tvAddress;
    this.tvReStart = tvReStart;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortPopuwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortPopuwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root and not the
    // parent. The parent, when given, only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.port_popuwindow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortPopuwindowBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception naming its ID.
    int id;
    // id is overwritten before each lookup, so a null result breaks out with id naming that view.
    // For example, if rl_hot_port is absent, id holds R.id.rl_hot_port and the later IDs are never
    // searched.
    missingId: {
      id = R.id.rl_history_choose;
      RecyclerView rlHistoryChoose = rootView.findViewById(id);
      if (rlHistoryChoose == null) {
        break missingId;
      }

      id = R.id.rlHot;
      RelativeLayout rlHot = rootView.findViewById(id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_hot_port;
      RecyclerView rlHotPort = rootView.findViewById(id);
      if (rlHotPort == null) {
        break missingId;
      }

      id = R.id.rlchooseAdd;
      RecyclerView rlchooseAdd = rootView.findViewById(id);
      if (rlchooseAdd == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvReStart;
      AppCompatTextView tvReStart = rootView.findViewById(id);
      if (tvReStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView. Any other root type throws
      // ClassCastException here even when all nine children were found.
      return new PortPopuwindowBinding((ScrollView) rootView, rlHistoryChoose, rlHot, rlHotPort,
          rlchooseAdd, tvAddress, tvReStart, tvTitle, tvTitle2, tvTitle3);
    }
    // Reached only through a break; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
