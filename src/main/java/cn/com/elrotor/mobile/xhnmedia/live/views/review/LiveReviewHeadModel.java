/*
 * Holds the live items shown by a review header row, in a list that starts empty rather than null.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.review;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class LiveReviewHeadModel extends BaseViewModel {
    public List<LiveListViewModel> dataList = new ArrayList<>();
}
