/*
 * View model for a grid view pager, holding its item models in a list that starts empty.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.ArrayList;

public class GridViewPagerViewModel extends BaseViewModel {
    public ArrayList<GridViewPagerItemViewModel> items = new ArrayList<>();

    public GridViewPagerViewModel() {

    }
}
