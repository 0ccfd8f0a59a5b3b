/*
 * Response body for the paged getBspList request. Numeric total, per_page, current_page and
 * last_page describe paging, next to the page's BenLiveListViewModel items, and that list starts
 * empty.
 */
package cn.com.elrotor.mobile.xhnmedia.live.bean.benshipin;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnmedia.live.views.live.benshipin.BenLiveListViewModel;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class BenVideoLivingBean extends VocBaseResponse {

    public DataBean data;

    @NotProguard
    public static class DataBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<BenLiveListViewModel> data = new ArrayList<>();
    }
}
