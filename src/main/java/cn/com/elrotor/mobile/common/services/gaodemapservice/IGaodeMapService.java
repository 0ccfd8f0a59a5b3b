package cn.com.elrotor.mobile.common.services.gaodemapservice;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.List;

/**
 * Location, POI search and navigation backed by the Gaode map SDK.
 */
public interface IGaodeMapService {

    public void startLocation();

    public void saveLocation(String address, String city);

    /**
     * Takes longitude before latitude for both the start and end points.
     */
    public String buildRouteUrl(double routeSLon, double routeSLat, double routeELon, double routeELat);

    public void searchPoi(String address, IBaseModelListener<List<BaseViewModel>> poiListListener);

    public void navigateTo(String city, String address);

}
