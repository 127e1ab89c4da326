/*
 * Collects the child views of the fragment_control layout into one object, so callers reach each
 * child through a typed field instead of repeated lookups. Both inflate methods end in bind, and
 * bind also accepts a root that was inflated elsewhere. bind looks up all twenty-one required
 * children by ID in a fixed order and builds the object only when every one is found. The root
 * must be a ConstraintLayout, because bind casts it and getRoot returns it as that type.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentControlBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor. Only bind calls that constructor,
   * and only after every lookup has succeeded, so no field of a built object is null.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final AppCompatImageView ivOffine;

  @NonNull
  public final AppCompatImageView ivOffineOne;

  @NonNull
  public final AppCompatImageView ivOffineThree;

  @NonNull
  public final AppCompatImageView ivOffineTwo;

  @NonNull
  public final AppCompatImageView ivRadar;

  @NonNull
  public final LinearLayout llAis;

  @NonNull
  public final LinearLayout llDepth;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMillimeterwave;

  @NonNull
  public final LinearLayout llRadar;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final RecyclerView rlRecyclerEngine;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvMessge;

  @NonNull
  public final AppCompatTextView tvShipname;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * they are stored here without further checks.
   */
  private FragmentControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivNew,
      @NonNull AppCompatImageView ivOffine, @NonNull AppCompatImageView ivOffineOne,
      @NonNull AppCompatImageView ivOffineThree, @NonNull AppCompatImageView ivOffineTwo,
      @NonNull AppCompatImageView ivRadar, @NonNull LinearLayout llAis,
      @NonNull LinearLayout llDepth, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llMillimeterwave, @NonNull LinearLayout llRadar,
      @NonNull LinearLayout llView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rlRecycler, @NonNull RecyclerView rlRecyclerEngine,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvMessge,
      @NonNull AppCompatTextView tvShipname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivNew = ivNew;
    this.ivOffine = ivOffine;
    this.ivOffineOne = ivOffineOne;
    this.ivOffineThree = ivOffineThree;
    this.ivOffineTwo = ivOffineTwo;
    this.ivRadar = ivRadar;
    this.llAis = llAis;
    this.llDepth = llDepth;
    this.llMessage = llMessage;
    this.llMillimeterwave = llMillimeterwave;
    this.llRadar = llRadar;
    this.llView = llView;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.rlRecyclerEngine = rlRecyclerEngine;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvData = tvData;
    this.tvMessge = tvMessge;
    this.tvShipname = tvShipname;
  }

  /**
   * Returns the narrower ConstraintLayout type that ViewBinding allows, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The inflater then ignores the root's layout_*
   * attributes, so whoever later adds the root to a container has to supply its layout parameters.
   */
  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from the root's layout
    // attributes. Attaching is done by the next step instead, because an inflate call that
    // attaches returns the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_control, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so any view whose subtree holds
   * these IDs can be passed here.
   */
  @NonNull
  public static FragmentControlBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it still names the view
    // that was not found.
    missingId: {
      id = R.id.iv_head;
      // findViewById casts its result to the declared type at this assignment. If the ID exists on
      // a view of another class, the result is a ClassCastException rather than the missing-ID
      // message.
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // Example: if iv_head is found but iv_new is not, id stays R.id.iv_new and the break skips
      // the constructor. The exception then names iv_new, and the iv_head reference is dropped.
      id = R.id.iv_new;
      AppCompatImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_offine;
      AppCompatImageView ivOffine = rootView.findViewById(id);
      if (ivOffine == null) {
        break missingId;
      }

      id = R.id.iv_offineOne;
      AppCompatImageView ivOffineOne = rootView.findViewById(id);
      if (ivOffineOne == null) {
        break missingId;
      }

      id = R.id.iv_offineThree;
      AppCompatImageView ivOffineThree = rootView.findViewById(id);
      if (ivOffineThree == null) {
        break missingId;
      }

      id = R.id.iv_offineTwo;
      AppCompatImageView ivOffineTwo = rootView.findViewById(id);
      if (ivOffineTwo == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      AppCompatImageView ivRadar = rootView.findViewById(id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.ll_ais;
      LinearLayout llAis = rootView.findViewById(id);
      if (llAis == null) {
        break missingId;
      }

      id = R.id.ll_depth;
      LinearLayout llDepth = rootView.findViewById(id);
      if (llDepth == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_millimeterwave;
      LinearLayout llMillimeterwave = rootView.findViewById(id);
      if (llMillimeterwave == null) {
        break missingId;
      }

      id = R.id.ll_radar;
      LinearLayout llRadar = rootView.findViewById(id);
      if (llRadar == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlRecycler;
      RecyclerView rlRecycler = rootView.findViewById(id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.rlRecyclerEngine;
      RecyclerView rlRecyclerEngine = rootView.findViewById(id);
      if (rlRecyclerEngine == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_messge;
      AppCompatTextView tvMessge = rootView.findViewById(id);
      if (tvMessge == null) {
        break missingId;
      }

      id = R.id.tv_shipname;
      AppCompatTextView tvShipname = rootView.findViewById(id);
      if (tvShipname == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast still throws
      // ClassCastException if the root itself is not a ConstraintLayout.
      return new FragmentControlBinding((ConstraintLayout) rootView, ivHead, ivNew, ivOffine,
          ivOffineOne, ivOffineThree, ivOffineTwo, ivRadar, llAis, llDepth, llMessage,
          llMillimeterwave, llRadar, llView, refreshLayout, rlRecycler, rlRecyclerEngine, tvAddress,
          tvCity, tvData, tvMessge, tvShipname);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns nothing, so a caller gets either a fully populated binding or this
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
