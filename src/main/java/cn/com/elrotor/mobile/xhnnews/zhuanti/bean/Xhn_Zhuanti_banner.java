/*
 * Gson model of one banner entry in a topic. ZhuantiModel.decodeLists copies a subset of its
 * fields into Zhuanti_banner rows, such as ypic to ImgUrl and Url to LinkUrl.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class Xhn_Zhuanti_banner {

    @SerializedName("ID")
    @Expose
    public String id;

    @SerializedName("DID")
    @Expose
    public String did;

    /**
     * Boxed so an absent value stays null rather than 0; copied unchanged to the banner row's zt.
     */
    @SerializedName("zt")
    @Expose
    public Integer zhuantiType;

    @SerializedName("Url")
    @Expose
    public String linkUrl;

    @SerializedName("IsPic")
    @Expose
    public String isPic;

    @SerializedName("IsAtlas")
    @Expose
    public String isAtlas;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("PublishTime")
    @Expose
    public Integer publishTime;

    @SerializedName("ClassID")
    @Expose
    public String classId;

    @SerializedName("ClassCn")
    @Expose
    public String classCn;

    @SerializedName("absContent")
    @Expose
    public String absContent;

    /**
     * Null when absent; decodeLists converts it to text only when present.
     */
    @SerializedName("reply")
    @Expose
    public Integer reply;

    @SerializedName("tnum")
    @Expose
    public Integer picCount;


    @SerializedName("ypic")
    @Expose
    public String imageUrl;


    @SerializedName("from")
    @Expose
    public int source;


    @SerializedName("biaoqian")
    @Expose
    public String biaoqian;



}
