/*
 * Gson-mapped model of one witness post whose JSON keys bind to the public fields, with helper
 * methods that turn raw string fields into display values. Like state does not come from the
 * parsed fields but from SharedPreferencesTools.isWitnessed(id), so getZanCount and isZan give
 * meaningful results only once id has been set.
 */
package cn.com.elrotor.mobile.common.beans;

import android.text.TextUtils;

import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@NotProguard
public class Witness extends BaseViewModel implements Serializable {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("classid")
    public String classid;
    @Expose
    @SerializedName("classname")
    public String classname;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("content")
    public String content;
    @Expose
    @SerializedName("picture")
    public String picture;
    @Expose
    @SerializedName("video")
    public String video;
    @Expose
    @SerializedName("duration")
    public int duration;
    @Expose
    @SerializedName("upvote")
    public String upvote;
    @Expose
    @SerializedName("order")
    public String order;
    @Expose
    @SerializedName("comment")
    public String comment;
    @Expose
    @SerializedName("userid")
    public String userid;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("avator")
    public String avator;
    @Expose
    @SerializedName("is_vip")
    public String is_vip;
    @Expose
    @SerializedName("addtime")
    public String addtime;
    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("url")
    public String url = "";
    @Expose
    @SerializedName("is_top")
    public String is_top = "";
    @Expose
    @SerializedName("is_jing")
    public String is_jing = "";
    /**
     * Binds the JSON key class_id, which is a different key from the classid bound above, even
     * though both fields hold class identifiers.
     */
    @Expose
    @SerializedName("class_id")
    public String class_ids = "";
    @Expose
    @SerializedName("show_video_title")
    public String show_video_title = "0";

    public boolean isFromNewsList = false;

    /**
     * Returns the fixed comment label text when the count is null, empty or "0", and the raw count
     * string otherwise, so the result can be bound straight to a label.
     */
    public String getCommentCount() {
        if (TextUtils.isEmpty(comment) || "0".equalsIgnoreCase(comment))
            return "评论";
        return comment;
    }

    /**
     * Adds the locally stored like to the server count: upvote "12" with the id marked as
     * witnessed gives "13", and an empty upvote gives "1" or "0". A non-numeric upvote makes
     * parseInt throw, and the catch then returns upvote unchanged with no local increment.
     */
    public String getZanCount() {
        String result = "0";
        try {
            if (TextUtils.isEmpty(upvote)) {
                if (SharedPreferencesTools.isWitnessed(id)) {
                    result = "1";
                } else {
                    result = "0";
                }
            } else if (SharedPreferencesTools.isWitnessed(id)) {
                result = String.valueOf(Integer.parseInt(upvote) + 1);
            } else {
                result = upvote;
            }
        } catch (NumberFormatException ignore) {
            result = upvote;

        }
        return result;
    }

    /**
     * False for null, for empty text and for the fixed placeholder text that means no address was
     * picked.
     */
    public boolean isShowLocation() {
        return !TextUtils.isEmpty(location) && !"不选择地址".equals(location);
    }

    public boolean isVip() {
        return !TextUtils.isEmpty(is_vip) && "1".equals(is_vip);
    }

    public boolean isZan() {
        return SharedPreferencesTools.isWitnessed(id);
    }

}
