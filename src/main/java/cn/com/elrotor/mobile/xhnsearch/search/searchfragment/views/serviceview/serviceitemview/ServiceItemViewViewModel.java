/*
 * Data for one service cell. ServiceItemView opens detailUrl on tap and hands the whole model to
 * the layout binding.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ServiceItemViewViewModel extends BaseViewModel {

    public String channelName;
    public String name;
    public String iconUrl;
    public String detailUrl;

}
