// Stand-in for Baidu location (com.baidu.location.BDLocation): a location fix, or the error it ended with.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    private String addrStr, country, street;
    String adCode, province, city, district;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always null in this stub, like getCountry and getStreet, because nothing sets them. The SDK
     * fills them when the option asks for an address.
     */
    public String getAddrStr() {
        return addrStr;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
