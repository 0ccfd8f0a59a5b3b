/*
 * Holds the bottom-bar styling that Gson reads from JSON. It has a normal and a selected text
 * colour, plus a normal and a selected icon string for each of five tabs. Each public field is
 * matched to its JSON key by @SerializedName. @Expose keeps the field when Gson is set to skip
 * unannotated fields.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NotProguard
public class NewsBottom {

    @SerializedName("icon_text_color_normal")
    @Expose
    public String icon_text_color_normal;

    @SerializedName("icon_text_color_selected")
    @Expose
    public String icon_text_color_selected;

    /**
     * Icons come in normal/selected pairs. A key missing from the JSON leaves its field null, so
     * either side of a pair can be null while the other is set.
     */
    @SerializedName("icon_news_normal")
    @Expose
    public String iconNewsNormal;

    @SerializedName("icon_news_selected")
    @Expose
    public String iconNewsSelected;

    @SerializedName("icon_media_normal")
    @Expose
    public String iconMediaNormal;

    @SerializedName("icon_media_selected")
    @Expose
    public String iconMediaSelected;

    @SerializedName("icon_service_normal")
    @Expose
    public String iconServiceNormal;

    @SerializedName("icon_service_selected")
    @Expose
    public String iconServiceSelected;

    @SerializedName("icon_newspaper_normal")
    @Expose
    public String iconNewspaperNormal;

    @SerializedName("icon_newspaper_selected")
    @Expose
    public String iconNewspaperSelected;
    
    @SerializedName("icon_found_normal")
    @Expose
    public String iconFoundNormal;

    @SerializedName("icon_found_selected")
    @Expose
    public String iconFoundSelected;


}
