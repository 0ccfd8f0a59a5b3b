/*
 * Holds the data one normal news row shows: title, ids, type, image, top flag, live status,
 * publish time and bottom-bar model. isSameContent decides whether two models show the same page
 * by comparing only a few of these fields.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal;

import android.text.SpannableStringBuilder;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;

import com.evnedor.wxhn.newslist.R;

public class NewsNormalViewModel extends BaseViewModel {
    // 标题
    public SpannableStringBuilder title = new SpannableStringBuilder();

    // 文章id
    public String newsId;
    // 文章类型
    public int newsType;
    // 缩略图
    public String imageUrl;

    // 置顶标识
    public int topFlag;
    //直播状态
    public String liveStatus;

    public String summary;
    // 发布时间
    public long publishTime;

    //图片在左边？
    public boolean picOnLeft = BaseApplication.INSTANCE.getResources().getBoolean(R.bool.is_newslist_normal_view_pic_on_left);

    /**
     * NewsNormalView passes this model to updateViews when the row is tapped.
     */
    public CommonBottomViewModel bottomViewModel;

    /**
     * Sent as class_id in the topic tracking event.
     */
    public String classId;

    /**
     * 该 viewModel 是否显示的是同一个页面
     */
    public boolean isSameContent(NewsNormalViewModel provider) {
        // Only title, newsId, newsType, imageUrl and topFlag are compared, so models that differ
        // only in summary, publishTime, liveStatus or the bottom bar count as the same; this
        // model's newsId and imageUrl must be non-null because equals is called on them.
        if (title.equals(provider.title) && newsId.equals(provider.newsId) && newsType == provider.newsType && imageUrl.equals(provider.imageUrl) && topFlag == provider.topFlag) {
            return true;
        } else {
            return false;
        }
    }
}
