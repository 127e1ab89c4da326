// Stand-in for AMap location SDK (needs its network service, not available here): receives location fixes.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
