/*
 * Holds the detail response for one account page. XhnhDetailBean extends BaseBean with header
 * fields (title, editor, picture, counts, text and a subscription flag isstore) plus a DataBean
 * holding one page of XhnhDetail article entries with total and page counts. FoundMyActivity binds
 * the header fields to its header view and toggles isstore after a follow request succeeds. It
 * also feeds DataBean.getValue into its list, and each XhnhDetail supplies the url, title, ID,
 * picture and abstract passed to the article page.
 */
package cn.com.elrotor.mobile.xhnnews.xhnh.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class XhnhDetailBean extends BaseBean {

    /**
     * Shown in FoundMyActivity's header followed by the text 关注.
     */
    private String cnt;
    private String editor;
    private String picurl;
    /**
     * Sent as the target id of FoundMyActivity's follow request.
     */
    private String absid;
    private String title;
    /**
     * Subscription flag: only 1 renders the button as subscribed, and a successful follow request
     * flips 0 to 1 and any other value to 0.
     */
    private int isstore;
    /**
     * Appended directly after content, with no separator, in the header text.
     */
    private String add;
    private String content;


    private DataBean data;

    /**
     * Wraps an existing BaseBean through the super constructor; the fields declared here keep Java
     * defaults (null or 0) until set.
     */
    public XhnhDetailBean(BaseBean bean) { super(bean); }

    public String getAbsid() {
        return absid;
    }

    public String getAdd() {
        return add;
    }

    public String getCnt() {
        return cnt;
    }

    public String getContent() {
        return content;
    }

    public DataBean getData() {
        return data;
    }

    public String getEditor() {
        return editor;
    }

    public int getIsstore() {
        return isstore;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getTitle() {
        return title;
    }

    public void setAbsid(String absid) {
        this.absid = absid;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setIsstore(int isstore) {
        this.isstore = isstore;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @NotProguard
    public static class DataBean {

        /**
         * Unlike XhnhBean.DataBean, total here is an int.
         */
        private int total;
        private int totalpages;
        /**
         * Starts empty, so the activity's size check on getValue sees 0 instead of null until
         * setValue replaces the list.
         */
        private List<XhnhDetail> value = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public int getTotalpages() {
            return totalpages;
        }

        public List<XhnhDetail> getValue() {
            return value;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalpages(int totalpages) {
            this.totalpages = totalpages;
        }

        public void setValue(List<XhnhDetail> value) {
            this.value = value;
        }

        /**
         * One article entry; FoundMyActivity passes url, title, ID, picurl and abscontent to the
         * article page when the entry is tapped.
         */
        @NotProguard
        public static class XhnhDetail {

            private String ID;
            /**
             * Stored as an int, while ZMTNews keeps its addtime as a long.
             */
            private int addtime;
            private String url;
            private String title;
            private String abscontent;
            private String tags;
            private String picurl;
            private String adduser;

            public String getAbscontent() {
                return abscontent;
            }

            public int getAddtime() {
                return addtime;
            }

            public String getAdduser() {
                return adduser;
            }

            public String getID() {
                return ID;
            }

            public String getPicurl() {
                return picurl;
            }

            public String getTags() {
                return tags;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setAbscontent(String abscontent) {
                this.abscontent = abscontent;
            }

            public void setAddtime(int addtime) {
                this.addtime = addtime;
            }

            public void setAdduser(String adduser) {
                this.adduser = adduser;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
