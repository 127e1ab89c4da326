// Stand-in for AMap 3D map SDK (native renderer, cannot load under Robolectric): a marker icon, kept as given.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The bitmap given to fromBitmap (may be null); null for an icon made from a resource. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The resource id given to fromResource; 0 for an icon made from a bitmap. */
    public int getResourceId() {
        return resourceId;
    }
}
