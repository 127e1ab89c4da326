// Stand-in for AMap 3D map SDK (native renderer, cannot load under Robolectric): a change of camera, applied by AMap.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int widthPx, int heightPx);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current, int widthPx, int heightPx) {
        return change.apply(current, widthPx, heightPx);
    }
}
