/*
 * Wraps one ImageView. Each public method builds RequestOptions that use the placeholder for both
 * loading and error, and adds its own shaping: none, center-crop with rounded corners, or circle
 * crop. It then passes them to the private load, which starts the Glide request into that view.
 */
package com.obmetra.newshipoener.utils;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image url into one ImageView with Glide; the placeholder also stands in when the url
 * is empty or fails.
 */
public class GlideImageLoader {
    private static final int ROUND_RADIUS_DP = 6;
    private final ImageView imageView;

    private GlideImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    public static GlideImageLoader create(ImageView imageView) {
        return new GlideImageLoader(imageView);
    }

    public void loadImage(String url, @DrawableRes int placeholder) {
        load(url, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    /** Center-cropped with rounded corners. */
    public void loadRoundImage(String url, @DrawableRes int placeholder) {
        // Converts 6 dp to pixels, e.g. 18 px at density 3.0; Math.max keeps the radius at least 1
        // px.
        int radius = (int) (ROUND_RADIUS_DP * imageView.getResources().getDisplayMetrics().density);
        load(url, new RequestOptions().placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))));
    }

    public void loadCircleImage(String url, @DrawableRes int placeholder) {
        load(url, new RequestOptions().placeholder(placeholder).error(placeholder).circleCrop());
    }

    private void load(String url, RequestOptions options) {
        if (imageView == null) {
            return;
        }
        // Glide.with(imageView) binds the request to the lifecycle of the view's host, so it stops
        // when that screen goes away.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
