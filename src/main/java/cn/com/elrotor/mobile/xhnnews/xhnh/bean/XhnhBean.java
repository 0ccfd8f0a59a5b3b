/*
 * Holds a paged list response: XhnhBean extends BaseBean and adds a data object whose DataBean
 * carries a total given as a String, a page count and a list of ZMTNews items.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class XhnhBean extends BaseBean {

    private DataBean data;

    public XhnhBean(BaseBean bean) { super(bean); }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    @NotProguard
    public static class DataBean {

        private String total;
        private int totalpages;
        /**
         * Starts as an empty list, so getValue returns a list rather than null until setValue
         * replaces it.
         */
        private List<ZMTNews> value = new ArrayList<>();

        public String getTotal() {
            return total;
        }

        public int getTotalpages() {
            return totalpages;
        }

        public List<ZMTNews> getValue() {
            return value;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalpages(int totalpages) {
            this.totalpages = totalpages;
        }

        public void setValue(List<ZMTNews> value) {
            this.value = value;
        }

    }
}
