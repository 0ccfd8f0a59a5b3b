/*
 * Holds a paged list whose entries default their state flag to 0: XhnhNoFollowBean extends
 * BaseBean with a DataBean giving total, page count and a list of XhnhNoFollow items. The item
 * type mirrors XhnhFollow field for field, differing only in that starting state.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import java.util.List;

@NotProguard
public class XhnhNoFollowBean extends BaseBean {

    private DataBean data;

    /**
     * Wraps an existing BaseBean through the super constructor; data stays null until setData is
     * called.
     */
    public XhnhNoFollowBean(BaseBean bean) { super(bean); }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        private int total;
        private int totalpages;
        /**
         * No initial list: getValue returns null until setValue is called, so callers must check
         * it first.
         */
        private List<XhnhNoFollow> value;

        public int getTotal() {
            return total;
        }

        public int getTotalpages() {
            return totalpages;
        }

        public List<XhnhNoFollow> getValue() {
            return value;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalpages(int totalpages) {
            this.totalpages = totalpages;
        }

        public void setValue(List<XhnhNoFollow> value) {
            this.value = value;
        }

        @NotProguard
        public static class XhnhNoFollow {

            /**
             * ID, cnt, title, picurl and content match XhnhFollow, so one type can be mapped to
             * the other field by field.
             */
            private String ID;
            private String cnt;
            private String title;
            private String picurl;
            private String content;
            /**
             * Starts at 0, a value a fresh XhnhFollow never has since that type starts at 1;
             * setState overrides it.
             */
            private int state = 0;

            public String getCnt() {
                return cnt;
            }

            public String getContent() {
                return content;
            }

            public String getID() {
                return ID;
            }

            public String getPicurl() {
                return picurl;
            }

            public int getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public void setCnt(String cnt) {
                this.cnt = cnt;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
