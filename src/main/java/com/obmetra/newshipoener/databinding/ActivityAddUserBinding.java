/*
 * Binds the activity_add_user layout's two edit fields and one text view to final fields. inflate
 * inflates the layout and calls bind, which finds the three ids in order and throws a
 * NullPointerException naming the first missing one. Otherwise bind casts the root to
 * LinearLayout.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class ActivityAddUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText edName;
    @NonNull
    public final AppCompatEditText edPhone;
    @NonNull
    public final AppCompatTextView tvSubmit;

    private ActivityAddUserBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edName,
            @NonNull AppCompatEditText edPhone, @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.edName = edName;
        this.edPhone = edPhone;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the layout root is what bind receives; addView then attaches it when
     * requested, failing with NullPointerException if parent is null.
     */
    @NonNull
    public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddUserBinding bind(@NonNull View rootView) {
        int id;
        // Each id is recorded before its lookup. If ed_phone were absent, ed_name succeeds, id
        // becomes R.id.ed_phone, and the break leads to the throw with that id's resource name.
        missingId: {
            id = R.id.ed_name;
            AppCompatEditText edName = rootView.findViewById(R.id.ed_name);
            if (edName == null) {
                break missingId;
            }
            id = R.id.ed_phone;
            AppCompatEditText edPhone = rootView.findViewById(R.id.ed_phone);
            if (edPhone == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            AppCompatTextView tvSubmit = rootView.findViewById(R.id.tv_submit);
            if (tvSubmit == null) {
                break missingId;
            }
            // Reached only with all three views found; the root must be a LinearLayout or the cast
            // throws ClassCastException.
            return new ActivityAddUserBinding((LinearLayout) rootView, edName, edPhone, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
