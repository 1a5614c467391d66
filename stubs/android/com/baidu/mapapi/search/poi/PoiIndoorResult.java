// Stand-in for the Baidu search SDK's PoiIndoorResult (com.baidu.mapapi.search.poi.PoiIndoorResult): only named by the
// app's listener; the stand-in search never produces one.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
