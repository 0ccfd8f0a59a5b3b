/*
 * Holds the prompt text for trying a full-text search, with a fixed default label.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.tryallcontentview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class TryAllContentViewModel extends BaseViewModel {

    public String tryAllSearchText = "试试全文搜索";

}
