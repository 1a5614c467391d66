// Stand-in for the Baidu search SDK's geocode answer (com.baidu.mapapi.search.geocode.GeoCodeResult):
// the place's coordinates, or null when the place table has no such city.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    private final LatLng location;

    GeoCodeResult(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
