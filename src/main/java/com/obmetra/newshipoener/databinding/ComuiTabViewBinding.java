/*
 * Binds R.layout.comui_tab_view: a LinearLayout root holding a LinearLayout, an ImageView and a
 * TextView found by ll_layout, tab_icon and tab_title. Instances come only from bind, reached
 * directly or through either inflate overload.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ComuiTabViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    private ComuiTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
            @NonNull ImageView tabIcon, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.llLayout = llLayout;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComuiTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComuiTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters while the layout
        // root is still what comes back.
        View root = inflater.inflate(R.layout.comui_tab_view, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComuiTabViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id left on its ID, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.ll_layout;
            // If the root itself has the ll_layout ID, findViewById returns the root, and llLayout
            // aliases getRoot().
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            id = R.id.tab_icon;
            ImageView tabIcon = rootView.findViewById(id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = rootView.findViewById(id);
            if (tabTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ComuiTabViewBinding((LinearLayout) rootView, llLayout, tabIcon, tabTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
