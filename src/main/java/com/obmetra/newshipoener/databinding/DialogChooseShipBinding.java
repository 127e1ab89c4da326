/*
 * Wraps the dialog_choose_ship layout, a ConstraintLayout with three AppCompatTextView children
 * and one RecyclerView stored in the field tvData1. Both inflate overloads hand the inflated root
 * to bind, which looks the four children up in order and throws a NullPointerException naming the
 * first missing id. The field types decide what each lookup casts to, so the view with id tvData1
 * must be a RecyclerView in the layout despite its name.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class DialogChooseShipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCenter;

  @NonNull
  public final AppCompatTextView tvCommint;

  /**
   * Typed as a RecyclerView, not a text view, so callers set an adapter on it rather than text.
   */
  @NonNull
  public final RecyclerView tvData1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind once all four views have been found.
   */
  private DialogChooseShipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCenter, @NonNull AppCompatTextView tvCommint,
      @NonNull RecyclerView tvData1, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvCommint = tvCommint;
    this.tvData1 = tvData1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseShipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to give the root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attaching happens below, and that branch
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_choose_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseShipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, on a break, it names the view that was not found;
    // the search stops at the first miss.
    missingId: {
      id = R.id.tv_center;
      AppCompatTextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_commint;
      AppCompatTextView tvCommint = rootView.findViewById(id);
      if (tvCommint == null) {
        break missingId;
      }

      id = R.id.tvData1;
      // The result is assigned to a RecyclerView variable, so a view of another class with this id
      // fails with a ClassCastException instead of a null check.
      RecyclerView tvData1 = rootView.findViewById(id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogChooseShipBinding((ConstraintLayout) rootView, tvCenter, tvCommint, tvData1,
          tvTitle);
    }
    // Reached only after a break, with id set to the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
