/*
 * Adapts a WatchTvListBean to the marquee as two lines: the title, then its start time followed by
 * a fixed suffix.
 */
package cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.model;

import android.text.TextUtils;

import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.views.marqueeview.IMarqueeItem;
import cn.com.elrotor.mobile.xhnnews.xhncloud.xianjirongmeiti.bean.WatchTvListBean;

public class MarqueeViewModel implements IMarqueeItem {
    private WatchTvListBean watchTvBean;

    public MarqueeViewModel(WatchTvListBean watchTvBean) {
        this.watchTvBean = watchTvBean;
    }

    @Override
    public CharSequence getMarqueeText() {
        // A non-empty livestarts is parsed as a long and formatted by DateUtil.formatToMinutes, so
        // a non-numeric value throws NumberFormatException; otherwise livestartime is shown as
        // stored.
        if (!TextUtils.isEmpty(watchTvBean.getLivestarts())) {
            return watchTvBean.getTitle() + "\n" + DateUtil.formatToMinutes(Long.parseLong(watchTvBean.getLivestarts())) + " 开始";
        } else {
            return watchTvBean.getTitle() + "\n" + watchTvBean.getLivestartime() + " 开始";
        }
    }

}
