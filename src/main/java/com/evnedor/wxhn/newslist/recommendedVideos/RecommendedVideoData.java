/*
 * A plain data holder for one recommended-video entry: a base model, either kind of news record, a
 * title, and a child item list that starts empty rather than null.
 */
package com.evnedor.wxhn.newslist.recommendedVideos;

import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.tables.News_list;

import java.util.ArrayList;
import java.util.List;

public class RecommendedVideoData extends BaseViewModel {
    public BaseViewModel baseModel;
    public News_list newsList;
    public XhnRmtNewsItem newsItem;
    public String title;
    public List<BaseViewModel> items = new ArrayList<>();
}
