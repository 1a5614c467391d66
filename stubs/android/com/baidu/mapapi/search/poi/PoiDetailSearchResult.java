// Stand-in for the Baidu search SDK's PoiDetailSearchResult (com.baidu.mapapi.search.poi.PoiDetailSearchResult): only named by the
// app's listener; the stand-in search never produces one.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchResult {
}
