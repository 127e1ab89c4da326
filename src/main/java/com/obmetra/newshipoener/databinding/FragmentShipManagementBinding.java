/*
 * Holds typed references to the views of the fragment_ship_management layout, so callers read
 * fields instead of calling findViewById again. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. Inside a labeled block, bind looks up each required child by id in a fixed
 * order. The first id that finds nothing ends the search and is reported in a
 * NullPointerException, so no instance ever has a null field. Only when all lookups succeed is the
 * root cast to LinearLayout and every reference handed to the private constructor. The stored
 * references are the view objects found in the tree, so changes made through a field act on the
 * live layout.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class FragmentShipManagementBinding implements ViewBinding {
  /**
   * Root view that bind received. It is stored only after every child lookup has succeeded, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is non-null by construction, because bind throws before reaching the
   * constructor if any lookup returns null, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clAir;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEx;

  @NonNull
  public final ConstraintLayout clFuelPressure;

  @NonNull
  public final ConstraintLayout clOilPressure;

  @NonNull
  public final ConstraintLayout clOilTem;

  @NonNull
  public final ConstraintLayout clRotate;

  @NonNull
  public final ConstraintLayout clWeaterTem;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivEx;

  @NonNull
  public final AppCompatImageView ivOffine;

  @NonNull
  public final AppCompatImageView ivOffineOne;

  @NonNull
  public final AppCompatImageView ivOffineThree;

  @NonNull
  public final AppCompatImageView ivOffineTwo;

  /**
   * ivRadar is looked up with the id iv_radar, and llMillimeterwave, llOne, llRadar and llView use
   * ll_millimeterwave, ll_one, ll_radar and ll_view. A layout edit must keep those underscored
   * ids, or bind throws for them.
   */
  @NonNull
  public final AppCompatImageView ivRadar;

  @NonNull
  public final LinearLayout llAis;

  @NonNull
  public final LinearLayout llDepth;

  @NonNull
  public final LinearLayout llMillimeterwave;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llRadar;

  @NonNull
  public final LinearLayout llView;

  /**
   * The id recyclerView is also bound by the stop layouts. findViewById searches only under the
   * root given to bind, so each binding finds the view in its own tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvServerTitle;

  @NonNull
  public final AppCompatTextView tvShipTitle;

  @NonNull
  public final AppCompatTextView tvShipname;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores the references without checking them again.
   */
  private FragmentShipManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAir, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clEx, @NonNull ConstraintLayout clFuelPressure,
      @NonNull ConstraintLayout clOilPressure, @NonNull ConstraintLayout clOilTem,
      @NonNull ConstraintLayout clRotate, @NonNull ConstraintLayout clWeaterTem,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivEx,
      @NonNull AppCompatImageView ivOffine, @NonNull AppCompatImageView ivOffineOne,
      @NonNull AppCompatImageView ivOffineThree, @NonNull AppCompatImageView ivOffineTwo,
      @NonNull AppCompatImageView ivRadar, @NonNull LinearLayout llAis,
      @NonNull LinearLayout llDepth, @NonNull LinearLayout llMillimeterwave,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llRadar, @NonNull LinearLayout llView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewVideo,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvServerTitle,
      @NonNull AppCompatTextView tvShipTitle, @NonNull AppCompatTextView tvShipname,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.clAir = clAir;
    this.clEmpty = clEmpty;
    this.clEx = clEx;
    this.clFuelPressure = clFuelPressure;
    this.clOilPressure = clOilPressure;
    this.clOilTem = clOilTem;
    this.clRotate = clRotate;
    this.clWeaterTem = clWeaterTem;
    this.ivEmpty = ivEmpty;
    this.ivEx = ivEx;
    this.ivOffine = ivOffine;
    this.ivOffineOne = ivOffineOne;
    this.ivOffineThree = ivOffineThree;
    this.ivOffineTwo = ivOffineTwo;
    this.ivRadar = ivRadar;
    this.llAis = llAis;
    this.llDepth = llDepth;
    this.llMillimeterwave = llMillimeterwave;
    this.llOne = llOne;
    this.llRadar = llRadar;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.recyclerViewVideo = recyclerViewVideo;
    this.tvAdd = tvAdd;
    this.tvServerTitle = tvServerTitle;
    this.tvShipTitle = tvShipTitle;
    this.tvShipname = tvShipname;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Returns the exact view passed to bind. For both inflate overloads that is the top of the
   * freshly inflated tree, which is the view to attach or hand to a host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and is not attached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentShipManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentShipManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself, which bind needs,
    // while parent can still supply layout params; passing true would make inflate return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_ship_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the required ids, whether
   * it came from inflate or was inflated elsewhere. findViewById searches the root and its
   * descendants.
   */
  @NonNull
  public static FragmentShipManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // id is assigned before each lookup, so when the block breaks it holds exactly the lookup
      // that failed. Checks run in field order, so if both clEx and tvTitle were missing, only
      // clEx would be reported.
      id = R.id.clAir;
      ConstraintLayout clAir = rootView.findViewById(R.id.clAir);
      if (clAir == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = rootView.findViewById(R.id.clEmpty);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clEx;
      ConstraintLayout clEx = rootView.findViewById(R.id.clEx);
      if (clEx == null) {
        break missingId;
      }

      id = R.id.clFuelPressure;
      ConstraintLayout clFuelPressure = rootView.findViewById(R.id.clFuelPressure);
      if (clFuelPressure == null) {
        break missingId;
      }

      id = R.id.clOilPressure;
      ConstraintLayout clOilPressure = rootView.findViewById(R.id.clOilPressure);
      if (clOilPressure == null) {
        break missingId;
      }

      id = R.id.clOilTem;
      ConstraintLayout clOilTem = rootView.findViewById(R.id.clOilTem);
      if (clOilTem == null) {
        break missingId;
      }

      id = R.id.clRotate;
      ConstraintLayout clRotate = rootView.findViewById(R.id.clRotate);
      if (clRotate == null) {
        break missingId;
      }

      id = R.id.clWeaterTem;
      ConstraintLayout clWeaterTem = rootView.findViewById(R.id.clWeaterTem);
      if (clWeaterTem == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivEx;
      AppCompatImageView ivEx = rootView.findViewById(R.id.ivEx);
      if (ivEx == null) {
        break missingId;
      }

      id = R.id.ivOffine;
      AppCompatImageView ivOffine = rootView.findViewById(R.id.ivOffine);
      if (ivOffine == null) {
        break missingId;
      }

      id = R.id.ivOffineOne;
      AppCompatImageView ivOffineOne = rootView.findViewById(R.id.ivOffineOne);
      if (ivOffineOne == null) {
        break missingId;
      }

      id = R.id.ivOffineThree;
      AppCompatImageView ivOffineThree = rootView.findViewById(R.id.ivOffineThree);
      if (ivOffineThree == null) {
        break missingId;
      }

      id = R.id.ivOffineTwo;
      AppCompatImageView ivOffineTwo = rootView.findViewById(R.id.ivOffineTwo);
      if (ivOffineTwo == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      AppCompatImageView ivRadar = rootView.findViewById(R.id.iv_radar);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.llAis;
      LinearLayout llAis = rootView.findViewById(R.id.llAis);
      if (llAis == null) {
        break missingId;
      }

      id = R.id.llDepth;
      LinearLayout llDepth = rootView.findViewById(R.id.llDepth);
      if (llDepth == null) {
        break missingId;
      }

      id = R.id.ll_millimeterwave;
      LinearLayout llMillimeterwave = rootView.findViewById(R.id.ll_millimeterwave);
      if (llMillimeterwave == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(R.id.ll_one);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_radar;
      LinearLayout llRadar = rootView.findViewById(R.id.ll_radar);
      if (llRadar == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(R.id.ll_view);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = rootView.findViewById(R.id.recyclerViewVideo);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView tvAdd = rootView.findViewById(R.id.tvAdd);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvServerTitle;
      AppCompatTextView tvServerTitle = rootView.findViewById(R.id.tvServerTitle);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tvShipTitle;
      AppCompatTextView tvShipTitle = rootView.findViewById(R.id.tvShipTitle);
      if (tvShipTitle == null) {
        break missingId;
      }

      id = R.id.tvShipname;
      AppCompatTextView tvShipname = rootView.findViewById(R.id.tvShipname);
      if (tvShipname == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = rootView.findViewById(R.id.tvVideoTitle);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-view message.
      return new FragmentShipManagementBinding((LinearLayout) rootView, clAir, clEmpty, clEx,
          clFuelPressure, clOilPressure, clOilTem, clRotate, clWeaterTem, ivEmpty, ivEx, ivOffine,
          ivOffineOne, ivOffineThree, ivOffineTwo, ivRadar, llAis, llDepth, llMillimeterwave,
          llOne, llRadar, llView, recyclerView, recyclerViewVideo, tvAdd, tvServerTitle,
          tvShipTitle, tvShipname, tvTitle, tvVideoTitle);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // radar image gives a name ending in id/iv_radar, so the message shows the layout's id string
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
