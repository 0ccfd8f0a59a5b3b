/*
 * Wraps the entry item list under data, readable only through getData; there is no setter in this
 * class.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.data;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.zhengwu.views.ZWAppentranceItemViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * 功能入口列表（app/getappentrance 的 data）
 */
@NotProguard
public class WZAppentranceData implements Serializable {
    private List<ZWAppentranceItemViewModel> data;

    public List<ZWAppentranceItemViewModel> getData() {
        return data;
    }
}
