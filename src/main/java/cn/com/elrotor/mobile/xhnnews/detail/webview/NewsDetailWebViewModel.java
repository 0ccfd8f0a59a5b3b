/*
 * View model that wraps one News_detail record so the news-content view can read it through the
 * shared BaseViewModel type.
 */
package cn.com.elrotor.mobile.xhnnews.detail.webview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_detail;

/**
 * <pre>
 *    desc   : 新闻内容
 * </pre>
 */
public class NewsDetailWebViewModel extends BaseViewModel {
    public News_detail newsDetail;

    public NewsDetailWebViewModel(News_detail newsDetail) {
        this.newsDetail = newsDetail;
    }
}
