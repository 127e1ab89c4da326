/*
 * Binds the item_user row, whose root is a SwipeItemLayout holding three images, two LinearLayouts
 * and three text views. The inflate overloads create the row and pass it to bind. bind finds each
 * child by ID in a fixed order and throws on the first one absent. The swipe field is not looked
 * up but is the root itself, so swipe and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.wiget.SwipeItemLayout;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SwipeItemLayout swipe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvUserType;

  /**
   * Only bind calls this, after every required view has been found; rootView and swipe receive the
   * same reference.
   */
  private ItemUserBinding(@NonNull SwipeItemLayout rootView, @NonNull AppCompatImageView imgCall,
      @NonNull AppCompatImageView imgMine, @NonNull AppCompatImageView ivPic,
      @NonNull LinearLayout llData, @NonNull LinearLayout llView, @NonNull SwipeItemLayout swipe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvUserType) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgMine = imgMine;
    this.ivPic = ivPic;
    this.llData = llData;
    this.llView = llView;
    this.swipe = swipe;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the row detached.
   */
  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the view handed to bind is the SwipeItemLayout root
    // rather than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first child not found; the order
    // is img_call, img_mine, iv_pic, ll_data, ll_view, then the three text views.
    missingId: {
      id = R.id.img_call;
      AppCompatImageView imgCall = (AppCompatImageView) rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_mine;
      AppCompatImageView imgMine = (AppCompatImageView) rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      AppCompatImageView ivPic = (AppCompatImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = (LinearLayout) rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the SwipeItemLayout, and a root of another type
      // throws ClassCastException at this cast. id is not reassigned here, so a later missing text
      // view is still reported by its own ID.
      SwipeItemLayout swipe = (SwipeItemLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_userType;
      AppCompatTextView tvUserType = (AppCompatTextView) rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      // swipe and the cast root are the same view, so both fields point at one object.
      return new ItemUserBinding((SwipeItemLayout) rootView, imgCall, imgMine, ivPic, llData, llView,
          swipe, tvName, tvPhone, tvUserType);
    }
    // For example, a layout lacking tv_phone passes tv_name and then fails here with tv_phone's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
