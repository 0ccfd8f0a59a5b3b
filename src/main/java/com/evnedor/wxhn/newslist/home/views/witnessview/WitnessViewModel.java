/*
 * Carries what a WitnessView binds to its layout: title, subtitle, date, an image list, the
 * Witness used for navigation on click, an isExpanded flag, and styledText, which starts as an
 * empty builder rather than null.
 */
package com.evnedor.wxhn.newslist.home.views.witnessview;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.common.beans.Witness;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import java.util.List;

public class WitnessViewModel extends BaseViewModel {
    public String title;
    public List<String> imageList;
    public String subtitle;
    public SpannableStringBuilder styledText = new SpannableStringBuilder();
    public Witness witness;
    public String date;
    public boolean isExpanded;
}
