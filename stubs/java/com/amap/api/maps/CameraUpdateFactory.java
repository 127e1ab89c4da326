// Stand-in for AMap 3D map SDK (native renderer, cannot load under Robolectric): builds camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h) -> position);
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    /**
     * Centres on the box and, once the map view has a size, takes the largest zoom that fits the
     * box inside the view less the padding (256 px tiles, Web Mercator). Before layout, or for a
     * box of one point, the zoom is kept.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h) -> {
            LatLng sw = bounds.southwest;
            LatLng ne = bounds.northeast;
            double north = mercatorY(ne.latitude);
            double south = mercatorY(sw.latitude);
            LatLng centre = new LatLng(inverseMercatorY((north + south) / 2), (sw.longitude + ne.longitude) / 2);
            float zoom = current.zoom;
            double lonFraction = (ne.longitude - sw.longitude) / 360.0;
            double latFraction = (north - south) / (2 * Math.PI);
            int usableW = w - 2 * padding;
            int usableH = h - 2 * padding;
            if (usableW > 0 && usableH > 0 && (lonFraction > 0 || latFraction > 0)) {
                double scale = Double.POSITIVE_INFINITY;
                if (lonFraction > 0) scale = Math.min(scale, usableW / (256.0 * lonFraction));
                if (latFraction > 0) scale = Math.min(scale, usableH / (256.0 * latFraction));
                zoom = (float) (Math.log(scale) / Math.log(2));
            }
            return new CameraPosition(centre, zoom, current.tilt, current.bearing);
        });
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double inverseMercatorY(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2);
    }
}
