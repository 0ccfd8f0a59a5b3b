/*
 * Holds a paged news list response for a department: the base response fields, then a data wrapper
 * with the total count, the page count and one entry per article. Each entry carries title,
 * summary, several picture fields, hit count, class, timing and display flags, and can build a
 * routing object from a subset of those fields.
 */
package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.util.ArrayList;
import java.util.List;

@NotProguard
public class DeptNewsListPackage extends VocBaseResponse {

    /**
     * Null until set; callers must check it before reading the wrapper's lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @NotProguard
    public static class DataBean {

        /**
         * Total number of items and of pages; both stay 0 when not set, as int fields default to
         * zero.
         */
        private int total;
        private int totalpages;
        /**
         * Starts empty, so a wrapper that was never given data reads as no articles rather than
         * null; setData can still store null.
         */
        private List<DataListBean> data = new ArrayList<>();

        public int getTotal() {
            return total;
        }

        public int getTotalpages() {
            return totalpages;
        }

        public List<DataListBean> getData() {
            return data;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalpages(int totalpages) {
            this.totalpages = totalpages;
        }

        public void setData(List<DataListBean> data) {
            this.data = data;
        }

        @NotProguard
        public static class DataListBean {

            /**
             * Text and picture fields of the article; title also becomes the routing category name
             * and pic the routing summary.
             */
            private String title;
            private String absContent;
            private String ypic;
            private String icon;
            private String pic;
            /**
             * Numeric counters and ids; several names start with a capital letter and the
             * accessors keep that spelling, as in getID and getClassID.
             */
            private int Hits;
            private int ClassID;
            private String IsPic;
            private String ClassCn;
            private int ID;
            /**
             * Held as a plain int, so any timestamp stored here must fit in 32 bits.
             */
            private int PublishTime;
            private int IsDirect;
            private int Statusdirect;
            /**
             * Url is copied into the routing object's subtitle.
             */
            private String Url;
            private int IsBigPic;
            /**
             * IsAtlas is copied into the routing object's position field.
             */
            private int IsAtlas;
            private String BigPic;
            private int tid;
            private String show;
            private String biaoqian;
            private int tnum;
            /**
             * Element type is left open as List<?>, so callers must cast or inspect each element.
             */
            private List<?> video;

            public String getTitle() {
                return title;
            }

            public String getAbsContent() {
                return absContent;
            }

            public String getYpic() {
                return ypic;
            }

            public String getIcon() {
                return icon;
            }

            public String getPic() {
                return pic;
            }

            public int getHits() {
                return Hits;
            }

            public int getClassID() {
                return ClassID;
            }

            /**
             * IsPic is kept as a String while IsBigPic and IsAtlas are ints, so flag checks differ
             * by field.
             */
            public String getIsPic() {
                return IsPic;
            }

            public String getClassCn() {
                return ClassCn;
            }

            public int getID() {
                return ID;
            }

            public int getPublishTime() {
                return PublishTime;
            }

            public int getIsDirect() {
                return IsDirect;
            }

            public int getStatusdirect() {
                return Statusdirect;
            }

            public String getUrl() {
                return Url;
            }

            public int getIsBigPic() {
                return IsBigPic;
            }

            public int getIsAtlas() {
                return IsAtlas;
            }

            public String getBigPic() {
                return BigPic;
            }

            public int getTid() {
                return tid;
            }

            public String getShow() {
                return show;
            }

            public String getBiaoqian() {
                return biaoqian;
            }

            public int getTnum() {
                return tnum;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this entry.
             */
            public List<?> getVideo() {
                return video;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setAbsContent(String absContent) {
                this.absContent = absContent;
            }

            public void setYpic(String ypic) {
                this.ypic = ypic;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setHits(int Hits) {
                this.Hits = Hits;
            }

            public void setClassID(int ClassID) {
                this.ClassID = ClassID;
            }

            public void setIsPic(String IsPic) {
                this.IsPic = IsPic;
            }

            public void setClassCn(String ClassCn) {
                this.ClassCn = ClassCn;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setPublishTime(int PublishTime) {
                this.PublishTime = PublishTime;
            }

            public void setIsDirect(int IsDirect) {
                this.IsDirect = IsDirect;
            }

            public void setStatusdirect(int Statusdirect) {
                this.Statusdirect = Statusdirect;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setIsBigPic(int IsBigPic) {
                this.IsBigPic = IsBigPic;
            }

            public void setIsAtlas(int IsAtlas) {
                this.IsAtlas = IsAtlas;
            }

            public void setBigPic(String BigPic) {
                this.BigPic = BigPic;
            }

            public void setTid(int tid) {
                this.tid = tid;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public void setBiaoqian(String biaoqian) {
                this.biaoqian = biaoqian;
            }

            public void setTnum(int tnum) {
                this.tnum = tnum;
            }

            public void setVideo(List<?> video) {
                this.video = video;
            }

            /**
             * Builds a new routing object on each call, copying fields across: ID as newsId and
             * ClassID as classId, both turned into strings by concatenation, IsAtlas as position,
             * title as categoryName, pic as summary and Url as subtitle. For example ID 1024 and
             * ClassID 7 give newsId "1024" and classId "7"; a null title or Url is copied as null,
             * while the id strings are never null.
             */
            public BaseRouter getRouter() {
                BaseRouter baseRouter = new BaseRouter();
                baseRouter.newsId = ID + "";
                baseRouter.position = IsAtlas;
                baseRouter.classId = ClassID + "";
                baseRouter.categoryName = title;
                baseRouter.summary = pic;
                baseRouter.subtitle = Url;
                return baseRouter;
            }
        }
    }
}
