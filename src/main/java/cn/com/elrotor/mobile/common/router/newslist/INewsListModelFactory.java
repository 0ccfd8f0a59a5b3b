/*
 * Contract for a news-list data model with initialize and refresh steps.
 */
package cn.com.elrotor.mobile.common.router.newslist;

/**
 * 新闻列表数据模型接口
 *
 */
public interface INewsListModelFactory {
    void initialize();

    void refresh();
}
