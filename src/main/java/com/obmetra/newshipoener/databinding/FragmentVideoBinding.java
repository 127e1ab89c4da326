/*
 * Gives typed access to the thirteen views of the fragment_video layout: a multi-window play area,
 * a PtzView, a list, status and stream text, and a set of buttons and their containers. inflate
 * creates the tree and bind resolves every child by id, building the instance only when all are
 * present. Views are looked up once and then held in final fields for the life of the binding.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.wiget.PtzView;
import com.xm.ui.media.MultiWinLayout;

import demo.xm.com.libxmfunsdk.R;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiWinLayout layoutPlayWnd;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llFarNear;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final PtzView ptzView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView textVideoStat;

  @NonNull
  public final AppCompatButton tvBig;

  @NonNull
  public final AppCompatButton tvFar;

  @NonNull
  public final AppCompatButton tvNear;

  @NonNull
  public final AppCompatButton tvSmall;

  @NonNull
  public final AppCompatTextView tvStream;

  /**
   * Called only from bind once all thirteen lookups have succeeded; it just stores the views.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiWinLayout layoutPlayWnd, @NonNull LinearLayout llBig,
      @NonNull LinearLayout llFarNear, @NonNull LinearLayout llFinish, @NonNull PtzView ptzView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView textVideoStat,
      @NonNull AppCompatButton tvBig, @NonNull AppCompatButton tvFar,
      @NonNull AppCompatButton tvNear, @NonNull AppCompatButton tvSmall,
      @NonNull AppCompatTextView tvStream) {
    this.rootView = rootView;
    this.layoutPlayWnd = layoutPlayWnd;
    this.llBig = llBig;
    this.llFarNear = llFarNear;
    this.llFinish = llFinish;
    this.ptzView = ptzView;
    this.recyclerview = recyclerview;
    this.textVideoStat = textVideoStat;
    this.tvBig = tvBig;
    this.tvFar = tvFar;
    this.tvNear = tvNear;
    this.tvSmall = tvSmall;
    this.tvStream = tvStream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches directly; the root is added by addView afterwards only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.obmetra.newshipoener.R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before calling findViewById, and a null result breaks out of the
   * labeled block. So the code after the block always knows which id failed. Order matters: if
   * both ll_big and tv_far were absent, only ll_big would be reported.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutPlayWnd's id is read from the imported SDK R class; the remaining ids use the app's
      // R class.
      id = R.id.layoutPlayWnd;
      MultiWinLayout layoutPlayWnd = rootView.findViewById(id);
      if (layoutPlayWnd == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ll_big;
      LinearLayout llBig = rootView.findViewById(id);
      if (llBig == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ll_far_near;
      LinearLayout llFarNear = rootView.findViewById(id);
      if (llFarNear == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ll_finish;
      LinearLayout llFinish = rootView.findViewById(id);
      if (llFinish == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.ptzView;
      PtzView ptzView = rootView.findViewById(id);
      if (ptzView == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.text_video_stat;
      AppCompatTextView textVideoStat = rootView.findViewById(id);
      if (textVideoStat == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tv_big;
      AppCompatButton tvBig = rootView.findViewById(id);
      if (tvBig == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tv_far;
      AppCompatButton tvFar = rootView.findViewById(id);
      if (tvFar == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tv_near;
      AppCompatButton tvNear = rootView.findViewById(id);
      if (tvNear == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tv_small;
      AppCompatButton tvSmall = rootView.findViewById(id);
      if (tvSmall == null) {
        break missingId;
      }

      id = com.obmetra.newshipoener.R.id.tv_stream;
      AppCompatTextView tvStream = rootView.findViewById(id);
      if (tvStream == null) {
        break missingId;
      }

      // The cast requires the view handed to bind to be the ConstraintLayout root of this layout;
      // any other type throws ClassCastException.
      return new FragmentVideoBinding((ConstraintLayout) rootView, layoutPlayWnd, llBig, llFarNear,
          llFinish, ptzView, recyclerview, textVideoStat, tvBig, tvFar, tvNear, tvSmall, tvStream);
    }
    // Reached only by a break, so the message reports the id of the first view that findViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
