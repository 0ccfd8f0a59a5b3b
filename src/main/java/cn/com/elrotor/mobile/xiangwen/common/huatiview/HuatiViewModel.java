/*
 * Plain data holder for the huati view, with content starting as an empty SpannableString rather
 * than null.
 */
package cn.com.elrotor.mobile.xiangwen.common.huatiview;

import android.text.SpannableString;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class HuatiViewModel extends BaseViewModel {
    public int type;
    public String title;
    public SpannableString content = new SpannableString("");
}
