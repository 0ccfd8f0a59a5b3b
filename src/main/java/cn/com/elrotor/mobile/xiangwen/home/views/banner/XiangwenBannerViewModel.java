/*
 * Plain data holder for one banner entry: an image address and the address it links to.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.banner;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class XiangwenBannerViewModel extends BaseViewModel {
    public String imageUrl;
    public String linkUrl;

    public XiangwenBannerViewModel () {

    }

}
