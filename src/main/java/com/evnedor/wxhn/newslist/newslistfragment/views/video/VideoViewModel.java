/*
 * Holds the bound data for one video list item: the VideoPackage to play, the player service that
 * VideoView creates and stores here so it follows the data across view reuse, and the isPlay flag
 * VideoView observes to start playback. Its getters turn raw count strings into display labels,
 * adding a like recorded locally to the server's count.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.video;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.customview.CommonBottomViewModel;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.router.video.IVideoPlayerService;
import cn.com.elrotor.mobile.common.utils.NotProguard;

@NotProguard
public class VideoViewModel extends BaseViewModel {
    public String id;
    public String news_id;
    public String title;
    public int IsAtlas;   // IsAtlas=10 为直播
    public String pic;
    public String channel_id;//栏目id
    public String channel_name;//栏目名称
    public long publish_time;// 发布时间
    public String url;// 新闻web地址

    public String support;// 点赞
    public String replynumber;// 评论数量
    public CommonBottomViewModel commonBottomViewModel;
    public String ClassID;
    public String ClassIcon;
    public String ClassCn;
    public int isreply;

    //视频相关
    public VideoPackage videoPackage;
    /**
     * Starts false; setting it to true makes the currently bound VideoView call playVideo.
     */
    public ObservableBoolean isPlay = new ObservableBoolean(false);
    public boolean isRecommendedVideo = false;// 是否推荐视频

    //视频播放器
    public IVideoPlayerService videoPlayer;

    public VideoViewModel() {
        videoPackage = new VideoPackage();
        videoPlayer = null;
    }

    /**
     * Returns an empty label for a null, empty or "0" count so no zero is displayed; otherwise the
     * raw string.
     */
    public String getCommentCount() {
        if (TextUtils.isEmpty(replynumber)||"0".equals(replynumber)) {
            return "";
        } else {
            return replynumber;
        }
    }

    /**
     * Adds the local like on top of the server count: support "12" with a local like gives "13";
     * an empty or "0" count gives "1" if liked, else empty; a non-numeric support is returned
     * unchanged.
     */
    public String getZanCount() {
        try{
            if (TextUtils.isEmpty(support)||"0".equals(support)) {
                if (SharedPreferencesTools.isNewsZan(news_id)) {
                    return "1";
                } else {
                    return "";
                }
            } else {
                if (SharedPreferencesTools.isNewsZan(news_id)) {
                    return (Integer.parseInt(support) + 1) + "";
                } else {
                    return support;
                }

            }
        }catch (NumberFormatException e){
            return support;
        }

    }

    public boolean isLiveVideo() {
        return IsAtlas == 10;
    }
}
