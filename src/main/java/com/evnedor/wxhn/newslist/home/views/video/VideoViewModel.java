/*
 * Video news item that the list binds to, with media, topic, video and live packages, counters and
 * routing data. checkShoucang asks the loaded news service whether the item is favourited. The
 * callback feeds shoucangStatus, which starts false and is only ever posted true. The getters turn
 * raw counts into display text, hiding a zero and using a local like mark in its place. Several
 * checks read the inherited router. isShowClassName and isShowXhnHao catch any exception and
 * return false, which covers a null router.
 */
package com.evnedor.wxhn.newslist.home.views.video;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.mvvm.composablemodel.Exclude;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.beans.LivePackage;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.beans.XhnFavBaseBean;
import cn.com.elrotor.mobile.common.beans.XhnFavBaseData;
import cn.com.elrotor.mobile.common.customview.NewsType;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService;
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService;
import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;

@NotProguard
public class VideoViewModel extends BenBaseViewModel implements Serializable {
    public String ClassCn;//专栏名称
    public String ClassID;//专栏ID
    public String ClassIcon;//专栏ICON
    public String absContent;
    public String can_comment;//是否支持评论 0不支持 1支持
    public String can_support;//是否支持点赞 0不支持 1支持
    /**
     * 正文部分
     */
    public String content = "";

    /**
     * Defaults to the running app's name, so items built locally carry the current source.
     */
    public String source = ComposeBaseApplication.applicationName;

    public boolean isRecommendedVideo = false;
    public boolean isZhuanTiReWenSub = false;

    public int IsAtlas;
    public benMedia media;//该新闻的发布媒体信息
    public String news_id;//新闻ID
    public String pic;//新闻图片
    public Topicid_media topicid_media;
    public long publish_time;//-发布时间
    public String replynumber;//评论数
    /**
     * Non-null by default. checkShoucang still guards against null, because the field is public
     * and can be reassigned.
     */
    public SpannableStringBuilder title = new SpannableStringBuilder();//新闻标题
    public String url;//新闻URL
    public VideoPackage videoPackage = new VideoPackage();
    public LivePackage livePackage = new LivePackage();
    //直播状态
    public int liveStatus;
    public boolean is_goushou = false;//是否是购手详情页
    public String support;//点赞数
    public int issupport;//点赞状态
    public int isreply;
    public String icon_like;
    public String icon_liked;
    public String not_jump_news;//是否跳转
    public String channel_name; //频道名称
    public int topicid_is_media = 0;//是否是政务号专题模块
    public String channel_id; //频道id


    /**
     * Nothing in this class ever sets it back to false. A fresh instance is needed to reflect an
     * item that is no longer favourited.
     */
    public MutableLiveData<Boolean> shoucangStatus = new MutableLiveData<>(false);

    /**
     * Posts true only when stateCode is 1, the response is an XhnFavBaseBean and its data status
     * is 1. Any other success leaves the value unchanged.
     */
    @Exclude
    MvvmNetworkObserver<VocBaseResponse> checkShoucangCallBack = new MvvmNetworkObserver<VocBaseResponse>() {
        @Override
        public void onData(VocBaseResponse vocBaseResponse, boolean isFromCache) {
            if (vocBaseResponse != null && vocBaseResponse.stateCode == 1) {
                if (vocBaseResponse instanceof XhnFavBaseBean) {
                    XhnFavBaseData data = ((XhnFavBaseBean) vocBaseResponse).getData();
                    // getStatus returns a boxed value, so the null check must come before == 1
                    // unboxes it.
                    if (data != null && data.getStatus() != null && data.getStatus() == 1) {
                        // postValue instead of setValue, so the update is safe if the callback
                        // runs off the main thread.
                        shoucangStatus.postValue(true);
                    }
                }
            }
        }

        @Override
        public void onError(ResponseThrowable responseThrowable) {
            // An error with a null or empty message produces no toast.
            if (responseThrowable != null && !TextUtils.isEmpty(responseThrowable.getMessage())) {
                MyToast.INSTANCE.show(responseThrowable.getMessage());
            }
        }
    };


    public VideoViewModel() {
        super();
        // Flags the instance as a video model for code that reads the flag from the base class.
        this.setVideoViewModel(true);
    }

    /**
     * 查看是否收藏
     */
    public void checkShoucang() {
        INewsService iNewsService = (INewsService) VocServiceLoader.load(INewsService.class);
        // If no INewsService implementation is loaded, nothing is requested and shoucangStatus
        // stays false.
        if (iNewsService != null) {
            // String concatenation turns a null news_id into the literal "null", not an empty
            // string.
            String news_id = this.news_id + "";
            String url = "";
            if (!TextUtils.isEmpty(this.url)) {
                url = this.url;
            }
            SpannableStringBuilder t = this.title;
            String title = (t != null) ? t.toString() : "";
            iNewsService.checkFavorite(news_id, url, title, checkShoucangCallBack);
        }
    }

    /**
     * Hides a zero count: null, "" or "0" give "", and "12" gives "12".
     */
    public String getCommentCount() {
        if (TextUtils.isEmpty(replynumber) || "0".equals(replynumber))
            return "";
        else
            return replynumber;
    }

    /**
     * A server count of "0" or empty shows "1" when this device has locally marked the news as
     * liked, and "" otherwise. Any non-zero value is returned as is.
     */
    public String getZanCount() {
        try {
            if (TextUtils.isEmpty(support) || "0".equals(support)) {
                if (SharedPreferencesTools.isNewsLiked(news_id)) {
                    return "1";
                } else {
                    return "";
                }
            } else {
                return support;
            }
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public boolean isLiveVideo() {
        // IsAtlas 10 short-circuits the check, so the router is only consulted when IsAtlas is
        // something else.
        return IsAtlas == 10 || getRouter().newsType == NewsType.LIVE_BROADCAST;
    }

    public boolean isShowClassName() {
        try {
            // Shows the channel name only when the router has no tag and channel_name is
            // non-empty. A null router throws NullPointerException, which the catch turns into
            // false.
            if (TextUtils.isEmpty(router.tag) && !TextUtils.isEmpty(channel_name))
                return true;
            else
                return false;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isShowXhnHao() {
        try {
            // Only the exact string "0" gives true. A null flag gives false, and a null router is
            // caught as false.
            return "0".equals(router.xhnHaoFlag);
        } catch (Exception e) {
            return false;
        }
    }

    public void onXhnHaoClicked() {
        // Loads the service on each call and passes the router's xhnHaoId to removeFocus.
        VocServiceLoader.load(IXinHuNanHaoService.class).removeFocus(router.xhnHaoId);
    }

    @NotProguard
    public class Topicid_media {
        public int account_id;//媒体id
        public String account_name;//媒体名称
        public String avatar;//头像地址
    }

    @NotProguard
    public class benMedia {
        public String account_id;//媒体id
        public String account_name;//媒体名称
        public String avatar;//头像地址
        public String bgimage;//媒体分享显示的图片
        public String certificate_name;//媒体认证
        public String desc;//描述
        public String supports;//点赞
        public String total;//粉丝总数
        public String type;//认证图标类型

    }

}
