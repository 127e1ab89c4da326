// Stand-in for AMap location SDK (needs its network service, not available here). The position is a setting:
// system properties shipoener.location.lat, shipoener.location.lon and shipoener.location.city (defaults
// 30.58, 114.30, 武汉市). startLocation delivers one fix with it to the listener on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** Declared to throw, as the SDK's constructor does. */
    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public AMapLocationClientOption getLocationOption() {
        return option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(currentFix());
            }
        });
    }

    /** A fix not yet delivered is dropped. */
    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        double lat = Double.parseDouble(System.getProperty("shipoener.location.lat", "30.58"));
        double lon = Double.parseDouble(System.getProperty("shipoener.location.lon", "114.30"));
        String city = System.getProperty("shipoener.location.city", "武汉市");
        return new AMapLocation(lat, lon, city, AMapLocation.LOCATION_SUCCESS, AMapLocation.LOCATION_TYPE_GPS);
    }
}
