// Stand-in for the Baidu search SDK's place record (com.baidu.mapapi.search.core.PoiInfo): a row of
// the stand-in place table (name, address, city, coordinates).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    private final String name;
    private final String address;
    private final String city;
    private final LatLng location;

    public PoiInfo(String name, String address, String city, LatLng location) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "PoiInfo{" + name + ", " + address + ", " + city + ", " + location + "}";
    }
}
