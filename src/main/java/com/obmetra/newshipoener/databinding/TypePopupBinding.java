/*
 * Binds the type_popup layout, a LinearLayout root with two LinearLayout children. It looks up the
 * same two IDs as TaskPopupBinding but inflates a different layout resource. Both inflate methods
 * hand the root to bind, which fails with an exception naming the first ID it cannot find.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class TypePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddShiper;

  @NonNull
  public final LinearLayout llAddship;

  /**
   * Private, so only bind can create an instance, once both children are found.
   */
  private TypePopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddShiper,
      @NonNull LinearLayout llAddship) {
    this.rootView = rootView;
    this.llAddShiper = llAddShiper;
    this.llAddship = llAddship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the view returned is the type_popup root. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.type_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypePopupBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception naming its ID.
    int id;
    // The search order is ll_add_shiper, then ll_addship, and id always holds the one being
    // searched when the break happens.
    missingId: {
      id = R.id.ll_add_shiper;
      LinearLayout llAddShiper = rootView.findViewById(id);
      if (llAddShiper == null) {
        break missingId;
      }

      id = R.id.ll_addship;
      LinearLayout llAddship = rootView.findViewById(id);
      if (llAddship == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new TypePopupBinding((LinearLayout) rootView, llAddShiper, llAddship);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
