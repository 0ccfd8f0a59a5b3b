/*
 * ORMLite row for one list item, keyed by a generated integer id and holding string columns that
 * default to "", plus integer width, height and isAtlas columns. contentEquals matches two items
 * on every persisted column except id, so a freshly built item can be checked against a stored row
 * whatever key the database gave it. toRouter copies a subset of the fields into a BaseRouter for
 * navigation and stamps it with sourceCode. liked is held only in memory and goes into the router.
 */
package cn.com.elrotor.mobile.common.db.tables;

import cn.com.elrotor.mobile.common.customview.BaseRouter;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class XY_list implements Serializable {
    public static final long SERIAL_VERSION_UID = -7185404025578144310L;

    /**
     * Written into the source field of every router that toRouter builds.
     */
    public static final String sourceCode = "xhn_2736";

    /**
     * Assigned by the database on insert; a new object keeps the int default 0 until it is saved.
     */
    @DatabaseField(generatedId = true)
    public int id;

    public boolean liked = false;

    /**
     * The string columns default to "" because contentEquals calls equals on them without null
     * checks; passing null to any of their setters makes contentEquals throw NullPointerException.
     */
    @DatabaseField
    private String RealID = "";

    @DatabaseField
    private String Title = "";

    @DatabaseField
    private String ClassID = "";
    @DatabaseField
    private String ClassCn = "";
    @DatabaseField
    private String add = "";

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    @DatabaseField
    private String avator = "";

    public String getAvator() {
        return avator;
    }

    public String getClassCn() {
        return ClassCn;
    }

    public String getClassID() {
        return ClassID;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getIsAtlas() {
        return isAtlas;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setClassCn(String classCn) {
        ClassCn = classCn;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAtlas(int isAtlas) {
        this.isAtlas = isAtlas;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @DatabaseField
    private String PublishTime = "";
    @DatabaseField
    private String support = "";


    @DatabaseField
    private String vhits = "";

    /**
     * An integer flag that contentEquals compares and toRouter copies into the router.
     */
    @DatabaseField
    private int isAtlas = 0;

    @DatabaseField
    private String picUrl = "";

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @DatabaseField
    private int width = 0;

    @DatabaseField
    private int height = 0;

    @DatabaseField
    private String url = "";


    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String publishTime) {
        PublishTime = publishTime;
    }

    public String getRealID() {
        return RealID;
    }

    public String getSupport() {
        return support;
    }

    public String getTitle() {
        return Title;
    }

    public String getUrl() {
        return url;
    }

    public String getVhits() {
        return vhits;
    }

    public int getWidth() {
        return width;
    }

    public void setRealID(String realID) {
        RealID = realID;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVhits(String vhits) {
        this.vhits = vhits;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Compares each persisted column except the generated id, so two rows inserted separately with
     * the same content still match; liked is not compared, and the argument must not be null.
     */
    public boolean contentEquals(XY_list xy_list) {
        return RealID.equals(xy_list.RealID) && Title.equals(xy_list.Title)
                && ClassID.equals(xy_list.ClassID) && ClassCn.equals(xy_list.ClassCn)
                && add.equals(xy_list.add) && avator.equals(xy_list.avator)
                && PublishTime.equals(xy_list.PublishTime) && support.equals(xy_list.support)
                && vhits.equals(xy_list.vhits) && picUrl.equals(xy_list.picUrl)
                && url.equals(xy_list.url) && width == xy_list.width
                && height == xy_list.height && isAtlas == xy_list.isAtlas;
    }

    /**
     * Fills only the navigation fields: zt is always 0, and add, avator, PublishTime, support,
     * vhits, width and height are not carried over.
     */
    public BaseRouter toRouter() {
        BaseRouter router = new BaseRouter();
        router.isAtlas = getIsAtlas();
        router.id = getRealID();
        router.classId = getClassID();
        router.title = getTitle();
        router.url = getUrl();
        router.picUrl = getPicUrl();
        router.zt = 0;
        router.liked = isLiked();
        router.source = sourceCode;
        return router;

    }


}
