/*
 * Binds R.layout.comui_tab_view1: a LinearLayout root holding llLayout, tabIcon and tabTitle. The
 * IDs and field types match ComuiTabViewBinding, and only the inflated layout differs. bind looks
 * the three views up in order and throws naming the first one missing.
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

public final class ComuiTabView1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    private ComuiTabView1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLayout,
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
    public static ComuiTabView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComuiTabView1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is returned because attachToRoot is false.
        View root = inflater.inflate(R.layout.comui_tab_view1, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComuiTabView1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_layout;
            // findViewById also matches the view it is called on, so if the root carries
            // ll_layout, llLayout and getRoot() are the same object.
            LinearLayout llLayout = rootView.findViewById(id);
            if (llLayout == null) {
                break missingId;
            }

            // Checked only after ll_layout has been found; with both absent the message names
            // ll_layout.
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

            // All three lookups have succeeded; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ComuiTabView1Binding((LinearLayout) rootView, llLayout, tabIcon, tabTitle);
        }
        // id is the ID whose lookup returned null, and its resource name becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
