/*
 * Implements IGaodeMapService with Baidu location and POI search. searchPoi stores the keyword and
 * listener and resets the page to 1. With no cached location it starts a LocationClient; otherwise
 * it searches at once. onReceiveLocation caches the fix, stops the client and calls searchNearby,
 * and the results return through onGetPoiResult. That method turns each PoiInfo into a
 * PoiItemModel and hands the list to the stored listener with paging flags. Location, keyword,
 * page and listener are shared fields, so a new searchPoi replaces the previous keyword and
 * listener for results still on the way.
 */
package com.evnedor.wxhn.gaodemap;

import android.content.Intent;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.services.gaodemapservice.IGaodeMapService;
import cn.com.elrotor.mobile.common.services.gaodemapservice.PoiItemModel;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.evnedor.wxhn.gaodemap.lifeservice.PoiDetailActivity;
import com.evnedor.wxhn.gaodemap.poilist.MapHelper;
import com.evnedor.wxhn.gaodemap.poilist.PoiListActivity;
import com.google.auto.service.AutoService;

import java.util.ArrayList;
import java.util.List;

/**
 * AutoService generates a service-loader entry for IGaodeMapService, so a ServiceLoader for that
 * interface can create this class.
 */
@AutoService(value = {IGaodeMapService.class})
public class GaodeMapPoiSearch extends BDAbstractLocationListener implements OnGetPoiSearchResultListener, IGaodeMapService {
    public PoiNearbySearchOption nearbyOption;
    public IBaseModelListener<List<BaseViewModel>> listener;
    // Set in onReceiveLocation and never cleared by this class, so later searches reuse the first
    // fix without locating again.
    public LatLng location;
    public LocationClient locationClient;
    public String keyword;
    // A single PoiSearch is created with the object and reused for every nearby search.
    public PoiSearch poiSearch = PoiSearch.newInstance();
    // The next page to request: searchPoi resets it to 1, and onGetPoiResult advances it after
    // each non-empty page.
    public int pageNum = 1;

    @Override
    public void openPoiDetail(String poiItem, String distance) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        Intent intent = new Intent(ComposeBaseApplication.instance, PoiDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("poiItem", poiItem);
        intent.putExtra("distance", distance);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public String formatDistance(double gps_latitude, double gps_longitude, double aroundpoint_latitude, double aroundpoint_longitude) {
        try {
            // MapHelper.distance takes longitude before latitude, so the arguments are reordered
            // here.
            double r = MapHelper.distance(gps_longitude, gps_latitude, aroundpoint_longitude, aroundpoint_latitude);
            String show;
            // For example, r = 1534.2 shows "1.53公里" and r = 820 shows "820.00米"; exactly 1000
            // stays in metres as "1000.00米". Any exception gives an empty string.
            if (r > 1000) {
                show = String.format("%.2f", r / 1000) + "公里";
            } else {
                show = String.format("%.2f", r) + "米";
            }
            return show;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public void startLocation() {
        // With no cached location searchNearby does nothing, so this call does not start a
        // location fix.
        searchNearby();
    }

    @Override
    public void openPoiList(String searchKeyword, String searchId) {
        Intent intent = new Intent(ComposeBaseApplication.instance, PoiListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("searchKeyword", searchKeyword);
        intent.putExtra("searchId", searchId);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public void searchPoi(String keyword, IBaseModelListener<List<BaseViewModel>> baseModelListener) {
        this.listener = baseModelListener;
        this.pageNum = 1;
        this.keyword = keyword;
        try {
            // With no fix yet, any earlier client is stopped and replaced, and the search runs
            // later from onReceiveLocation.
            if (this.location == null) {
                if (locationClient != null) {
                    locationClient.stop();
                }
                locationClient = new LocationClient(ComposeBaseApplication.instance);
                // This object is the location listener because the class extends
                // BDAbstractLocationListener.
                locationClient.registerLocationListener(this);
                LocationClientOption option = createLocationOption();
                locationClient.setLocOption(option);
                locationClient.start();
            } else {
                searchNearby();
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the listener gets no callback when setup fails.
            e.printStackTrace();
        }
    }

    public final LocationClientOption createLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 2 * 61 * 1000 = 122000 ms between fixes; onReceiveLocation stops the client after the
        // first one.
        option.setScanSpan(2 * 61 * 1000);
        return option;
    }

    public final void searchNearby() {
        try {
            // Nothing is requested until a location exists.
            if (this.location != null) {
                nearbyOption = new PoiNearbySearchOption();
                nearbyOption.keyword(keyword);
                // Requests 10 results per page for the page number held in pageNum, centred on the
                // cached location.
                nearbyOption.pageCapacity(10);
                nearbyOption.pageNum(pageNum);
                nearbyOption.location(location);
                //搜索半径
                nearbyOption.radius(5000);
                nearbyOption.scope(2);
                // The listener is set again before each request so that this object receives the
                // result callback.
                poiSearch.setOnGetPoiSearchResultListener(this);
                //发起附近检索请求
                poiSearch.searchNearby(nearbyOption);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {

        // A null or empty result reaches the listener as an empty last page.
        if (poiResult != null && poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
            List<BaseViewModel> poiItems = new ArrayList<>();
            for (PoiInfo info : poiResult.getAllPoi()) {
                // category receives the whole PoiInfo as JSON, phone its name, distance the
                // overall rating, name the formatted distance and city the tag list.
                PoiItemModel item = new PoiItemModel();
                item.category = GsonUtils.toJson(info);
                item.phone = info.getName();
                if (info.poiDetailInfo != null) {
                    item.distance = (float) info.poiDetailInfo.overallRating;
                    // For example, a distance of 2500 is divided by 1000f and shows "2.50公里";
                    // values up to 1000 are shown in metres.
                    if (info.getPoiDetailInfo().getDistance() > 1000) {
                        item.name = String.format("%.2f", info.getPoiDetailInfo().getDistance() / 1000f) + "公里";
                    } else {
                        item.name = info.getPoiDetailInfo().getDistance() + "米";
                    }
                    item.selectable = false;
                    // Semicolons become " | ", so "美食;中餐" turns into "美食 | 中餐".
                    if (info.getPoiDetailInfo().getTag() != null)
                        item.city = info.getPoiDetailInfo().getTag().replace(";", " | ");
                }
                poiItems.add(item);
            }
            // pageNum++ == 1 is true only for the first page and advances the counter. poiItems is
            // non-empty here, so isEmpty() is always false and size() > 0 always true.
            listener.onLoadFinish(null, poiItems, new PagingResult(poiItems.isEmpty(), pageNum++ == 1, poiItems.size() > 0));
        } else {
            // pageNum is not advanced here, so another request asks for the same page again; the
            // second flag is true only if no earlier page succeeded.
            listener.onLoadFinish(null, new ArrayList<>(), new PagingResult(true, pageNum == 1, false));
        }
    }

    // Detail and indoor results are not used; these empty bodies only satisfy
    // OnGetPoiSearchResultListener.
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * 定位请求回调接口
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is ignored. A valid fix stops the client, caches the location and runs the
        // search.
        if (location != null) {
            if (locationClient != null) {
                locationClient.stop();
            }
            // Only latitude and longitude are kept from the BDLocation.
            this.location = new LatLng(location.getLatitude(), location.getLongitude());
            searchNearby();
        }
    }
}
