// Stand-in for Baidu search (com.baidu.mapapi.search.poi.PoiSearch). Plain: Baidu's search service is not here, so a
// nearby search reports the places the system property baidu.poi configures ("name|address;name|address", at most the
// option's page capacity), else a result with no places.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (listener == null) {
            return false;
        }
        OnGetPoiSearchResultListener l = listener;
        PoiResult result = new PoiResult();
        for (String place : System.getProperty("baidu.poi", "").split(";")) {
            String[] p = place.split("\\|", -1);
            if (p.length == 2 && (result.allPoi == null || result.allPoi.size() < option.pageCapacity)) {
                PoiInfo info = new PoiInfo();
                info.name = p[0];
                info.address = p[1];
                if (result.allPoi == null) result.allPoi = new ArrayList<>();
                result.allPoi.add(info);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(result));
        return true;
    }
}
