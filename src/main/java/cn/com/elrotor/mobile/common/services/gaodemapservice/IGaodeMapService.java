/*
 * Declares map and location actions: starting location, searching points of interest by address
 * with results handed to a listener as a list of BaseViewModel, opening list and detail screens,
 * and formatting the distance between two coordinates as text.
 */
package cn.com.elrotor.mobile.common.services.gaodemapservice;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.List;

public interface IGaodeMapService {

    public void startLocation();

    public void openPoiList(String searchKeyword, String searchId);

    /**
     * Takes latitude before longitude for both the start and end points.
     */
    public String formatDistance(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude);

    public void searchPoi(String address, IBaseModelListener<List<BaseViewModel>> poiListListener);

    public void openPoiDetail(String poiItem, String distance);

}
