package cn.com.elrotor.mobile.xhnsearch.api.beans;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.xhnsearch.search.zhengwuitemview.ZWItemViewModel;

import java.util.List;

/**
 * Paged list data. The field names match the JSON keys, and the class is kept out of ProGuard
 * renaming so they still match.
 */
@NotProguard
public class WZData {
    int current_page;
    List<ZWItemViewModel> data;
    int last_page;
    /**
     * The only public field. Callers may read it directly or through the getter.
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

    public void setCurrent_page(int i) {
        this.current_page = i;
    }

    public void setData(List<ZWItemViewModel> list) {
        this.data = list;
    }

    public void setLast_page(int i) {
        this.last_page = i;
    }

    public void setLasttime(String str) {
        this.lasttime = str;
    }

    public void setPer_page(int i) {
        this.per_page = i;
    }

    public void setTotal(int i) {
        this.total = i;
    }
}
