/*
 * Holds a title and a label as public strings on a plain view model.
 */
package com.evnedor.wxhn.newslist.home.views.titlelableview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class TitleLabelViewModel extends BaseViewModel {
    public String title;
    public String label;
}
