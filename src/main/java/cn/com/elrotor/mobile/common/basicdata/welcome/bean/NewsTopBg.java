/*
 * Carries the home header theme: background images, header icons and colour strings for the
 * category menu and the search box, each mapped from its JSON key by @SerializedName. equals
 * compares eighteen of these string fields pairwise with TextUtils.equals.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean;

import android.text.TextUtils;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 首页应用头信息的背景
 */
@NotProguard
public class NewsTopBg {
    public boolean isUsed = false;
    @Expose
    @SerializedName("bg_android_nav")
    public String bg_android_nav = ""; // 应用头背景图
    @Expose
    @SerializedName("bg_android")
    public String bgAndroid = ""; // 分类菜单背景图p
    @Expose
    @SerializedName("icon_android")
    public String iconAndroid = ""; // 顶部图标
    @Expose
    @SerializedName("icon_head_user")
    public String iconHeadUser = "";//图标 - 右边
    @Expose
    @SerializedName("icon_head_search")
    public String iconHeadSearch = "";//图标 - 右边
    @Expose
    @SerializedName("icon_head_audio")
    public String iconHeadAudio = "";//图标 - 右边
    /**
     * Like iconHeadAudio above, this field is left out of equals, so two themes that differ only
     * in these two values still compare equal.
     */
    @Expose
    @SerializedName("color_head_audio_play")
    public String colorHeadAudioPlay = "";
    @Expose
    @SerializedName("icon_head_column")
    public String iconHeadColumn = ""; //图标- 左边菜单分类

    @Expose
    @SerializedName("color_column_text_normal")
    public String colorColumnTextNormal = "";  //正常颜色
    @Expose
    @SerializedName("color_column_text_selected")
    public String colorColumnTextSelected = "";  //选中的颜色
    @Expose
    @SerializedName("color_column_text_underline")
    public String colorColumnTextUnderline = "";  //分类菜单下边的那个游标线颜色

    @Expose
    @SerializedName("icon_head_underline")
    public String iconHeadUnderline = "";  //游标线颜色

    @Expose
    @SerializedName("icon_head_news_paper")
    public String icon_head_news_paper = "";

    @Expose
    @SerializedName("news_top_publish")
    public String news_top_publish = "";
    @Expose
    @SerializedName("news_top_publish_close")
    public String news_top_publish_close = "";
    @Expose
    @SerializedName("news_top_today_signed")
    public String newsTopTodaySigned = "";  //今日已签到图标
    @Expose
    @SerializedName("news_top_today_unsign")
    public String newsTopTodayUnsign = "";  //今日未签到图标
    @Expose
    @SerializedName("icon_head_ar")
    public String newsTopXhnAr = "";
    @Expose
    @SerializedName("color_search_bg")
    public String colorSearchBg = "";  //搜索框背景颜色
    @Expose
    @SerializedName("color_search_hint")
    public String colorSearchHint = "";  //搜索框提示文字颜色

    // 比较除音频图标以外的所有字段
    public boolean equals(NewsTopBg bg) {
        // The parameter type makes this an overload, not an override of Object.equals(Object), and
        // hashCode is not overridden. As a result, hash-based collections and List.contains still
        // compare by identity, and this method runs only when the argument's static type is
        // NewsTopBg. TextUtils.equals treats two nulls as equal but null and "" as different; for
        // example, bgAndroid null on one side and "" on the other makes the result false.
        if (bg == null) {
            return false;
        }
        // A field may be null, for example after an explicit JSON null; the "" defaults only cover
        // keys that are absent.
        return TextUtils.equals(bg_android_nav, bg.bg_android_nav) && TextUtils.equals(bgAndroid, bg.bgAndroid)
                && TextUtils.equals(iconAndroid, bg.iconAndroid) && TextUtils.equals(iconHeadUser, bg.iconHeadUser)
                && TextUtils.equals(iconHeadSearch, bg.iconHeadSearch) && TextUtils.equals(iconHeadColumn, bg.iconHeadColumn)
                && TextUtils.equals(colorColumnTextNormal, bg.colorColumnTextNormal)
                && TextUtils.equals(colorColumnTextSelected, bg.colorColumnTextSelected)
                && TextUtils.equals(colorColumnTextUnderline, bg.colorColumnTextUnderline)
                && TextUtils.equals(icon_head_news_paper, bg.icon_head_news_paper) && TextUtils.equals(news_top_publish, bg.news_top_publish)
                && TextUtils.equals(news_top_publish_close, bg.news_top_publish_close)
                && TextUtils.equals(newsTopTodaySigned, bg.newsTopTodaySigned) && TextUtils.equals(newsTopTodayUnsign, bg.newsTopTodayUnsign)
                && TextUtils.equals(newsTopXhnAr, bg.newsTopXhnAr) && TextUtils.equals(iconHeadUnderline, bg.iconHeadUnderline)
                && TextUtils.equals(colorSearchBg, bg.colorSearchBg) && TextUtils.equals(colorSearchHint, bg.colorSearchHint);
    }
}
