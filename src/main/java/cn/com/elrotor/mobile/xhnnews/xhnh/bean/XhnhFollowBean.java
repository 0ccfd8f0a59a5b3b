/*
 * Holds a paged list of followed entries: XhnhFollowBean extends BaseBean with a DataBean giving
 * total, page count and a list of XhnhFollow items. Each item carries an ID, count, title, picture
 * and text plus a state flag that defaults to 1, the one field whose default differs from the
 * parallel XhnhNoFollow type.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import java.util.List;

@NotProguard
public class XhnhFollowBean extends BaseBean {


    private DataBean data;

    /**
     * Wraps an existing BaseBean through the super constructor; data stays null until setData is
     * called.
     */
    public XhnhFollowBean(BaseBean bean) { super(bean); }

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
         * Starts null, unlike the detail and list beans, so callers must check getValue before use
         * when no list was set.
         */
        private List<XhnhFollow> value;

        public int getTotal() {
            return total;
        }

        public int getTotalpages() {
            return totalpages;
        }

        public List<XhnhFollow> getValue() {
            return value;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalpages(int totalpages) {
            this.totalpages = totalpages;
        }

        public void setValue(List<XhnhFollow> value) {
            this.value = value;
        }

        @NotProguard
        public static class XhnhFollow {

            private String ID;
            private String cnt;
            private String title;
            private String picurl;
            private String content;
            /**
             * Defaults to 1 so a new entry reads as followed; XhnhNoFollow defaults the same flag
             * to 0, and setState can overwrite either.
             */
            private int state = 1;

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
