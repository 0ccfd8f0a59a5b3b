/*
 * Fetches news matching a keyword within an optional time range through
 * SearchApi.searchNewsByTime. It turns the raw response data into News_list rows for the listener,
 * and errors are forwarded to it unchanged.
 */
package cn.com.elrotor.mobile.xhnsearch.model;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.xhnsearch.api.SearchApi;

import java.util.List;

/**
 * Holds the paging cursor and the time range filter between calls, so pages of one search should go
 * through the same instance.
 */
public class XhnSearchModel {
    private String lastTime;
    private String startTime;
    private String endTime;


    /**
     * 查询新闻
     */
    public void search(int page, String keyWord, MvvmNetworkObserver listener) {
        // When isChannelNine is set, the call returns before any request is made, so the listener
        // gets neither data nor an error.
        if (ComposeBaseApplication.isChannelNine) {
            return;
        }
        // startTime and endTime are whatever setTimeRange last stored, or null if it was never
        // called.
        SearchApi.searchNewsByTime(page, lastTime, keyWord,startTime,endTime, new BaseObserver<NewsListBean>(null, new MvvmNetworkObserver<NewsListBean>() {
            @Override
            public void onData(NewsListBean newsListBean, boolean fromCache) {
                if (newsListBean == null) {
                    return;
                }
                if (newsListBean.stateCode == 1 || newsListBean.oldStateCode == 1) { //请求成功
                    if (listener != null) {
                        // Only the page 1 response replaces the cursor, and later pages reuse it.
                        // A new search must therefore start at page 1 to refresh it.
                        if(page == 1){
                            lastTime = newsListBean.data.lasttime;
                        }
                        List<News_list> news = News_list.parseNewsList(newsListBean.data.data, null, false);
                        listener.onData(news, false);
                    }

                }
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                if (listener != null) {
                    listener.onError(throwable);
                }

            }
        }));
    }
    /**
     * Takes effect on the next search call. Both strings are passed to the API as given.
     */
    public void setTimeRange(String sTime,String eTime){
        startTime = sTime;
        endTime = eTime;
    }
}
