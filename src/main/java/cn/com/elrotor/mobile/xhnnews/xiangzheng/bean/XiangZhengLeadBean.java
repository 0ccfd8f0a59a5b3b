/*
 * Carries a list of XZ_leader rows inside a BaseBean response wrapper. The wrapper is built from
 * an existing BaseBean and then given its list through setData. The nested LeadBean declares its
 * fields as ORMLite columns with @DatabaseField and keeps the related payload as an untyped Gson
 * JsonElement. The nested RelatedBean is a plain getter/setter holder with no column annotations.
 * No method here validates, copies or converts data: every accessor reads or writes one field
 * directly.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.bean;

import cn.com.elrotor.mobile.common.db.tables.XZ_leader;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.network.beans.BaseBean;

import com.google.gson.JsonElement;
import com.j256.ormlite.field.DatabaseField;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class XiangZhengLeadBean extends BaseBean {
    /**
     * Starts as an empty list, so getData returns a non-null, empty list until setData is called.
     * After setData(null) it returns null.
     */
    private List<XZ_leader> data = new ArrayList();

    /**
     * Only the BaseBean part is built from the argument. data is not taken from it and stays the
     * empty list until setData runs.
     */
    public XiangZhengLeadBean(BaseBean baseBean) {
        super(baseBean);
    }

    public List<XZ_leader> getData() {
        return this.data;
    }

    /**
     * Stores the caller's list reference without copying it, so later adds or removes on that list
     * show through getData.
     */
    public void setData(List<XZ_leader> list) {
        this.data = list;
    }

    @NotProguard
    public static class LeadBean {
        @DatabaseField
        private String absContent;
        @DatabaseField
        private String ClassID;
        /**
         * generatedId = true marks ID to ORMLite as its generated id column rather than a plain id
         * column.
         */
        @DatabaseField(generatedId = true)
        private String ID;
        @DatabaseField
        private String KeyWords;
        @DatabaseField
        private String PicUrl;
        /**
         * Kept as a raw JsonElement, so it may hold an object, array, primitive or JsonNull.
         * Nothing in this class parses it, so a reader must check its kind before converting it.
         */
        @DatabaseField
        private JsonElement related;
        @DatabaseField
        private String Title;

        @NotProguard
        public static class RelatedBean {
            private String BigPic;
            private String ClassCn;
            private String ClassID;
            private String DID;
            /**
             * The numeric fields are primitive ints, so an absent value reads as 0 rather than
             * null and cannot be told apart from a real 0.
             */
            private int Hits;
            private String ID;
            /**
             * IsAtlas and IsPic are Strings while IsBigPic is an int. Checks on the first two
             * compare text, and checks on the third compare numbers.
             */
            private String IsAtlas;
            private int IsBigPic;
            private String IsPic;
            private int PublishTime;
            private String Statusdirect;
            private String Url;
            private String absContent;
            private String biaoqian;
            private int flag;
            private String pic;
            private int reply;
            private String title;
            private int tnum;

            public String getAbsContent() {
                return this.absContent;
            }

            public String getBiaoqian() {
                return this.biaoqian;
            }

            public String getBigPic() {
                return this.BigPic;
            }

            public String getClassCn() {
                return this.ClassCn;
            }

            public String getClassID() {
                return this.ClassID;
            }

            public String getDID() {
                return this.DID;
            }

            public int getFlag() {
                return this.flag;
            }

            public int getHits() {
                return this.Hits;
            }

            public String getID() {
                return this.ID;
            }

            public String getIsAtlas() {
                return this.IsAtlas;
            }

            public int getIsBigPic() {
                return this.IsBigPic;
            }

            public String getIsPic() {
                return this.IsPic;
            }

            public String getPic() {
                return this.pic;
            }

            public int getPublishTime() {
                return this.PublishTime;
            }

            public int getReply() {
                return this.reply;
            }

            public String getStatusdirect() {
                return this.Statusdirect;
            }

            public String getTitle() {
                return this.title;
            }

            public int getTnum() {
                return this.tnum;
            }

            public String getUrl() {
                return this.Url;
            }

            public void setAbsContent(String str) {
                this.absContent = str;
            }

            public void setBiaoqian(String str) {
                this.biaoqian = str;
            }

            public void setBigPic(String str) {
                this.BigPic = str;
            }

            public void setClassCn(String str) {
                this.ClassCn = str;
            }

            public void setClassID(String str) {
                this.ClassID = str;
            }

            public void setDID(String str) {
                this.DID = str;
            }

            public void setFlag(int i) {
                this.flag = i;
            }

            public void setHits(int i) {
                this.Hits = i;
            }

            public void setID(String str) {
                this.ID = str;
            }

            public void setIsAtlas(String str) {
                this.IsAtlas = str;
            }

            public void setIsBigPic(int i) {
                this.IsBigPic = i;
            }

            public void setIsPic(String str) {
                this.IsPic = str;
            }

            public void setPic(String str) {
                this.pic = str;
            }

            public void setPublishTime(int i) {
                this.PublishTime = i;
            }

            public void setReply(int i) {
                this.reply = i;
            }

            public void setStatusdirect(String str) {
                this.Statusdirect = str;
            }

            public void setTitle(String str) {
                this.title = str;
            }

            public void setTnum(int i) {
                this.tnum = i;
            }

            public void setUrl(String str) {
                this.Url = str;
            }
        }

        public String getAbsContent() {
            return this.absContent;
        }

        public String getClassID() {
            return this.ClassID;
        }

        public String getID() {
            return this.ID;
        }

        public String getKeyWords() {
            return this.KeyWords;
        }

        public String getPicUrl() {
            return this.PicUrl;
        }

        /**
         * Returns the stored JsonElement itself. Gson's JsonObject and JsonArray are mutable, so
         * changes made through the returned value alter this bean's related field.
         */
        public JsonElement getRelated() {
            return this.related;
        }

        public String getTitle() {
            return this.Title;
        }

        public void setAbsContent(String str) {
            this.absContent = str;
        }

        public void setClassID(String str) {
            this.ClassID = str;
        }

        public void setID(String str) {
            this.ID = str;
        }

        public void setKeyWords(String str) {
            this.KeyWords = str;
        }

        public void setPicUrl(String str) {
            this.PicUrl = str;
        }

        /**
         * Stores the element without copying it. A null argument leaves related as Java null,
         * which is distinct from Gson's JsonNull.
         */
        public void setRelated(JsonElement jsonElement) {
            this.related = jsonElement;
        }

        public void setTitle(String str) {
            this.Title = str;
        }
    }
}
