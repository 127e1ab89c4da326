/*
 * Holds typed references to the views of the activity_new_add_ship layout, so callers can reach
 * them without doing their own lookups. A binding comes from one of the two inflate methods, which
 * both end in bind, or from passing an already inflated root straight to bind. bind finds the
 * seventeen child views by id in a fixed order and stops at the first one that is absent. As a
 * result, any binding it returns has every field set. The root must be a ConstraintLayout, because
 * bind casts it and getRoot returns it as one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityNewAddShipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind itself, not one
   * of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShipMessage;

  @NonNull
  public final ConstraintLayout clmmsi;

  @NonNull
  public final ConstraintLayout clship;

  @NonNull
  public final AppCompatEditText edSN;

  @NonNull
  public final AppCompatEditText etMMSI;

  @NonNull
  public final AppCompatEditText etShipName;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvLineOne;

  @NonNull
  public final AppCompatTextView tvLineThree;

  @NonNull
  public final AppCompatTextView tvLineTwo;

  @NonNull
  public final AppCompatTextView tvMMSI;

  @NonNull
  public final AppCompatTextView tvShipName;

  @NonNull
  public final AppCompatTextView tvSnTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  /**
   * Private, so instances come only from bind; it stores each argument as given and checks
   * nothing, because bind has already rejected any lookup that returned null.
   */
  private ActivityNewAddShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShipMessage, @NonNull ConstraintLayout clmmsi,
      @NonNull ConstraintLayout clship, @NonNull AppCompatEditText edSN,
      @NonNull AppCompatEditText etMMSI, @NonNull AppCompatEditText etShipName,
      @NonNull AppCompatImageView ivScan, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvLineOne,
      @NonNull AppCompatTextView tvLineThree, @NonNull AppCompatTextView tvLineTwo,
      @NonNull AppCompatTextView tvMMSI, @NonNull AppCompatTextView tvShipName,
      @NonNull AppCompatTextView tvSnTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleOne) {
    this.rootView = rootView;
    this.clShipMessage = clShipMessage;
    this.clmmsi = clmmsi;
    this.clship = clship;
    this.edSN = edSN;
    this.etMMSI = etMMSI;
    this.etShipName = etShipName;
    this.ivScan = ivScan;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvLineOne = tvLineOne;
    this.tvLineThree = tvLineThree;
    this.tvLineTwo = tvLineTwo;
    this.tvMMSI = tvMMSI;
    this.tvShipName = tvShipName;
    this.tvSnTitle = tvSnTitle;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout to match the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityNewAddShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere, so the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root rather than
    // the parent. The parent, when given, only supplies the root's layout parameters, and
    // attaching happens separately below so bind always receives the root.
    View root = inflater.inflate(R.layout.activity_new_add_ship, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddShipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so a failed check carries that exact id out
    // of the block. For example, if etMMSI is absent, the four lookups before it succeed, id holds
    // R.id.etMMSI at the break, and the twelve views after it are never searched.
    missingId: {
      id = R.id.clShipMessage;
      ConstraintLayout clShipMessage = rootView.findViewById(id);
      if (clShipMessage == null) {
        break missingId;
      }

      id = R.id.clmmsi;
      ConstraintLayout clmmsi = rootView.findViewById(id);
      if (clmmsi == null) {
        break missingId;
      }

      id = R.id.clship;
      ConstraintLayout clship = rootView.findViewById(id);
      if (clship == null) {
        break missingId;
      }

      id = R.id.edSN;
      AppCompatEditText edSN = rootView.findViewById(id);
      if (edSN == null) {
        break missingId;
      }

      id = R.id.etMMSI;
      AppCompatEditText etMMSI = rootView.findViewById(id);
      if (etMMSI == null) {
        break missingId;
      }

      id = R.id.etShipName;
      AppCompatEditText etShipName = rootView.findViewById(id);
      if (etShipName == null) {
        break missingId;
      }

      id = R.id.ivScan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The lookup uses the resource id tvLine_one while the field is tvLineOne, so the layout
      // must keep that id for this line to compile.
      id = R.id.tvLine_one;
      AppCompatTextView tvLineOne = rootView.findViewById(id);
      if (tvLineOne == null) {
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

      id = R.id.tvMMSI;
      AppCompatTextView tvMMSI = rootView.findViewById(id);
      if (tvMMSI == null) {
        break missingId;
      }

      id = R.id.tvShipName;
      AppCompatTextView tvShipName = rootView.findViewById(id);
      if (tvShipName == null) {
        break missingId;
      }

      id = R.id.tvSnTitle;
      AppCompatTextView tvSnTitle = rootView.findViewById(id);
      if (tvSnTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      AppCompatTextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; the cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ActivityNewAddShipBinding((ConstraintLayout) rootView, clShipMessage, clmmsi,
          clship, edSN, etMMSI, etShipName, ivScan, recyclerView, tvConfirm, tvLineOne, tvLineThree,
          tvLineTwo, tvMMSI, tvShipName, tvSnTitle, tvTitle, tvTitleOne);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
