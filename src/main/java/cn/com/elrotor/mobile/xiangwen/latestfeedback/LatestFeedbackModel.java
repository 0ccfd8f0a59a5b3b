/*
 * Loads pages of feedback complaints from the server and turns each one into a display view model.
 * load() clears the cursor on a refresh, then sends the page number, lastId and the stored
 * oauth_token; BaseObserver routes the reply to onSuccess, which converts the complaints and
 * notifies listeners, or to onFailure, which passes the error message to loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.latestfeedback;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.TsApi;
import cn.com.elrotor.mobile.xiangwen.api.XiangWenApiInterface;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangWenHomeBean;
import cn.com.elrotor.mobile.xiangwen.complaint.bean.Complaint;
import cn.com.elrotor.mobile.xiangwen.utils.CommonViewModelConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class LatestFeedbackModel extends MvvmBaseModel<XiangWenHomeBean, List<BaseViewModel>> {

    /**
     * Cursor sent with each request; it is null on the first load and after every refresh.
     */
    private String lastId = null;

    public LatestFeedbackModel() {
        super(true, null, null, new int[]{1});
    }

    @Override
    public void onSuccess(XiangWenHomeBean bean, boolean isRefresh) {
        ArrayList<BaseViewModel> items = new ArrayList<>();
        // A null bean, data block or complaint list still notifies listeners, with an empty list.
        if (bean != null && bean.data != null && bean.data.complaints != null) {
            for (Complaint item : bean.data.complaints) {
                items.add(CommonViewModelConvertUtils.convertComplaint(item, true));
            }
        }
        notifyResultToListeners(bean, items, isRefresh);
    }

    @Override
    public void load() {
        if (isRefresh()) {
            lastId = null;
        }
        TsApi.getService(XiangWenApiInterface.class).getQuestionFeedback(pageNumber+"",
                lastId, SharedPreferencesTools.getUserInfo("oauth_token")).subscribe(new BaseObserver<XiangWenHomeBean>(this, this));
    }

    @Override
    public void onFailure(ResponseThrowable throwable) {
        loadFail(throwable.getMessage());
    }
}
