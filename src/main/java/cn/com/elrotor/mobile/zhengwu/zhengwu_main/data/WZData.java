/*
 * Holds one page of a paged list response: the item view models in data, the paging counters
 * (current and last page, page size, total) and a lasttime string. Each field has a plain getter
 * and setter with no checks.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.data;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.zhengwu.views.ZWItemViewModel;

import java.util.List;

@NotProguard
public class WZData {
    /**
     * The list and the counters below are package-private, so code outside this package reaches
     * them only through the accessors; only lasttime is public.
     */
    List<ZWItemViewModel> data;
    int current_page;
    int last_page;
    int per_page;
    int total;
    public String lasttime;

    public int getCurrent_page() {
        return current_page;
    }

    public List<ZWItemViewModel> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public String getLasttime() {
        return lasttime;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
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
