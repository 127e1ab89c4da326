/*
 * Collects the children of the fragment_fuel_management layout into one object with typed fields:
 * a chart, two card containers, a list and thirteen text views, under a ScrollView root. The two
 * inflate methods inflate the layout and hand its root to bind, which callers may also call
 * directly with a root inflated elsewhere. bind checks all seventeen children in a fixed order
 * before it builds the object. A missing child stops the lookup, and the exception names the first
 * absent ID, so a built binding never holds a null field.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;
import com.obmetra.newshipoener.view.MyBarChart;

public final class FragmentFuelManagementBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the project's MyBarChart, so the view at this ID must be of that class or a subclass,
   * or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final MyBarChart barChart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBusiness;

  @NonNull
  public final AppCompatTextView tvChooseTime;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvEnginAnalyze;

  @NonNull
  public final AppCompatTextView tvEnginTitle;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvNauticalMile;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvT;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final AppCompatTextView tvUpBusiness;

  /**
   * Private, so only bind creates instances, after it has null-checked every argument.
   */
  private FragmentFuelManagementBinding(@NonNull ScrollView rootView,
      @NonNull MyBarChart barChart, @NonNull CardView cardView, @NonNull CardView cardView1,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvBusiness,
      @NonNull AppCompatTextView tvChooseTime, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvEnginAnalyze, @NonNull AppCompatTextView tvEnginTitle,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvNauticalMile,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvT,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTwo, @NonNull AppCompatTextView tvUpBusiness) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.recyclerView = recyclerView;
    this.tvBusiness = tvBusiness;
    this.tvChooseTime = tvChooseTime;
    this.tvEnd = tvEnd;
    this.tvEnginAnalyze = tvEnginAnalyze;
    this.tvEnginTitle = tvEnginTitle;
    this.tvFirst = tvFirst;
    this.tvNauticalMile = tvNauticalMile;
    this.tvStart = tvStart;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvUpBusiness = tvUpBusiness;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are ignored until a caller adds it
   * to a container with its own layout parameters.
   */
  @NonNull
  public static FragmentFuelManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is deferred to the next step so
    // that bind gets the inflated ScrollView and not the parent.
    View root = inflater.inflate(R.layout.fragment_fuel_management, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of the given view, so these IDs may sit at any depth
   * under the root.
   */
  @NonNull
  public static FragmentFuelManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is overwritten before each lookup and still holds the failed ID when a break leaves the
    // block.
    missingId: {
      id = R.id.barChart;
      MyBarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      // Example: if the first three lookups succeed and recyclerView is absent, id remains
      // R.id.recyclerView. The text views after it are never searched, and the message names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      AppCompatTextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvChooseTime;
      AppCompatTextView tvChooseTime = rootView.findViewById(id);
      if (tvChooseTime == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      AppCompatTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEnginAnalyze;
      AppCompatTextView tvEnginAnalyze = rootView.findViewById(id);
      if (tvEnginAnalyze == null) {
        break missingId;
      }

      id = R.id.tvEnginTitle;
      AppCompatTextView tvEnginTitle = rootView.findViewById(id);
      if (tvEnginTitle == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      AppCompatTextView tvFirst = rootView.findViewById(id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvNauticalMile;
      AppCompatTextView tvNauticalMile = rootView.findViewById(id);
      if (tvNauticalMile == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvT;
      AppCompatTextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvUpBusiness;
      AppCompatTextView tvUpBusiness = rootView.findViewById(id);
      if (tvUpBusiness == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The cast then throws ClassCastException if
      // the root is not a ScrollView.
      return new FragmentFuelManagementBinding((ScrollView) rootView, barChart, cardView, cardView1,
          recyclerView, tvBusiness, tvChooseTime, tvEnd, tvEnginAnalyze, tvEnginTitle, tvFirst,
          tvNauticalMile, tvStart, tvT, tvTime, tvTitle, tvTwo, tvUpBusiness);
    }
    // getResourceName converts the numeric ID to its package:type/entry name, so the exception
    // text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
