/*
 * Holds typed references to the root LinearLayout of the layout_select_photo layout and to five of
 * its child views. Both inflate overloads build the tree and pass it to bind. bind looks each
 * child up once and throws if any is absent, so every instance has all six references set and
 * never changes them.
 */
package com.obmetra.newshipoener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.obmetra.newshipoener.R;

public final class LayoutSelectPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView takePhoto;

    @NonNull
    public final TextView takePhotoAlbum;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View viewLine;

    private LayoutSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView takePhoto,
                                     @NonNull TextView takePhotoAlbum, @NonNull TextView tvCancle,
                                     @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.takePhoto = takePhoto;
        this.takePhotoAlbum = takePhotoAlbum;
        this.tvCancle = tvCancle;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params for the root,
        // while adding it is left to the explicit addView below; when attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectPhotoBinding bind(@NonNull View rootView) {
        // The id of the last looked-up view is kept so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.take_photo;
            // Each lookup searches rootView and its descendants; if the view under this id exists
            // but is not a TextView, the assignment throws ClassCastException rather than reaching
            // the missing-id path.
            TextView takePhoto = rootView.findViewById(id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.take_photo_album;
            TextView takePhotoAlbum = rootView.findViewById(id);
            if (takePhotoAlbum == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = rootView.findViewById(id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new LayoutSelectPhotoBinding((LinearLayout) rootView, takePhoto, takePhotoAlbum,
                    tvCancle, tvTitle, viewLine);
        }
        // Example: if take_photo and take_photo_album are found but tv_cancle is not, id still
        // holds R.id.tv_cancle and the message ends with its full resource name in
        // package:id/tv_cancle form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
