/*
 * Holds a response whose account list sits two levels deep, so the expected JSON shape is
 * {"data":{"data":[...]}}. Each list item describes one account: its id, name, avatar, group,
 * focus flag and unread count.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@NotProguard
public class QuXianHaoAccountBean extends VocBaseResponse{
    @SerializedName("data")
    @Expose
    public Data data;
    /**
     * The middle layer of the double "data" nesting, holding only the item list.
     */
    @NotProguard
    public class Data {
        @SerializedName("data")
        @Expose
        public ArrayList<XinHuNanHaoRecommendItem> data;
    }

    /**
     * One account entry. The flag is_focus is kept as the raw string from the payload, while
     * unread is parsed as a number and is 0 when the key is missing.
     */
    @NotProguard
    public class XinHuNanHaoRecommendItem {
        @SerializedName("account_id")
        @Expose
        public String account_id;
        @SerializedName("avatar")
        @Expose
        public String avatar;
        @SerializedName("style")
        @Expose
        public String style;
        @SerializedName("group_id")
        @Expose
        public String group_id;
        @SerializedName("group_name")
        @Expose
        public String group_name;
        @SerializedName("account_name")
        @Expose
        public String account_name;
        @SerializedName("is_focus")
        @Expose
        public String is_focus;
        @SerializedName("unread")
        @Expose
        public int unread;
        @SerializedName("desc")
        @Expose
        public String desc;
        @SerializedName("describe")
        @Expose
        public String describe;

    }
}
