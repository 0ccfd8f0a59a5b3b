/*
 * Plain holder that pairs a title with a nested normal-news view model and a wrapped base view
 * model, plus selection and expansion flags that both start false.
 */
package com.evnedor.wxhn.newslist.home.views.rewen;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.home.views.newsnormal.NewsNormalViewModel;

public class ReWenViewModel extends BaseViewModel {
    public  BaseViewModel baseViewModel;

    public String title ;

    public NewsNormalViewModel newsNormalViewModel;
    public boolean isSelected  = false;
    public boolean isExpanded = false;
}
