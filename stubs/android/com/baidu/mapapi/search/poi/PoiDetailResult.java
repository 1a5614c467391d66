// Stand-in for the Baidu search SDK's PoiDetailResult (com.baidu.mapapi.search.poi.PoiDetailResult): only named by the
// app's listener; the stand-in search never produces one.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
