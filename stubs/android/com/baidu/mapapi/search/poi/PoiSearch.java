// Stand-in for the Baidu search SDK's place search (com.baidu.mapapi.search.poi.PoiSearch), a server:
// searchInCity answers from the place table in com.baidu.mapapi.search.PlaceTable (places of the
// city whose name or address contains the keyword, one page of them), posted on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.PlaceTable;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        List<PoiInfo> all = PlaceTable.search(option.city, option.keyword);
        int size = Math.max(1, option.pageCapacity);
        int from = Math.min(all.size(), Math.max(0, option.pageNum) * size);
        int to = Math.min(all.size(), from + size);
        PoiResult result = new PoiResult(new ArrayList<>(all.subList(from, to)));
        main.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
