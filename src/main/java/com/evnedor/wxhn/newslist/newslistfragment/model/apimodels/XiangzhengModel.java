/*
 * Loads a column's leader list from the CGI endpoint with the "get_leader_list" action, paging by
 * pageNumber and a lasttime cursor returned by the server. onSuccess stores the cursor from
 * refresh replies and notifies listeners with the bean and the items parsed from data.value. load
 * sends that cursor back when it asks for later pages.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.List;

public class XiangzhengModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    private String columnId;
    /**
     * Stays empty until a refresh reply supplies a cursor; only load reads it.
     */
    private String lastTime = "";

    public XiangzhengModel(String columnId) {
        super(true, null, null, 0);
        this.columnId = columnId;
    }

    @Override
    public void onSuccess(NewsListBean newsListBean, boolean isFirstPage) {

        // The cursor is reset only on refresh; later pages reuse the lasttime from the first page.
        // A response without a data section clears the cursor.
        if (isRefresh()) {
            lastTime = newsListBean != null && newsListBean.data != null ? newsListBean.data.lasttime : "";
        }

        // A null bean or data passes null to the parser instead of throwing here, so listeners are
        // still notified.
        notifyResultToListeners(newsListBean,
                NewsListConverterUtil.convertNewsList(News_list.parseNewsList(newsListBean != null
                        && newsListBean.data != null ? newsListBean.data.value : null, columnId, false)), isFirstPage);
    }

    @Override
    public void load() {
        // The cursor is sent only for a non-refresh load that has a stored value, and null
        // otherwise. A refresh sends none, its reply sets lastTime, and the requests for the pages
        // after it pass that value back.
        CgiApi.getService(CgiNewsListApiInterface.class).getNewsListByRtime(
                CgiApi.BASE_URL, "get_leader_list",
                columnId, String.valueOf(pageNumber), !TextUtils.isEmpty(lastTime) && !isRefresh() ? lastTime : null)
                .subscribe(new BaseObserver<NewsListBean>(this, this));
    }

    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        loadFail(responseThrowable.getMessage());
    }

    @Override
    public void deleteFavorite(BaseViewModel viewModel) {
    }
}
