/*
 * Base view model for news lists whose inherited dataList holds the item view models. It lets a
 * screen stop or restart automatic scrolling on every banner item and look up an item's router by
 * position.
 */
package com.evnedor.wxhn.newslist.basenewslist;

import android.util.Log;

import cn.com.elrotor.mobile.base.customview.BaseRouter;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerViewModel;

import java.util.List;

public abstract class BaseNewsListViewModel<M extends MvvmBaseModel> extends MvvmBaseViewModel<M, BaseViewModel> {

    /**
     * Reads dataList without a null check, so the list must already be set. Banner items whose
     * view is not attached are skipped.
     */
    public void pauseAutoScroll() {
        List<BaseViewModel> baseViewModelList = dataList.getValue();
        for (BaseViewModel baseViewModel : baseViewModelList) {
            if (baseViewModel instanceof BannerViewModel) {
                BannerViewModel bannerViewModel = (BannerViewModel) baseViewModel;
                if (bannerViewModel.getBannerView() != null) {
                    bannerViewModel.getBannerView().setAutoScrollStatus(false);
                }
            }
        }
    }

    public void resumeAutoScroll() {
        List<BaseViewModel> baseViewModelList = dataList.getValue();
        for (BaseViewModel baseViewModel : baseViewModelList) {
            if (baseViewModel instanceof BannerViewModel) {
                BannerViewModel bannerViewModel = (BannerViewModel) baseViewModel;
                if (bannerViewModel.getBannerView() != null) {
                    bannerViewModel.getBannerView().setAutoScrollStatus(true);
                }
            }
        }
    }

    /**
     * Returns null for a negative or too-large index and for items without a router. Otherwise it
     * logs the router title and returns the router.
     */
    public BaseRouter getRouterByIndex(int index) {
        if (index >= 0 && index < dataList.getValue().size() && dataList.getValue().get(index).router != null) {
            Log.d("getRouterByIndex", "" + dataList.getValue().get(index).router.title);
            return dataList.getValue().get(index).router;
        } else {
            return null;
        }
    }
}
