/*
 * Holds final references to the views of the activity_personal_center layout so callers can reach
 * them without repeated lookups. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout, optionally attaches it and hands the root to bind; bind may also be
 * called directly on a view tree inflated elsewhere. bind resolves 34 ids in a fixed order and
 * stops at the first view not found, turning that id into a resource name for a
 * NullPointerException. The private constructor therefore runs only when every lookup has
 * succeeded. The root must be a ConstraintLayout, and that same object fills both rootView and
 * ivHead.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * A view binding class for the layout {@code R.layout.activity_personal_center}.
 */
public final class ActivityPersonalCenterBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to ConstraintLayout and returned by getRoot; bind also
   * stores this same object in ivHead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final ConstraintLayout clSet;

  @NonNull
  public final ConstraintLayout clShip;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView11;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView ivCollection;

  /**
   * Not found by id: bind assigns the root view itself, so this field, rootView and getRoot() all
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout ivHead;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivIntegral;

  @NonNull
  public final AppCompatImageView ivRightSee;

  @NonNull
  public final AppCompatImageView ivSet;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivship;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvLine1;

  @NonNull
  public final AppCompatTextView tvLine2;

  @NonNull
  public final AppCompatTextView tvLine4;

  @NonNull
  public final AppCompatTextView tvLine5;

  /**
   * The only text field typed as plain TextView rather than AppCompatTextView, so the view with id
   * tv_loginOut only has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final AppCompatTextView tvShip;

  @NonNull
  public final AppCompatTextView tvUid;

  @NonNull
  public final AppCompatTextView yvLine3;

  /**
   * Private, so instances come only from bind after all lookups have returned non-null views; each
   * argument is stored unchanged in the field of the same name, and the fields are final, so they
   * never change after this.
   */
  private ActivityPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollection, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clIntegral, @NonNull ConstraintLayout clSet,
      @NonNull ConstraintLayout clShip, @NonNull Guideline guideline3, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView11, @NonNull AppCompatImageView imageView13,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView9,
      @NonNull AppCompatImageView ivCollection, @NonNull ConstraintLayout ivHead,
      @NonNull AppCompatImageView ivHelp, @NonNull AppCompatImageView ivIntegral,
      @NonNull AppCompatImageView ivRightSee, @NonNull AppCompatImageView ivSet,
      @NonNull AppCompatImageView ivVip, @NonNull AppCompatImageView ivship,
      @NonNull AppCompatTextView tvCollection, @NonNull AppCompatTextView tvData,
      @NonNull AppCompatTextView tvHelp, @NonNull AppCompatTextView tvIntegral,
      @NonNull AppCompatTextView tvLine1, @NonNull AppCompatTextView tvLine2,
      @NonNull AppCompatTextView tvLine4, @NonNull AppCompatTextView tvLine5,
      @NonNull TextView tvLoginOut, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSet, @NonNull AppCompatTextView tvShip,
      @NonNull AppCompatTextView tvUid, @NonNull AppCompatTextView yvLine3) {
    this.rootView = rootView;
    this.clCollection = clCollection;
    this.clHelp = clHelp;
    this.clIntegral = clIntegral;
    this.clSet = clSet;
    this.clShip = clShip;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.ivCollection = ivCollection;
    this.ivHead = ivHead;
    this.ivHelp = ivHelp;
    this.ivIntegral = ivIntegral;
    this.ivRightSee = ivRightSee;
    this.ivSet = ivSet;
    this.ivVip = ivVip;
    this.ivship = ivship;
    this.tvCollection = tvCollection;
    this.tvData = tvData;
    this.tvHelp = tvHelp;
    this.tvIntegral = tvIntegral;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLoginOut = tvLoginOut;
    this.tvName = tvName;
    this.tvSet = tvSet;
    this.tvShip = tvShip;
    this.tvUid = tvUid;
    this.yvLine3 = yvLine3;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast; the ViewBinding interface
   * requires this accessor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no layout params for the root from its layout_
   * attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from the parent,
    // while false keeps it unattached; inflating with attach set to true would return the parent
    // instead of the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same tree as inflating attached, but root still refers
      // to the layout's top view rather than to parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown while
    // root stays added to parent.
    return bind(root);
  }

  /**
   * Each findViewById result is cast to the declared type at assignment, so a view of the wrong
   * class fails there with a ClassCastException rather than the missing-view exception. For
   * example, if cl_collection is found but cl_help is not, id holds R.id.cl_help when the break
   * happens, and none of the later ids are looked up.
   */
  @NonNull
  public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Every lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The block always ends in a return, so control reaches the statements after it only when some
    // lookup has broken out with id still set to that lookup's id.
    missingId: {
      id = R.id.cl_collection;
      ConstraintLayout clCollection = rootView.findViewById(id);
      if (clCollection == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = rootView.findViewById(id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.cl_set;
      ConstraintLayout clSet = rootView.findViewById(id);
      if (clSet == null) {
        break missingId;
      }

      id = R.id.cl_ship;
      ConstraintLayout clShip = rootView.findViewById(id);
      if (clShip == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      AppCompatImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      AppCompatImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      // The root itself is cast with no lookup and no null check, and id is not updated; a root
      // that is not a ConstraintLayout throws a ClassCastException here, after the first 14
      // lookups have passed.
      ConstraintLayout ivHead = (ConstraintLayout) rootView;

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ivIntegral;
      AppCompatImageView ivIntegral = rootView.findViewById(id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.ivRightSee;
      AppCompatImageView ivRightSee = rootView.findViewById(id);
      if (ivRightSee == null) {
        break missingId;
      }

      id = R.id.ivSet;
      AppCompatImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivship;
      AppCompatImageView ivship = rootView.findViewById(id);
      if (ivship == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      AppCompatTextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_data;
      AppCompatTextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      AppCompatTextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      AppCompatTextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tvLine2;
      AppCompatTextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tvLine4;
      AppCompatTextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tvLine5;
      AppCompatTextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      // The lookup result is assigned to a TextView, so any TextView subclass with this id is
      // accepted.
      id = R.id.tv_loginOut;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSet;
      AppCompatTextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tvShip;
      AppCompatTextView tvShip = rootView.findViewById(id);
      if (tvShip == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      AppCompatTextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // Final lookup: once it passes, none of the 34 ids is missing.
      id = R.id.yvLine3;
      AppCompatTextView yvLine3 = rootView.findViewById(id);
      if (yvLine3 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; this cast repeats the one made for
      // ivHead, so both fields hold the same object.
      return new ActivityPersonalCenterBinding((ConstraintLayout) rootView, clCollection, clHelp,
          clIntegral, clSet, clShip, guideline3, guideline5, guideline6, imageView, imageView11,
          imageView13, imageView7, imageView9, ivCollection, ivHead, ivHelp, ivIntegral, ivRightSee,
          ivSet, ivVip, ivship, tvCollection, tvData, tvHelp, tvIntegral, tvLine1, tvLine2, tvLine4,
          tvLine5, tvLoginOut, tvName, tvSet, tvShip, tvUid, yvLine3);
    }
    // Gives the package-qualified name, e.g. a missing cl_help reports
    // "com.obmetra.newshipoener:id/cl_help".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent; for
    // example, if cl_help and tv_uid are both missing, only cl_help is named. The exception is
    // unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
