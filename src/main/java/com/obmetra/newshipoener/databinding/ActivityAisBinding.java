/*
 * Holds typed references to the views of the activity_ais layout so callers can use them without
 * repeated lookups. A caller gets an instance from inflate, which builds the layout and passes its
 * root to bind, or calls bind directly on a view tree already built from that layout. bind finds
 * each child view by id in a fixed order and hands all of them, with the root, to the private
 * constructor, so every field is set once and none is null. If any lookup fails, no binding is
 * returned and a NullPointerException naming the missing id is thrown instead.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.obmetra.newshipoener.R;

public final class ActivityAisBinding implements ViewBinding {
  /**
   * The layout's root stays private and is exposed only through getRoot. bind casts it to
   * ConstraintLayout, so the layout must have a ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChoolse;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clThree;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * This is the MapView from com.amap.api.maps. The binding only holds the reference and makes no
   * calls on it, so the map's lifecycle calls stay with whoever owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvLine;

  @NonNull
  public final AppCompatTextView tvLineFure;

  @NonNull
  public final AppCompatTextView tvLineThree;

  @NonNull
  public final AppCompatTextView tvLineTwo;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvNo;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvSeven;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final AppCompatTextView tvTrack;

  /**
   * The constructor is private so instances come only from bind, which has already null-checked
   * every argument. It only stores the references and does no work of its own.
   */
  private ActivityAisBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChoolse,
      @NonNull ConstraintLayout clMessage, @NonNull ConstraintLayout clOne,
      @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout clThree,
      @NonNull ConstraintLayout clTwo, @NonNull AppCompatEditText etText,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatImageView ivSearch,
      @NonNull MapView mapView, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvLine,
      @NonNull AppCompatTextView tvLineFure, @NonNull AppCompatTextView tvLineThree,
      @NonNull AppCompatTextView tvLineTwo, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvShipName,
      @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedTitle,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeTitle, @NonNull AppCompatTextView tvTrack) {
    this.rootView = rootView;
    this.clChoolse = clChoolse;
    this.clMessage = clMessage;
    this.clOne = clOne;
    this.clSearch = clSearch;
    this.clThree = clThree;
    this.clTwo = clTwo;
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.ivSearch = ivSearch;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvLine = tvLine;
    this.tvLineFure = tvLineFure;
    this.tvLineThree = tvLineThree;
    this.tvLineTwo = tvLineTwo;
    this.tvMonth = tvMonth;
    this.tvNo = tvNo;
    this.tvSearch = tvSearch;
    this.tvSeven = tvSeven;
    this.tvShipName = tvShipName;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTrack = tvTrack;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout, so a caller can add it to a
   * parent or set it as content without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   * This suits a caller that places getRoot() itself.
   */
  @NonNull
  public static ActivityAisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and the parent, if given, is only used to build the root's layout params. The addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.activity_ais, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_ais, not only one made by inflate. Each
   * findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ActivityAisBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each block stores the id before looking it up, so when a check fails and breaks out, id
      // holds exactly the missing view. For example, if clChoolse is found but clMessage is not,
      // id ends as R.id.clMessage.
      id = R.id.clChoolse;
      // findViewById takes its return type from the variable. A view of another class under this
      // id fails with a ClassCastException here rather than coming back as null.
      ConstraintLayout clChoolse = rootView.findViewById(id);
      if (clChoolse == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = rootView.findViewById(id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clThree;
      ConstraintLayout clThree = rootView.findViewById(id);
      if (clThree == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = rootView.findViewById(id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.etText;
      AppCompatEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = rootView.findViewById(id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvLine;
      AppCompatTextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLineFure;
      AppCompatTextView tvLineFure = rootView.findViewById(id);
      if (tvLineFure == null) {
        break missingId;
      }

      id = R.id.tvLineThree;
      AppCompatTextView tvLineThree = rootView.findViewById(id);
      if (tvLineThree == null) {
        break missingId;
      }

      id = R.id.tvLineTwo;
      AppCompatTextView tvLineTwo = rootView.findViewById(id);
      if (tvLineTwo == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNo;
      AppCompatTextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSeven;
      AppCompatTextView tvSeven = rootView.findViewById(id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      AppCompatTextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedTitle;
      AppCompatTextView tvSpeedTitle = rootView.findViewById(id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      AppCompatTextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the return only if it passes, so the order of
      // these blocks decides which id the error names when several views are missing.
      id = R.id.tvTrack;
      AppCompatTextView tvTrack = rootView.findViewById(id);
      if (tvTrack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root class throws a
      // ClassCastException here, even after every child was found.
      return new ActivityAisBinding((ConstraintLayout) rootView, clChoolse, clMessage, clOne,
          clSearch, clThree, clTwo, etText, ivBack, ivClose, ivPicture, ivSearch, mapView,
          tvAddress, tvAddressTitle, tvLine, tvLineFure, tvLineThree, tvLineTwo, tvMonth, tvNo,
          tvSearch, tvSeven, tvShipName, tvSpeed, tvSpeedTitle, tvThree, tvTime, tvTimeTitle,
          tvTrack);
    }
    // The name comes back as package:type/entry, for example "com.obmetra.newshipoener:id/tvTrack",
    // so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the return above ends the block on success. concat
    // joins the fixed prefix to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
