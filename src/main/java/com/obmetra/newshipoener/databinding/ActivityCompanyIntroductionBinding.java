/*
 * Gives typed access to the twelve text views of the activity_company_introduction layout, whose
 * root is a ScrollView. Both inflate overloads build the view tree and hand its root to bind,
 * which finds each view by ID and only then calls the private constructor. bind can also wrap a
 * tree built elsewhere. A binding either comes back with every field set or is never made, because
 * the first absent view ends bind with an exception.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityCompanyIntroductionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns this same object on each call; it is
   * the view given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView tvFour;

  @NonNull
  public final AppCompatTextView tvFourTitle;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final AppCompatTextView tvOneTitle;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final AppCompatTextView tvThreeTitle;

  @NonNull
  public final AppCompatTextView tvTitleFour;

  @NonNull
  public final AppCompatTextView tvTitleOne;

  @NonNull
  public final AppCompatTextView tvTitleThree;

  @NonNull
  public final AppCompatTextView tvTitleTwo;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvTwoTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; all twelve
   * text-view parameters share one type, so swapping two arguments would compile and silently
   * attach a field to the wrong view.
   */
  private ActivityCompanyIntroductionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView tvFour, @NonNull AppCompatTextView tvFourTitle,
      @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvOneTitle,
      @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvThreeTitle,
      @NonNull AppCompatTextView tvTitleFour, @NonNull AppCompatTextView tvTitleOne,
      @NonNull AppCompatTextView tvTitleThree, @NonNull AppCompatTextView tvTitleTwo,
      @NonNull AppCompatTextView tvTwo, @NonNull AppCompatTextView tvTwoTitle) {
    this.rootView = rootView;
    this.tvFour = tvFour;
    this.tvFourTitle = tvFourTitle;
    this.tvOne = tvOne;
    this.tvOneTitle = tvOneTitle;
    this.tvThree = tvThree;
    this.tvThreeTitle = tvThreeTitle;
    this.tvTitleFour = tvTitleFour;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
    this.tvTwo = tvTwo;
    this.tvTwoTitle = tvTwoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so there is no parent from which to build layout
    // parameters for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while always passing false lets the inflater create layout parameters
    // that fit parent without adding the view; the add happens below, only on request.
    View root = inflater.inflate(R.layout.activity_company_introduction, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; rootView must itself be a ScrollView, and
   * the cast that checks this runs only after all twelve lookups succeed, failing with
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityCompanyIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its ID is reported.
    int id;
    // id lives outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    missingId: {
      id = R.id.tvFour;
      AppCompatTextView tvFour = rootView.findViewById(id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvFourTitle;
      AppCompatTextView tvFourTitle = rootView.findViewById(id);
      if (tvFourTitle == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOneTitle;
      AppCompatTextView tvOneTitle = rootView.findViewById(id);
      if (tvOneTitle == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvThreeTitle;
      AppCompatTextView tvThreeTitle = rootView.findViewById(id);
      if (tvThreeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleFour;
      AppCompatTextView tvTitleFour = rootView.findViewById(id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tvTitleOne;
      AppCompatTextView tvTitleOne = rootView.findViewById(id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tvTitleThree;
      AppCompatTextView tvTitleThree = rootView.findViewById(id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tvTitleTwo;
      AppCompatTextView tvTitleTwo = rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvTwoTitle;
      AppCompatTextView tvTwoTitle = rootView.findViewById(id);
      if (tvTwoTitle == null) {
        break missingId;
      }

      return new ActivityCompanyIntroductionBinding((ScrollView) rootView, tvFour, tvFourTitle,
          tvOne, tvOneTitle, tvThree, tvThreeTitle, tvTitleFour, tvTitleOne, tvTitleThree,
          tvTitleTwo, tvTwo, tvTwoTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.obmetra.newshipoener:id/tvFour" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
