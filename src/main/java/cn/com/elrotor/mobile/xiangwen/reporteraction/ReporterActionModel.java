/*
 * Fetches one page of reporter actions from the network and turns each returned action into a list
 * item view model. load sends the request with the current page number and the stored oauth token,
 * and hands this model to BaseObserver for both arguments. This model implements the onSuccess and
 * onFailure callbacks below. onSuccess passes the built list and the raw bean to
 * notifyResultToListeners, while onFailure reports the error message through loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.reporteraction;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.TsApi;
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface;
import cn.com.elrotor.mobile.xiangwen.api.beans.ReporterActionBean;
import cn.com.elrotor.mobile.xiangwen.reporteraction.views.itemview.ReporterActionRecyclerViewItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReporterActionModel extends MvvmBaseModel<ReporterActionBean, List<BaseViewModel>> {
    public ReporterActionModel() {
        super(true, null, null, 1);
    }

    @Override
    public void load() {
        // The page number is sent as a string, and the token is read from shared preferences on
        // every call, so each request uses whatever those values hold at that moment.
        TsApi.getService(XiangWenApiInterface.class).getReporterActions(
                "1",
        String.valueOf(this.pageNumber),
              SharedPreferencesTools.getUserInfo("oauth_token")).subscribe(new BaseObserver<>(this, this));
    }
    @Override
    public void onSuccess(ReporterActionBean o, boolean isFromCache) {
        ArrayList<BaseViewModel> pagingValue = new ArrayList<>();
        // A null bean, data or action list is not treated as an error: listeners are still
        // notified, just with an empty list.
        if (o != null && o.data != null && o.data.actionList != null) {
            for (ReporterActionBean.Action action:o.data.actionList){
                ReporterActionRecyclerViewItemViewModel itemVM = new ReporterActionRecyclerViewItemViewModel();
                itemVM.title = action.title;
                itemVM.content = action.content;
                itemVM.reporterName = action.reporterName;
                itemVM.reporterAvatar = action.reporterAvatar;
                itemVM.id = action.id;
                itemVM.publishTime = action.publishTime;
                itemVM.url = action.url;
                // up to three images are shown per item
                if (action.images != null) {
                    // With five images, indices 0, 1 and 2 fill imageUrl1 to imageUrl3 and the
                    // rest are dropped; with two images, imageUrl3 keeps its default value.
                    if (action.images.size() > 0) {
                        itemVM.imageUrl1 = action.images.get(0);
                    }
                    if (action.images.size() > 1) {
                        itemVM.imageUrl2 = action.images.get(1);
                    }
                    if (action.images.size() > 2) {
                        itemVM.imageUrl3 = action.images.get(2);
                    }
                }
                pagingValue.add(itemVM);
            }
        }
        notifyResultToListeners(o, pagingValue, isFromCache);
    }

    @Override
    public void onFailure(ResponseThrowable e) {
        loadFail(e.getMessage());
    }
}
