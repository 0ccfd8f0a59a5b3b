/*
 * Shares section lists loaded for a category id through one static LiveData. A single static
 * listener posts each successful result; failures post nothing. loadRealmsFor sets the category on
 * the one shared model and then refreshes it, so a later call replaces the earlier category.
 */
package cn.com.elrotor.mobile.xiangwen.common.selectview.realm;

import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener;
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.composebase.mvvm.model.PagingResult;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;

import java.util.ArrayList;

public class RealmDataUtil {


    public static MutableLiveData<ArrayList<RealmEntity>> realmLiveData = new MutableLiveData<>();
    public static IBaseModelListener<ArrayList<RealmEntity>> realmListener = new IBaseModelListener<ArrayList<RealmEntity>>() {
        @Override
        public void onLoadFinish(MvvmBaseModel<?, ?> model, ArrayList<RealmEntity> result, PagingResult... pagingResult) {
            realmLiveData.postValue(result);
        }

        @Override
        public void onLoadFail(MvvmBaseModel<?, ?> model, VocBaseResponse orginData, PagingResult... pagingResult) {
        }
    };
    public static RealmListModel realmListModel = new RealmListModel(realmListener);

    /**
     * 获取某个分类的版块
     */
    public static void loadRealmsFor(String categoryId) {
        // The category is set before refresh is called; a concurrent call for another category
        // overwrites it on the same model.
        realmListModel.categoryId = categoryId;
        realmListModel.refresh();
    }
}
