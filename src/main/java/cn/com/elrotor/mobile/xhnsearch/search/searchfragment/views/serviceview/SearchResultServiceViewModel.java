/*
 * Holds one titled section of service results: a title plus a list of item view models that starts
 * empty.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultServiceViewModel extends BaseViewModel {

    public String title;
    public List<BaseViewModel> items = new ArrayList<>();
}
