/*
 * Process-wide cache of the region tree. A shared model loads the cities and its listener posts
 * the result into static live data. Readers either get the cached list or start a load and receive
 * the data later through that live data.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.region;

import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import java.util.ArrayList;

public class RegionDataUtil {
    public static MutableLiveData<ArrayList<CityEntity>> cityLiveData = new MutableLiveData<>();
    public static IBaseModelListener<ArrayList<CityEntity>> cityListener = new IBaseModelListener<ArrayList<CityEntity>>() {
        @Override
        public void onLoadFinish(MvvmBaseModel<?, ?> model, ArrayList<CityEntity> data, PagingResult... pagingResults) {
            // postValue lets the load finish off the main thread, and observers receive the list
            // on the main thread.
            cityLiveData.postValue(data);
        }

        @Override
        public void onLoadFail(MvvmBaseModel model, VocBaseResponse vocBaseResponse, PagingResult... type) {

        }
    };

    public static RegionListModel regionListModel = new RegionListModel(cityListener);

    public static ArrayList<CityEntity> getCachedCities() {
        ArrayList<CityEntity> cityEntities = cityLiveData.getValue();
        if (cityEntities != null && cityEntities.size() > 0) {
            return cityEntities;
        }
        // An unset or empty cache starts a refresh and returns a new empty list; the cities arrive
        // later through cityLiveData.
        regionListModel.refresh();
        return new ArrayList<>();
    }

    public static void reloadCities() {
        regionListModel.refresh();
    }
}
