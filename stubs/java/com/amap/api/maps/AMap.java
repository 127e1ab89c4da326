// Stand-in for AMap 3D map SDK (native renderer, cannot load under Robolectric): the map controller. It draws
// nothing; it keeps the camera, markers, lines and settings it was given, for the app and tests to read.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AMap {
    private static final float MIN_ZOOM = 3f;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    /** Beijing at zoom 10 until the app moves the camera. */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float maxZoomLevel = 20f;
    private boolean myLocationEnabled;
    private boolean mapTextShown = true;
    private boolean mapCustomEnabled;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.applyTo(cameraPosition, view.getWidth(), view.getHeight());
        cameraPosition = new CameraPosition(next.target, clampZoom(next.zoom), next.tilt, next.bearing);
    }

    /** No animation is drawn, so the camera ends where the animation would end. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** With moveToCenter, the camera frames every added marker. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        boolean anyPosition = false;
        for (MarkerOptions option : options) {
            added.add(addMarker(option));
            if (option.getPosition() != null) {
                bounds.include(option.getPosition());
                anyPosition = true;
            }
        }
        if (moveToCenter && anyPosition) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        }
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes every marker and line; the camera and settings stay. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public void showMapText(boolean show) {
        mapTextShown = show;
    }

    public boolean isMapTextShown() {
        return mapTextShown;
    }

    public void setMapCustomEnable(boolean enable) {
        mapCustomEnabled = enable;
    }

    public boolean isMapCustomEnabled() {
        return mapCustomEnabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public float getMaxZoomLevel() {
        return maxZoomLevel;
    }

    /** Also pulls a deeper current zoom back to the new limit. */
    public void setMaxZoomLevel(float level) {
        maxZoomLevel = level;
        CameraPosition c = cameraPosition;
        cameraPosition = new CameraPosition(c.target, clampZoom(c.zoom), c.tilt, c.bearing);
    }

    private float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoomLevel, zoom));
    }
}
