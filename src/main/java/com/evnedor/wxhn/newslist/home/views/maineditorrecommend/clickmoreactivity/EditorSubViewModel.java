/*
 * Wraps one list item with its position and with flags for showing the top time row and the bottom
 * line.
 */
package com.evnedor.wxhn.newslist.home.views.maineditorrecommend.clickmoreactivity;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class EditorSubViewModel extends BaseViewModel {

    public BaseViewModel item;
    public int position;
    public boolean showTopLine;
    public boolean showBottomLine;

}
