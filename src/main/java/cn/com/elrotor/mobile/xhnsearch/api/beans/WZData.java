/*
 * Holds one page of wz list results as Gson parses it from the data object of WZPackage, with
 * paging counters kept alongside the item list.
 */
package cn.com.elrotor.mobile.xhnsearch.api.beans;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel;

import java.util.List;

@NotProguard
public class WZData {
    /**
     * The paging ints are package-private and read through getters; Gson leaves any key missing
     * from the JSON at 0.
     */
    int current_page;
    /**
     * Stays null, not empty, when the JSON has no data key.
     */
    List<ZWItemViewModel> data;
    int last_page;
    /**
     * Only lasttime is public, so it can also be read directly without its getter.
     */
    public String lasttime;
    int per_page;
    int total;

    public int getCurrent_page() {
        return this.current_page;
    }

    public List<ZWItemViewModel> getData() {
        return this.data;
    }

    public int getLast_page() {
        return this.last_page;
    }

    public String getLasttime() {
        return this.lasttime;
    }

    public int getPer_page() {
        return this.per_page;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<ZWItemViewModel> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
