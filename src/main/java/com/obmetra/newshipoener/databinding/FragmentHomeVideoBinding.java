/*
 * Wraps the fragment_home_video layout in an object that holds a typed reference to each of 36
 * views in it, plus the layout's ConstraintLayout root. The two inflate methods build the view
 * tree, attaching it to a parent only if asked. Then they pass it to bind. bind looks up every
 * required id in a fixed order and either returns a fully filled holder or throws, naming the
 * first id it could not find. All references are final and set once in the private constructor, so
 * a holder never changes after bind returns it.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.obmetra.newshipoener.R;

/**
 * Instances come only from bind, directly or through inflate, so every public view field below has
 * already passed a null check.
 */
public final class FragmentHomeVideoBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. It is the same object passed to bind, cast to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is the view found under its matching id at the time of bind. The layout's
     * ids are listed in bind, where some differ from the field names.
     */
    @NonNull
    public final ConstraintLayout clChoolse;

    @NonNull
    public final ConstraintLayout clData;

    @NonNull
    public final ConstraintLayout clEmpty;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final ConstraintLayout clThree;

    @NonNull
    public final ConstraintLayout clTwo;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final AppCompatImageView ivPicture;

    @NonNull
    public final AppCompatImageView ivShips;

    @NonNull
    public final AppCompatImageView ivcallService;

    /**
     * Only the reference is held here: this class forwards no lifecycle calls to the map view, so
     * any such calls must come from the code that owns the binding.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final AppCompatTextView tvAddressTitle;

    @NonNull
    public final AppCompatTextView tvInputTime;

    @NonNull
    public final AppCompatTextView tvLine;

    @NonNull
    public final AppCompatTextView tvLineFure;

    @NonNull
    public final AppCompatTextView tvLineThree;

    @NonNull
    public final AppCompatTextView tvLineTwo;

    @NonNull
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvSearchShipname;

    @NonNull
    public final AppCompatTextView tvSeven;

    @NonNull
    public final AppCompatTextView tvShipNames;

    @NonNull
    public final AppCompatTextView tvSpeed;

    @NonNull
    public final AppCompatTextView tvSpeedTitle;

    @NonNull
    public final AppCompatTextView tvThree;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTimeTitle;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTrack;

    /**
     * As with mapView, the binding does nothing with the web view beyond storing it; loading,
     * settings and teardown belong to the caller.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private, so bind's call is the only way in. Many parameters share a type (nine
     * ConstraintLayouts, nineteen AppCompatTextViews), so swapping two of them in the call would
     * still compile but wire the wrong views. Keep the parameter order and bind's argument list in
     * step.
     */
    private FragmentHomeVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clChoolse, @NonNull ConstraintLayout clData,
            @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clMessage,
            @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clThree,
            @NonNull ConstraintLayout clTwo, @NonNull ConstraintLayout clVideo,
            @NonNull ConstraintLayout clView, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivPic, @NonNull AppCompatImageView ivPicture,
            @NonNull AppCompatImageView ivShips, @NonNull AppCompatImageView ivcallService,
            @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAddressTitle,
            @NonNull AppCompatTextView tvInputTime, @NonNull AppCompatTextView tvLine,
            @NonNull AppCompatTextView tvLineFure, @NonNull AppCompatTextView tvLineThree,
            @NonNull AppCompatTextView tvLineTwo, @NonNull AppCompatTextView tvMonth,
            @NonNull AppCompatTextView tvNo, @NonNull AppCompatTextView tvSearchShipname,
            @NonNull AppCompatTextView tvSeven, @NonNull AppCompatTextView tvShipNames,
            @NonNull AppCompatTextView tvSpeed, @NonNull AppCompatTextView tvSpeedTitle,
            @NonNull AppCompatTextView tvThree, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTimeTitle, @NonNull AppCompatTextView tvTip,
            @NonNull AppCompatTextView tvTrack, @NonNull WebView webView) {
        this.rootView = rootView;
        this.clChoolse = clChoolse;
        this.clData = clData;
        this.clEmpty = clEmpty;
        this.clMessage = clMessage;
        this.clOne = clOne;
        this.clThree = clThree;
        this.clTwo = clTwo;
        this.clVideo = clVideo;
        this.clView = clView;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.ivPicture = ivPicture;
        this.ivShips = ivShips;
        this.ivcallService = ivcallService;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvInputTime = tvInputTime;
        this.tvLine = tvLine;
        this.tvLineFure = tvLineFure;
        this.tvLineThree = tvLineThree;
        this.tvLineTwo = tvLineTwo;
        this.tvMonth = tvMonth;
        this.tvNo = tvNo;
        this.tvSearchShipname = tvSearchShipname;
        this.tvSeven = tvSeven;
        this.tvShipNames = tvShipNames;
        this.tvSpeed = tvSpeed;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvThree = tvThree;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvTip = tvTip;
        this.tvTrack = tvTrack;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given: the inflated layout root when inflate was used, or
        // whatever root the caller bound.
        return rootView;
    }

    @NonNull
    public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout_* attributes get no parent to build
        // LayoutParams from, and the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is requested. LayoutInflater
        // returns the parent rather than the new view when attaching, and bind needs the layout's
        // own root. The parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
        // With attachToParent true and parent null, addView is called on null and throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. Lookups go through findViewById on
     * rootView, which searches it and its descendants. If all lookups succeed but rootView is some
     * other type, the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup so that, after a break, it still holds the id that
        // failed. Example: clChoolse and clData are found, clEmpty is null, the break leaves id
        // equal to R.id.clEmpty, and the exception names that id. Lookups after the first failure
        // never run.
        missingId: {
            id = R.id.clChoolse;
            ConstraintLayout clChoolse = rootView.findViewById(id);
            if (clChoolse == null) {
                break missingId;
            }

            id = R.id.clData;
            ConstraintLayout clData = rootView.findViewById(id);
            if (clData == null) {
                break missingId;
            }

            id = R.id.clEmpty;
            ConstraintLayout clEmpty = rootView.findViewById(id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.clMessage;
            ConstraintLayout clMessage = rootView.findViewById(id);
            if (clMessage == null) {
                break missingId;
            }

            id = R.id.clOne;
            ConstraintLayout clOne = rootView.findViewById(id);
            if (clOne == null) {
                break missingId;
            }

            id = R.id.clThree;
            ConstraintLayout clThree = rootView.findViewById(id);
            if (clThree == null) {
                break missingId;
            }

            id = R.id.clTwo;
            ConstraintLayout clTwo = rootView.findViewById(id);
            if (clTwo == null) {
                break missingId;
            }

            id = R.id.clVideo;
            ConstraintLayout clVideo = rootView.findViewById(id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.clView;
            ConstraintLayout clView = rootView.findViewById(id);
            if (clView == null) {
                break missingId;
            }

            // The field is ivClose but the id looked up is iv_close. Renaming a field does not
            // change which id is searched.
            id = R.id.iv_close;
            AppCompatImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPic;
            AppCompatImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            AppCompatImageView ivPicture = rootView.findViewById(id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_ships;
            AppCompatImageView ivShips = rootView.findViewById(id);
            if (ivShips == null) {
                break missingId;
            }

            // This lookup uses R.id.iv_service and stores the result as ivcallService. The id and
            // field names do not match, so search for the id, not the field, when editing the
            // layout.
            id = R.id.iv_service;
            AppCompatImageView ivcallService = rootView.findViewById(id);
            if (ivcallService == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressTitle;
            AppCompatTextView tvAddressTitle = rootView.findViewById(id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvInputTime;
            AppCompatTextView tvInputTime = rootView.findViewById(id);
            if (tvInputTime == null) {
                break missingId;
            }

            id = R.id.tvLine;
            AppCompatTextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvLineFure;
            AppCompatTextView tvLineFure = rootView.findViewById(id);
            if (tvLineFure == null) {
                break missingId;
            }

            id = R.id.tvLineThree;
            AppCompatTextView tvLineThree = rootView.findViewById(id);
            if (tvLineThree == null) {
                break missingId;
            }

            id = R.id.tvLineTwo;
            AppCompatTextView tvLineTwo = rootView.findViewById(id);
            if (tvLineTwo == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            AppCompatTextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tvNo;
            AppCompatTextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvSearchShipname;
            AppCompatTextView tvSearchShipname = rootView.findViewById(id);
            if (tvSearchShipname == null) {
                break missingId;
            }

            id = R.id.tvSeven;
            AppCompatTextView tvSeven = rootView.findViewById(id);
            if (tvSeven == null) {
                break missingId;
            }

            id = R.id.tvShipNames;
            AppCompatTextView tvShipNames = rootView.findViewById(id);
            if (tvShipNames == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            AppCompatTextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvSpeedTitle;
            AppCompatTextView tvSpeedTitle = rootView.findViewById(id);
            if (tvSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tvThree;
            AppCompatTextView tvThree = rootView.findViewById(id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeTitle;
            AppCompatTextView tvTimeTitle = rootView.findViewById(id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTrack;
            AppCompatTextView tvTrack = rootView.findViewById(id);
            if (tvTrack == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all 36 lookups returned non-null. The argument order here must
            // match the constructor's parameter order exactly.
            return new FragmentHomeVideoBinding((ConstraintLayout) rootView, clChoolse, clData,
                    clEmpty, clMessage, clOne, clThree, clTwo, clVideo, clView, ivClose, ivPic,
                    ivPicture, ivShips, ivcallService, mapView, recyclerView, tvAddress,
                    tvAddressTitle, tvInputTime, tvLine, tvLineFure, tvLineThree, tvLineTwo, tvMonth,
                    tvNo, tvSearchShipname, tvSeven, tvShipNames, tvSpeed, tvSpeedTitle, tvThree,
                    tvTime, tvTimeTitle, tvTip, tvTrack, webView);
        }
        // getResourceName gives the full package:type/entry form of the failed id. It throws
        // Resources.NotFoundException instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller can receive a holder with some fields
        // missing; the message carries the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
