/*
 * Loads one page of news for a topic, given at construction, through a signed API request. load
 * signs the call, fetches the page number held by the parent model and subscribes with this model
 * as the observer. A success parses the response into news items and hands them to listeners, and
 * a failure forwards its message to loadFail.
 */
package cn.com.elrotor.mobile.xhnnews.comment.model;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.XhnapiApi;

import com.evnedor.wxhn.newslist.api.XhnapiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;

import java.util.List;
import java.util.Map;

/**
 * 话题相关新闻的model
 */
public class HuatiRelatedNewsModel extends INewsListModel<NewsListBean, List<News_list>> {
    /**
     * Sent as the topic in each request and also passed to the news list parser.
     */
    private String topicId;
    public HuatiRelatedNewsModel(String topicId){
        super(true, null, null, 1);
        this.topicId = topicId;
    }

    @Override
    public void load() {
        // The "huati" signing parameters supply the deviceid, time and hash values sent with the
        // request.
        Map<String, String> tokenMap = XhnapiApi.getSignParams("huati");
        XhnapiApi.createApi(XhnapiInterface.class)
                .getTopicNews(topicId, String.valueOf(pageNumber),
                        tokenMap.get("deviceid"), tokenMap.get("time"), tokenMap.get("hash"))
                .subscribe(new BaseObserver<NewsListBean>(this, this));
    }

    @Override
    public void onSuccess(NewsListBean newsListBean, boolean b) {
        // If the bean or its data is null, null is passed to the parser instead of dereferencing
        // it.
        notifyResultToListeners(newsListBean,
                News_list.parseNewsList(newsListBean != null && newsListBean.data != null ?
                                newsListBean.data.value : null,
                        topicId, false), b);
    }

    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        // Only the throwable's message is forwarded.
        loadFail(responseThrowable.getMessage());
    }

    @Override
    public void setViewModel(BaseViewModel baseViewModel) {

    }
}
