/*
 * Binds the activity_att_setting layout, rooted in a ConstraintLayout, to typed references. These
 * include two RecyclerViews, two SwitchButton widgets from the app's wiget package and two plain
 * View fields. inflate builds the tree, attaches it to a parent only on request, and passes the
 * root to bind. bind looks up each child in declaration order. The first absent id stops the
 * lookups and is reported through a NullPointerException; otherwise every reference goes to the
 * private constructor and none is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.wiget.SwitchButton;

public final class ActivityAttSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.lineOne, and the lookup can
   * never fail on type.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final RecyclerView showRecyclerView;

  /**
   * The view under R.id.sw_button must be this SwitchButton class or a subclass, or the lookup in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchButton swButton;

  @NonNull
  public final SwitchButton swButtonAI;

  @NonNull
  public final AppCompatTextView tvAIShow;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvShipShow;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  /**
   * The constructor is private and reached only from bind after all thirteen lookups succeed. It
   * stores each reference unchanged.
   */
  private ActivityAttSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull RecyclerView chooseRecyclerView, @NonNull AppCompatImageView ivBack,
      @NonNull View lineOne, @NonNull View lineTwo, @NonNull RecyclerView showRecyclerView,
      @NonNull SwitchButton swButton, @NonNull SwitchButton swButtonAI,
      @NonNull AppCompatTextView tvAIShow, @NonNull AppCompatTextView tvOk,
      @NonNull AppCompatTextView tvShipShow, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleTwo) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.chooseRecyclerView = chooseRecyclerView;
    this.ivBack = ivBack;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.showRecyclerView = showRecyclerView;
    this.swButton = swButton;
    this.swButtonAI = swButtonAI;
    this.tvAIShow = tvAIShow;
    this.tvOk = tvOk;
    this.tvShipShow = tvShipShow;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only builds the root's layout params and inflate
    // returns the root itself. Any attaching happens in addView below.
    View root = inflater.inflate(R.layout.activity_att_setting, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // If this first view is missing, bind fails before any other view is checked, and the
      // message names appCompatTextView4.
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.chooseRecyclerView;
      RecyclerView chooseRecyclerView = rootView.findViewById(id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.showRecyclerView;
      RecyclerView showRecyclerView = rootView.findViewById(id);
      if (showRecyclerView == null) {
        break missingId;
      }

      // Ids and field names do not match one to one: sw_button maps to swButton and sw_button_a_i
      // below maps to swButtonAI. Renaming either id in the layout needs the matching change here.
      id = R.id.sw_button;
      SwitchButton swButton = rootView.findViewById(id);
      if (swButton == null) {
        break missingId;
      }

      id = R.id.sw_button_a_i;
      SwitchButton swButtonAI = rootView.findViewById(id);
      if (swButtonAI == null) {
        break missingId;
      }

      id = R.id.tvAIShow;
      AppCompatTextView tvAIShow = rootView.findViewById(id);
      if (tvAIShow == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvShipShow;
      AppCompatTextView tvShipShow = rootView.findViewById(id);
      if (tvShipShow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      AppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root class throws a
      // ClassCastException after all the children were found.
      return new ActivityAttSettingBinding((ConstraintLayout) rootView, appCompatTextView4,
          chooseRecyclerView, ivBack, lineOne, lineTwo, showRecyclerView, swButton, swButtonAI,
          tvAIShow, tvOk, tvShipShow, tvTitle, tvTitleTwo);
    }
    // Reached only by a break, so id is the first missing view in lookup order. For example, if
    // tvOk and tvTitle are both absent, the message names tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
