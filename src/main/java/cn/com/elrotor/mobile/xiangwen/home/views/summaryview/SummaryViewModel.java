/*
 * View model carrying one summary text for SummaryView.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.summaryview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class SummaryViewModel extends BaseViewModel {
    public String summary;
}
