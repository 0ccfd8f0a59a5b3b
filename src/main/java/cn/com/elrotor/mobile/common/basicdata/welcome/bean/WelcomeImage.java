/*
 * Gson model of one welcome entry, with its type, image, link, size strings, ad flag and tag, plus
 * an optional nested WelcomeVideo.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NotProguard
public class WelcomeImage {

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("ImageUrl")
    public String imageUrl;

    @Expose
    @SerializedName("muted")
    public int muted;

    @Expose
    @SerializedName("url")
    public String url;

    /**
     * This field is boxed with a default of 0. publishTime below is boxed with no default and
     * stays null when absent, while the primitive muted reads 0.
     */
    @Expose
    @SerializedName("isad")
    public Integer isad = 0;
    @Expose
    @SerializedName("PublishTime")
    public Integer publishTime;
    @Expose
    @SerializedName("tag")
    public String tag = "";
    @Expose
    @SerializedName("direct")
    public String direct;

    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("banner")
    public String banner;

    @Expose
    @SerializedName("width")
    public String width;

    @Expose
    @SerializedName("height")
    public String height;

    @Expose
    @SerializedName("ID")
    public String iD; //广告编号

    @Expose
    @SerializedName("video")
    public WelcomeVideo video;
}
