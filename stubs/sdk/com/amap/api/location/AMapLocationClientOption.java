// Stand-in for the AMap location SDK (com.amap.api:location), written for this project: the options are accepted and kept nowhere.
package com.amap.api.location;

public class AMapLocationClientOption {

    /** 高精度：平台所有已开启的定位来源 */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }

    public void setNeedAddress(boolean needAddress) {
    }

    public void setInterval(long interval) {
    }
}
