/*
 * Describes a JSON list response for Gson. The envelope carries a message, request time and state
 * code, plus a data block. The data block holds paging totals, a last-time marker and a list of
 * XYShowValue entries. Each entry can carry a list of XYShowTujiBean image entries and a video as
 * raw JSON. getRouter turns an entry into a BaseRouter, taking the news type straight from the
 * entry's IsAtlas string.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.bean;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@NotProguard
public class XiangYingShowBean {

    @SerializedName("message")
    public String message;
    @SerializedName("request_time")
    public String requestTime;
    @SerializedName("state_code")
    public int stateCode;
    public XYShowDataBean data;

    @NotProguard
    public static class XYShowDataBean {
        /**
         * total is a String while totalpages is an int, so totalpages needs a JSON number or a
         * numeric string that Gson can parse as an int.
         */
        private String total;
        private int totalpages;
        /**
         * When Gson builds this class through its no-arg constructor, the "" initializer survives
         * if the JSON has no lasttime key.
         */
        private String lasttime = "";
        /**
         * The list is a public field and stays null when the JSON has no data array.
         */
        public List<XYShowValue> data;

        public String getLasttime() {
            return lasttime;
        }

        public void setLasttime(String lasttime) {
            this.lasttime = lasttime;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public int getTotalpages() {
            return totalpages;
        }

        public void setTotalpages(int totalpages) {
            this.totalpages = totalpages;
        }

        @NotProguard
        public static class XYShowValue {

            private String ID;
            private String ClassID;
            private String ClassCn;
            private String Url;
            private String Title;
            private String PublishTime;
            private String vhits;
            private String support;
            private String PicUrl;
            /**
             * IsAtlas is kept as a String because getRouter passes it unchanged to
             * NewsType.fromValue, the same string form the other beans pass as literals.
             */
            private String IsAtlas;
            private String add;
            private int tnum;
            private int height;
            private int width;
            /**
             * Storing the video as a JsonElement accepts any JSON shape, such as an object, array,
             * string or null, without a fixed class, and callers must inspect it themselves.
             */
            private JsonElement video;
            private String avator;
            /**
             * Gson matches the JSON key "isOpenPl" by field name, while the accessors are named
             * isOpenPl and setOpenPl.
             */
            private boolean isOpenPl;
            /**
             * This is the entry's list of XYShowTujiBean image items, and it stays null when the
             * key is absent.
             */
            private List<XYShowTujiBean> tuji;

            public String getAdd() {
                return add;
            }

            public void setAdd(String add) {
                this.add = add;
            }

            public String getAvator() {
                return avator;
            }

            public void setAvator(String avator) {
                this.avator = avator;
            }

            public String getClassCn() {
                return ClassCn;
            }

            public void setClassCn(String classCn) {
                ClassCn = classCn;
            }

            public String getClassID() {
                return ClassID;
            }

            public void setClassID(String classID) {
                ClassID = classID;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getIsAtlas() {
                return IsAtlas;
            }

            public void setIsAtlas(String isAtlas) {
                IsAtlas = isAtlas;
            }

            public String getPicUrl() {
                return PicUrl;
            }

            public void setPicUrl(String picUrl) {
                PicUrl = picUrl;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String publishTime) {
                PublishTime = publishTime;
            }

            public String getSupport() {
                return support;
            }

            public void setSupport(String support) {
                this.support = support;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public int getTnum() {
                return tnum;
            }

            public void setTnum(int tnum) {
                this.tnum = tnum;
            }

            public List<XYShowTujiBean> getTuji() {
                return tuji;
            }

            public void setTuji(List<XYShowTujiBean> tuji) {
                this.tuji = tuji;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }

            public String getVhits() {
                return vhits;
            }

            public void setVhits(String vhits) {
                this.vhits = vhits;
            }

            public JsonElement getVideo() {
                return video;
            }

            public void setVideo(JsonElement video) {
                this.video = video;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }
            public BaseRouter getRouter() {
                BaseRouter baseRouter = new BaseRouter();
                // An IsAtlas value the app does not know gives a null news type.
                baseRouter.newsType = NewsType.fromValue(getIsAtlas());
                // The news id comes from ID, the class id from ClassID, and the source tag is the
                // same fixed value XY_home_head uses.
                baseRouter.newsId=getID();
                baseRouter.classId=getClassID();
                baseRouter.newsTitle =getTitle();
                baseRouter.newsUrl =getUrl();
                baseRouter.newsImage =getPicUrl();
                baseRouter.source="xhn_2736";
                return baseRouter;
            }

            public boolean isOpenPl() {
                return isOpenPl;
            }

            public void setOpenPl(boolean openPl) {
                isOpenPl = openPl;
            }

            @NotProguard
            public static class XYShowTujiBean {

                private String ID;
                private String Content;
                private String ImagePic;
                private String ImageUrl;
                private String Title;

                public String getContent() {
                    return Content;
                }

                public void setContent(String content) {
                    Content = content;
                }

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getImagePic() {
                    return ImagePic;
                }

                public void setImagePic(String imagePic) {
                    ImagePic = imagePic;
                }

                public String getImageUrl() {
                    return ImageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    ImageUrl = imageUrl;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String title) {
                    Title = title;
                }
            }
        }
    }
}
