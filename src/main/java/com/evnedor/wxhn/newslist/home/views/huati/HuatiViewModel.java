/*
 * Holds a picture string and a styled title that starts as an empty SpannableStringBuilder.
 */
package com.evnedor.wxhn.newslist.home.views.huati;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class HuatiViewModel extends BaseViewModel {
    public String pic;
    /**
     * 标题
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();
}
