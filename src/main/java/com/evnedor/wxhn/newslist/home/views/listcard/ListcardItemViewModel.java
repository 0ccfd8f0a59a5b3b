/*
 * Holds one list card entry's styled title, its index, and a selected index.
 */
package com.evnedor.wxhn.newslist.home.views.listcard;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ListcardItemViewModel extends BaseViewModel {
    public SpannableStringBuilder title = new SpannableStringBuilder();
    public int index;
    /**
     * It starts at -1, a value that no index of zero or more can equal, so no entry counts as
     * selected until one is set.
     */
    public int selectedIndex = -1;
}
