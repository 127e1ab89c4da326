/*
 * Launches PictureSelector for a single image from an activity or a fragment and gives every pick
 * a reduced JPEG copy. The activity calls open the camera with forResult(), or build the gallery
 * fragment and inject it themselves; the fragment calls pass a request code instead. All four
 * share one compress engine, which calls compress once per source Uri, and the two gallery calls
 * also share a Glide image engine. compress reads the image size first, picks a power-of-two
 * sample size, decodes, writes the JPEG to the cache folder and returns its path.
 */
package com.obmetra.newshipoener.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.FragmentInjectManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Opens PictureSelector's camera or gallery for one image. The activity must implement
 * IBridgePictureBehavior: the result comes back through its onSelectFinish, and every picked image
 * carries a compressPath (a JPEG copy of at most 1600 px on the long side in the cache folder).
 */
public class ImagePickerHelper {
    private static final int MAX_SIDE = 1600;
    /**
     * Created lazily under the synchronized getInstance; the helper keeps no per-call state.
     */
    private static ImagePickerHelper instance;

    public static synchronized ImagePickerHelper getInstance() {
        if (instance == null) {
            instance = new ImagePickerHelper();
        }
        return instance;
    }

    /** Takes a photo with the camera. showCamera is only used by the gallery. */
    public void takeImage(Activity activity, boolean showCamera) {
        // The cast throws ClassCastException when the activity is not a FragmentActivity.
        PictureSelector.create((FragmentActivity) activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(COMPRESS_ENGINE)
                .forResult();
    }

    /** Picks one image from the gallery; showCamera adds a camera tile to the grid. */
    public void takePicture(Activity activity, boolean showCamera) {
        // build() returns the gallery fragment without showing it; it is shown only by the inject
        // call below.
        PictureSelectorFragment fragment = PictureSelector.create((FragmentActivity) activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(IMAGE_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(showCamera)
                .build();
        FragmentInjectManager.injectFragment((FragmentActivity) activity, PictureSelectorFragment.TAG, fragment);
    }

    /** Takes a photo for a fragment; the result comes back to its onActivityResult (REQUEST_CAMERA). */
    public void takeImage(Fragment fragment, boolean showCamera) {
        PictureSelector.create(fragment)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(COMPRESS_ENGINE)
                .forResultActivity(PictureConfig.REQUEST_CAMERA);
    }

    /** Picks one image for a fragment; the result comes back to its onActivityResult (CHOOSE_REQUEST). */
    public void takePicture(Fragment fragment, boolean showCamera) {
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(IMAGE_ENGINE)
                .setCompressEngine(COMPRESS_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(showCamera)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Used only by the gallery calls; the camera calls set no image engine.
     */
    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override limits the decoded size to the bounds the picker asks for.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    private static final CompressFileEngine COMPRESS_ENGINE = new CompressFileEngine() {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Runs on the thread that calls the engine; each result is keyed by the source Uri's
            // string and carries null when compress fails.
            for (Uri uri : source) {
                call.onCallback(uri.toString(), compress(context, uri));
            }
        }
    };

    /** Writes a scaled-down JPEG copy of the image; null when it cannot be read or written. */
    private static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the width and height, allocating no pixels; the stream is
            // then spent, so the decode below opens a new one.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            // Doubles the sample until the long side fits: 4000x3000 gives 4000, 2000, then 1000
            // at sample 4, so about 1000x750 is decoded. A header with no readable size leaves the
            // sample at 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = open(context, uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null for data it cannot decode, and then no file is written.
            if (bitmap == null) {
                return null;
            }
            // Named by the current time in the app's internal cache folder, and written as JPEG at
            // quality 80.
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            }
            // The bitmap is only needed until it is written, so its pixels are freed before the
            // path is returned.
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        // A Uri with no scheme or the file scheme is read as a plain path; any other scheme goes
        // through the ContentResolver, which may throw SecurityException, caught in compress.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
