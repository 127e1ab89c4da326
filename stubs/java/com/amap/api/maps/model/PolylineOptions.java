// Stand-in for AMap 3D map SDK (native renderer, cannot load under Robolectric): the points and style of a line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * addAll appends points, ignoring a null iterable. getPoints hands back the stored list itself.
 * Defaults are width 10 and opaque black.
 */
public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private boolean useGradient;
    private float width = 10f;
    private int color = 0xff000000;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        if (points != null) {
            for (LatLng point : points) {
                this.points.add(point);
            }
        }
        return this;
    }

    public PolylineOptions useGradient(boolean useGradient) {
        this.useGradient = useGradient;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isUseGradient() {
        return useGradient;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }
}
