/*
 * Holds one row of a list card, bound by TitleCommentView.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;

public class ListcardItemViewModel extends BaseViewModel {
    public SpannableStringBuilder title = new SpannableStringBuilder();
    /**
     * TitleCommentView tests only for 0, so the default -1 and 1 both take the native navigation
     * path.
     */
    public int openMode = -1; //0 为webview打开 1为原生跳转
   public int type;
}
