/*
 * Persistable, serializable navigation entry whose Title is read from the JSON key "title".
 * getRouter maps its fields onto a new router.
 */
package cn.com.elrotor.mobile.xhnmedia.special.table;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

@NotProguard
public class XinguiyangNav implements Serializable {

    @DatabaseField(generatedId = true)
    public int dbId;

    @DatabaseField
    public String ID = "";
    /**
     * Copied straight into the router's position, so an entry that never sets it routes with 15.
     */
    @DatabaseField
    public int IsAtlas = 15;
    @DatabaseField
    public String Url = "";
    @SerializedName("title")
    @DatabaseField
    public String Title = "";
    @DatabaseField
    public String pic = "";
    @DatabaseField
    public String toppic = "";
    @DatabaseField
    public String ClassID = "";

    /**
     * Builds a fresh router per call: ID to newsId, ClassID to classId, Url to subtitle, Title to
     * categoryName and toppic to extraTitle. pic is not copied.
     */
    public BaseRouter getRouter() {
        BaseRouter router = new BaseRouter();
        router.position = IsAtlas;
        router.newsId = ID;
        router.classId = ClassID;
        router.subtitle = Url;
        router.categoryName = Title;
        router.extraTitle = toppic;
        return router;
    }
}
