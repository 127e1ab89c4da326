/*
 * Binds the o_ship_manager_item layout, giving typed access to an AppCompatImageView and seven
 * AppCompatTextView children under a ConstraintLayout root. An instance can only be built through
 * bind, reached directly or via the inflate overloads. bind checks all eight children in
 * declaration order before creating the object. Each call to bind repeats all eight lookups and
 * creates a new object, so reusing a binding means holding on to the returned one.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class OShipManagerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivShip;

    @NonNull
    public final AppCompatTextView tvBind;

    @NonNull
    public final AppCompatTextView tvBindShipower;

    @NonNull
    public final AppCompatTextView tvInstall;

    @NonNull
    public final AppCompatTextView tvLine;

    @NonNull
    public final AppCompatTextView tvMMSI;

    @NonNull
    public final AppCompatTextView tvSN;

    @NonNull
    public final AppCompatTextView tvShipName;

    /**
     * Private, so every instance comes from bind and therefore has eight non-null children plus
     * the root.
     */
    private OShipManagerItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView ivShip, @NonNull AppCompatTextView tvBind,
                                    @NonNull AppCompatTextView tvBindShipower,
                                    @NonNull AppCompatTextView tvInstall, @NonNull AppCompatTextView tvLine,
                                    @NonNull AppCompatTextView tvMMSI, @NonNull AppCompatTextView tvSN,
                                    @NonNull AppCompatTextView tvShipName) {
        this.rootView = rootView;
        this.ivShip = ivShip;
        this.tvBind = tvBind;
        this.tvBindShipower = tvBindShipower;
        this.tvInstall = tvInstall;
        this.tvLine = tvLine;
        this.tvMMSI = tvMMSI;
        this.tvSN = tvSN;
        this.tvShipName = tvShipName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OShipManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the returned root
        // has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OShipManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent, when given, only informs the root's layout params here; attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.o_ship_manager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OShipManagerItemBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            // The single id variable is overwritten before each lookup, so at any break it holds
            // exactly the id whose view was null.
            id = R.id.ivShip;
            AppCompatImageView ivShip = rootView.findViewById(id);
            if (ivShip == null) {
                break missingId;
            }

            id = R.id.tvBind;
            AppCompatTextView tvBind = rootView.findViewById(id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tvBindShipower;
            AppCompatTextView tvBindShipower = rootView.findViewById(id);
            if (tvBindShipower == null) {
                break missingId;
            }

            id = R.id.tvInstall;
            AppCompatTextView tvInstall = rootView.findViewById(id);
            if (tvInstall == null) {
                break missingId;
            }

            id = R.id.tvLine;
            AppCompatTextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvMMSI;
            // Example: in a tree missing both tvMMSI and tvSN, this lookup returns null first, so
            // the break leaves id at R.id.tvMMSI and tvSN is never looked up.
            AppCompatTextView tvMMSI = rootView.findViewById(id);
            if (tvMMSI == null) {
                break missingId;
            }

            id = R.id.tvSN;
            AppCompatTextView tvSN = rootView.findViewById(id);
            if (tvSN == null) {
                break missingId;
            }

            id = R.id.tvShipName;
            AppCompatTextView tvShipName = rootView.findViewById(id);
            if (tvShipName == null) {
                break missingId;
            }

            // The root cast is the last check: a tree with all eight children but a root that is
            // not a ConstraintLayout throws ClassCastException here.
            return new OShipManagerItemBinding((ConstraintLayout) rootView, ivShip, tvBind,
                    tvBindShipower, tvInstall, tvLine, tvMMSI, tvSN, tvShipName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
