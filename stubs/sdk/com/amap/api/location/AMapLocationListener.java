// Stand-in for the AMap location SDK (com.amap.api:location), written for this project.
package com.amap.api.location;

public interface AMapLocationListener {

    /** 定位结果；没有定位权限或没有可用的定位来源时为 null */
    void onLocationChanged(AMapLocation location);
}
