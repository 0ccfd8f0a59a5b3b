/*
 * Process-wide cache of the city list. One static listener posts each loaded list into
 * cityLiveData, and the static model is built with that listener when the class loads. getCities
 * returns the cached list, or starts a load and returns an empty list. Load failures are ignored,
 * so the previous value stays.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.city;

import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel;

import java.util.ArrayList;
import java.util.List;

public class CityDataUtil {
    public static MutableLiveData<List<CityTypeViewModel>> cityLiveData = new MutableLiveData<>();
    /**
     * The one listener for cityListModel; every successful load replaces the cached list for all
     * observers.
     */
    public static IBaseModelListener<List<CityTypeViewModel>> cityListener = new IBaseModelListener<List<CityTypeViewModel>>() {
        @Override
        public void onLoadFinish(MvvmBaseModel<?, ?> model, List<CityTypeViewModel> result, PagingResult... pagingResult) {
            cityLiveData.postValue(result);
        }

        @Override
        public void onLoadFail(MvvmBaseModel<?, ?> model, VocBaseResponse orginData, PagingResult... pagingResult) {
        }
    };
    public static CityListModel cityListModel = new CityListModel(cityListener);

    /**
     * 获取所有城市
     */
    public static List<CityTypeViewModel> getCities() {
        // postValue delivers later on the main thread, so right after a load this can still be
        // null.
        List<CityTypeViewModel> returnList = cityLiveData.getValue();
        if (returnList != null && returnList.size() > 0) {
            return returnList;
        }
        // Loading is asynchronous; callers get the cities later through cityLiveData. For example,
        // a first call returns an empty list, and the loaded list reaches observers later.
        cityListModel.refresh();
        return new ArrayList<>();
    }

    /**
     * 强制刷新城市
     */
    public static void refreshCities() {
        cityListModel.refresh();
    }
}
