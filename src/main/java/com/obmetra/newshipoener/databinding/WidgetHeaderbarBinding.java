/*
 * Holds typed references to the views of the widget_headerbar layout, with a LinearLayout at its
 * root. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view to bind, and both paths end in bind. bind looks up ten views by id in a fixed
 * order and builds the instance only if all are present, throwing with the first missing id
 * otherwise.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

/**
 * All view fields are final and set only by the private constructor, so an instance refers to one
 * view tree for its whole life.
 */
public final class WidgetHeaderbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnTopBack;

  @NonNull
  public final Button btnTopBack2;

  @NonNull
  public final TextView btnTopTitle;

  @NonNull
  public final ImageButton imgTopRight;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView tvTopBack;

  /**
   * Typed as plain View, so any view class with the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private WidgetHeaderbarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnTopBack,
                                 @NonNull Button btnTopBack2, @NonNull TextView btnTopTitle,
                                 @NonNull ImageButton imgTopRight, @NonNull RelativeLayout message,
                                 @NonNull ImageView messageIcon, @NonNull ImageView redDot,
                                 @NonNull TextView rightTitle, @NonNull TextView tvTopBack,
                                 @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnTopBack = btnTopBack;
    this.btnTopBack2 = btnTopBack2;
    this.btnTopTitle = btnTopTitle;
    this.imgTopRight = imgTopRight;
    this.message = message;
    this.messageIcon = messageIcon;
    this.redDot = redDot;
    this.rightTitle = rightTitle;
    this.tvTopBack = tvTopBack;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static WidgetHeaderbarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.widget_headerbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, or the cast before the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static WidgetHeaderbarBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it holds the id whose view was absent.
    int id;
    // The first failed lookup breaks out and skips the rest. Example: if message is missing, the
    // lookups for message_icon through view_line never run and the error names message.
    missingId: {
      id = R.id.btn_top_back;
      ImageButton btnTopBack = rootView.findViewById(id);
      if (btnTopBack == null) {
        break missingId;
      }

      // Field names and ids differ here: btnTopBack2 reads btn_top_back_2, and btnTopTitle is a
      // TextView despite its name.
      id = R.id.btn_top_back_2;
      Button btnTopBack2 = rootView.findViewById(id);
      if (btnTopBack2 == null) {
        break missingId;
      }

      id = R.id.btn_top_title;
      TextView btnTopTitle = rootView.findViewById(id);
      if (btnTopTitle == null) {
        break missingId;
      }

      id = R.id.img_top_right;
      ImageButton imgTopRight = rootView.findViewById(id);
      if (imgTopRight == null) {
        break missingId;
      }

      id = R.id.message;
      RelativeLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_back;
      TextView tvTopBack = rootView.findViewById(id);
      if (tvTopBack == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new WidgetHeaderbarBinding((LinearLayout) rootView, btnTopBack, btnTopBack2,
          btnTopTitle, imgTopRight, message, messageIcon, redDot, rightTitle, tvTopBack, viewLine);
    }
    // The resulting message reads, for example, "Missing required view with ID:
    // com.obmetra.newshipoener:id/red_dot".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind throws rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
