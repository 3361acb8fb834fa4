/*
 * The result of one location lookup: city and district codes and names, address text and a
 * coordinate pair, all filled through setters.
 */
package com.misavia.ddjz.acc.model;

/**
 * 一次定位的结果
 */
public class PoiModel {

    private String cityCode;//城市编码
    private String cityName;//城市
    private String areaCode;//区县编码
    private String address;//地址
    private String adName;//地点名
    /**
     * Latitude and longitude are primitive doubles, so a model whose setters were never called
     * reads as 0.0, 0.0 rather than as missing; the city or address fields, which stay null, tell
     * an empty result apart.
     */
    private double latitude;//纬度
    private double longitude;//经度

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
