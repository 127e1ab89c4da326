/*
 * Binds R.layout.activity_setting_treshold to twenty-two typed child fields: six EditText inputs,
 * two Guideline helpers, one LinearLayout, twelve TextView labels and one AppCompatTextView. Its
 * root is a ConstraintLayout, unlike the LinearLayout roots of the settings, name, phone and
 * password bindings. inflate builds the tree, and bind checks every id before the constructor
 * receives the views. All twenty-two are required, so removing any of them from the layout,
 * helpers and labels included, makes bind throw. The binding reads no text and sets no listeners
 * itself; reading the inputs and acting on tvSave are left to the caller.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivitySettingTresholdBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six inputs are declared as platform EditText, so callers get only EditText methods through
   * these fields without a further cast.
   */
  @NonNull
  public final EditText edAir;

  @NonNull
  public final EditText edBurn;

  @NonNull
  public final EditText edEngin;

  @NonNull
  public final EditText edEnginWater;

  @NonNull
  public final EditText edOilWater;

  @NonNull
  public final EditText edOliPre;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn, but it is still a View with an id,
   * so bind requires it like any visible child.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline9;

  /**
   * A LinearLayout nested inside the ConstraintLayout root, not the root itself.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvBurn;

  @NonNull
  public final TextView tvEngin;

  @NonNull
  public final TextView tvEnginOilPressure;

  @NonNull
  public final TextView tvEnginWeter;

  @NonNull
  public final TextView tvOilWater;

  /**
   * The only field of AppCompat type in this binding; the other labels are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Private; takes the root first and then the views in exactly the order bind looks them up.
   */
  private ActivitySettingTresholdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edAir, @NonNull EditText edBurn, @NonNull EditText edEngin,
      @NonNull EditText edEnginWater, @NonNull EditText edOilWater, @NonNull EditText edOliPre,
      @NonNull Guideline guideline7, @NonNull Guideline guideline9, @NonNull LinearLayout llBack,
      @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView21,
      @NonNull TextView textView23, @NonNull TextView textView25, @NonNull TextView textView27,
      @NonNull TextView tvAir, @NonNull TextView tvBurn, @NonNull TextView tvEngin,
      @NonNull TextView tvEnginOilPressure, @NonNull TextView tvEnginWeter,
      @NonNull TextView tvOilWater, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.edAir = edAir;
    this.edBurn = edBurn;
    this.edEngin = edEngin;
    this.edEnginWater = edEnginWater;
    this.edOilWater = edOilWater;
    this.edOliPre = edOliPre;
    this.guideline7 = guideline7;
    this.guideline9 = guideline9;
    this.llBack = llBack;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.tvAir = tvAir;
    this.tvBurn = tvBurn;
    this.tvEngin = tvEngin;
    this.tvEnginOilPressure = tvEnginOilPressure;
    this.tvEnginWeter = tvEnginWeter;
    this.tvOilWater = tvOilWater;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingTresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingTresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; with a parent, the inflater can still build layout params
    // for the root from it.
    View root = inflater.inflate(R.layout.activity_setting_treshold, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingTresholdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Twenty-two lookups run in field order and the first null breaks out to the throw; for
    // example, a layout missing both guideline9 and tvSave reports guideline9 only.
    missingId: {
      id = R.id.edAir;
      // findViewById is generic, so this assignment casts; a view with this id but an unrelated
      // class throws ClassCastException instead of the missing-view error.
      EditText edAir = rootView.findViewById(id);
      if (edAir == null) {
        break missingId;
      }

      id = R.id.edBurn;
      EditText edBurn = rootView.findViewById(id);
      if (edBurn == null) {
        break missingId;
      }

      id = R.id.edEngin;
      EditText edEngin = rootView.findViewById(id);
      if (edEngin == null) {
        break missingId;
      }

      id = R.id.edEnginWater;
      EditText edEnginWater = rootView.findViewById(id);
      if (edEnginWater == null) {
        break missingId;
      }

      id = R.id.edOilWater;
      EditText edOilWater = rootView.findViewById(id);
      if (edOilWater == null) {
        break missingId;
      }

      id = R.id.edOliPre;
      EditText edOliPre = rootView.findViewById(id);
      if (edOliPre == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = rootView.findViewById(id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvBurn;
      TextView tvBurn = rootView.findViewById(id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.tvEngin;
      TextView tvEngin = rootView.findViewById(id);
      if (tvEngin == null) {
        break missingId;
      }

      id = R.id.tvEnginOilPressure;
      TextView tvEnginOilPressure = rootView.findViewById(id);
      if (tvEnginOilPressure == null) {
        break missingId;
      }

      id = R.id.tvEnginWeter;
      TextView tvEnginWeter = rootView.findViewById(id);
      if (tvEnginWeter == null) {
        break missingId;
      }

      id = R.id.tvOilWater;
      TextView tvOilWater = rootView.findViewById(id);
      if (tvOilWater == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException when a tree with another
      // root type is bound.
      return new ActivitySettingTresholdBinding((ConstraintLayout) rootView, edAir, edBurn,
          edEngin, edEnginWater, edOilWater, edOliPre, guideline7, guideline9, llBack, textView17,
          textView19, textView21, textView23, textView25, textView27, tvAir, tvBurn, tvEngin,
          tvEnginOilPressure, tvEnginWeter, tvOilWater, tvSave);
    }
    // Reached only through a break; id still holds the id whose lookup returned null, and
    // getResourceName names it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
