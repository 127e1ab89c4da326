// Stand-in for AMap location SDK (needs its network service, not available here): one location fix.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int LOCATION_TYPE_GPS = 1;

    private final String city;
    private final int errorCode;
    private final int locationType;

    AMapLocation(double latitude, double longitude, String city, int errorCode, int locationType) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setTime(System.currentTimeMillis());
        this.city = city;
        this.errorCode = errorCode;
        this.locationType = locationType;
    }

    public String getCity() {
        return city;
    }

    /** 0 means the fix succeeded. */
    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return locationType;
    }
}
