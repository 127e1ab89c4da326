/*
 * Binds the dialog_choose layout, whose root view is itself a CalendarView with no children to
 * look up. bind therefore only checks for null and casts, so rootView and calendarview refer to
 * the same object.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final CalendarView rootView;

  @NonNull
  public final CalendarView calendarview;

  private DialogChooseBinding(@NonNull CalendarView rootView, @NonNull CalendarView calendarview) {
    this.rootView = rootView;
    this.calendarview = calendarview;
  }

  @Override
  @NonNull
  public CalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // This explicit check exists because no findViewById call runs here that would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a CalendarView.
    CalendarView calendarview = (CalendarView) rootView;

    return new DialogChooseBinding((CalendarView) rootView, calendarview);
  }
}
