/*
 * Pairs a Recommend bean with the search keyword; both stay null until assigned.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.xhnsearch.api.beans.Recommend;

public class RecommendViewModel extends BaseViewModel {
   public Recommend recommend;

    //搜索的关键字
    public String keyword;
}
