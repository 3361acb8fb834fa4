// Stand-in for the AMap location SDK (com.amap.api:location), written for this project.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;

/**
 * 一次定位：经纬度取自平台的 Location；城市、地址取自 Geocoder 的 Address，
 * 城市编码与区县编码取自 Address 附加信息的 "citycode" / "adcode"（平台的 Address 没有这两项）。
 */
public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private String city = "";
    private String cityCode = "";
    private String adCode = "";
    private String address = "";

    /**
     * Unlike AMap's class, which extends Location, this copies only latitude and longitude from
     * the fix, and text fields missing from the Address stay "".
     */
    AMapLocation(Location location, Address a) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (a != null) {
            city = a.getLocality() == null ? "" : a.getLocality();
            address = a.getMaxAddressLineIndex() < 0 ? "" : a.getAddressLine(0);
            Bundle extras = a.getExtras();
            if (extras != null) {
                cityCode = extras.getString("citycode", "");
                adCode = extras.getString("adcode", "");
            }
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
