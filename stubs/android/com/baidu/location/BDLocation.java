// Stand-in for the Baidu location SDK's fix (com.baidu.location.BDLocation): the getters the app
// reads, filled by the stand-in LocationClient from system properties.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    /** A satellite fix. */
    public static final int TypeGpsLocation = 61;
    /** No usable basis for a fix. */
    public static final int TypeCriteriaException = 62;
    /** Network error, so no fix. */
    public static final int TypeNetWorkException = 63;
    /** A network fix. */
    public static final int TypeNetWorkLocation = 161;
    /** The location server failed. */
    public static final int TypeServerError = 167;

    int locType;
    double latitude;
    double longitude;
    Address address;
    String country;
    String province;
    String city;
    String district;
    String town;
    String street;
    String cityCode;
    String adCode;
    List<Poi> poiList;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public Address getAddress() {
        return address;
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

    public String getTown() {
        return town;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
