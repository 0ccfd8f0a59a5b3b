/*
 * Holds the display data for one news item shown without a picture. It also decides whether two
 * such items show the same content by comparing the title, the title text, the view and comment
 * counts and the date.
 */
package com.evnedor.wxhn.newslist.home.views.nopicturenews;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

import com.evnedor.wxhn.newslist.R;

import java.util.List;

public class NoPictureViewModel extends BaseViewModel {

    public String title;
    public SpannableStringBuilder titleText = new SpannableStringBuilder();

    public String thumbnailUrl;
    public String summary;
    public String date;
    public String source;
    public int viewCount;
    public int commentCount;
    public String category;
    public String link;
    public List<String> imageUrls;
    public String author;
    public long publishTime;
    public String isSameContent;
    /**
     * 图片是否在左边
     */
    public boolean isPicOnLeft = ComposeBaseApplication.instance.getResources().getBoolean(R.bool.is_newslist_normal_view_pic_on_left);

    /**
     * 无图新闻内容相同的判断
     * 比较 titleText、title、viewCount、date 和 commentCount
     */
    public boolean isSameContent(NoPictureViewModel other) {
        // Both title and date are dereferenced directly, so they must be non-null on this object
        // and on other. Summary, source, link, author and the other fields have no effect on the
        // result.
        return titleText.equals(other.titleText)
                && this.title.equals(other.title)
                && this.viewCount == other.viewCount
                && this.date.equals(other.date)
                && this.commentCount == other.commentCount;
    }
}
