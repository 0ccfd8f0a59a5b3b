/*
 * Loads pages of robot-recommended news from the CGI service and turns each response into view
 * models for listeners, keeping no cache. load sends the current page number and any selected
 * city, and the reply arrives at onSuccess or onFailure through BaseObserver. onSuccess drops a
 * page whose last item is an atlas when the previous page also ended with one, with lastPageAtlas
 * carrying that state between pages; refresh clears it so the first page after a refresh is not
 * dropped for this reason.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.network.base.BaseNetworkApi;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.AiRefreshReadDidUtil;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * AI刷新新闻列表，暂不支持数据持久化
 */
public class AiRefreshModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    private String classId;
    private boolean lastPageAtlas = false;//图集限制显示一次
    private final String atlasTag = "98";

    public AiRefreshModel(String classId) {
        //无缓存逻辑,构造方法中prefKey设置为null
        super(true, null, null, 0);
        this.classId = classId;
    }

    @Override
    public void onSuccess(NewsListBean bean, boolean isRefresh) {
        // Called before the response is checked, so it runs on the first page even when that page
        // is empty.
        if (pageNumber == 0) {
            AiRefreshReadDidUtil.a();
        }
        if (bean == null || bean.data == null || bean.data.value == null || bean.data.value.size() == 0) {
            notifyResultToListeners(bean, new ArrayList<BaseViewModel>(), isRefresh);
            return;
        }
        // Only each page's last item is compared with atlasTag, and a null isAtlas never matches.
        // A dropped page returns before lastPageAtlas is updated, so the flag stays true and each
        // later page ending in an atlas is dropped as well.
        if (lastPageAtlas) {
            //请求前一页面是图集，本次请求返回图集不展示
            int size = bean.data.value.size();
            boolean isAtlas = atlasTag.equalsIgnoreCase(bean.data.value.get(size - 1).isAtlas);
            if (isAtlas) {
                notifyResultToListeners(bean, new ArrayList<BaseViewModel>(), isRefresh);
                return;
            }
        }
        //解析接口返回的新闻数据
        List<News_list> newsList = News_list.parseNewsList(bean.data.value, classId, false);
        //转换成UI层需要的格式
        ArrayList<BaseViewModel> dataList = NewsListConverterUtil.a(newsList, new String[]{});
        // The converted list goes through AiRefreshReadDidUtil.a before listeners receive it.
        AiRefreshReadDidUtil.a(dataList);
        notifyResultToListeners(bean, dataList, isRefresh);
        List<NewsListBean.NewsItem> value = bean.data.value;
        // Recorded after notifying, from the raw response rather than the converted list, for the
        // next page's check.
        lastPageAtlas = atlasTag.equalsIgnoreCase(value.get(value.size() - 1).isAtlas);
    }


    @Override
    public void load() {
        String cityId = null;
        if (!TextUtils.isEmpty(ChangeCityColumnLiveData.h())) {
            //已选城市时传城市ID
            cityId = ChangeCityColumnLiveData.h();
        }
        // The last argument comes from AiRefreshReadDidUtil.c() on the first page and from b() on
        // later pages; cityId stays null when no city is chosen.
        CgiApi.c(CgiNewsListApiInterface.class)
                .b(CgiApi.k
                        , "get_news_robot"
                        , classId
                        , String.valueOf(pageNumber)
                        , cityId
                        , "1"
                        , pageNumber == 0 ? AiRefreshReadDidUtil.c() : AiRefreshReadDidUtil.b()
                )
                .compose(BaseNetworkApi.b(new BaseObserver<NewsListBean>(this, this)));
    }

    @Override
    public void onFailure(Throwable throwable) {
        loadFail(throwable.getMessage());
    }

    @Override
    public void refresh() {
        // Cleared before super.refresh() so the refreshed first page is not judged against the
        // previous list's last page.
        lastPageAtlas = false;
        super.refresh();
    }

    @Override
    public void onItemUpdated(BaseViewModel item) {
        // 不需要处理
    }
}
