/*
 * Holds what a big-picture list item binds: id, plain and styled title, bottom bar model, and live
 * flag and state; titleSpan starts as an empty builder.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;

public class BigPictureViewModel extends BaseViewModel {
    public String newsId;
    public String titleText;
    public SpannableStringBuilder titleSpan = new SpannableStringBuilder();
    public CommonBottomViewModel bottomViewModel;
    public boolean isLive;
    public String liveState;
}
