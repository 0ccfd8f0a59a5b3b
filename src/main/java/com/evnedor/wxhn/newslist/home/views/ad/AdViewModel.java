/*
 * Plain holder of three public string fields, adding no behaviour of its own.
 */
package com.evnedor.wxhn.newslist.home.views.ad;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class AdViewModel extends BaseViewModel {
    public String pic;
    public String adUrl;
    public String adLink;
}
