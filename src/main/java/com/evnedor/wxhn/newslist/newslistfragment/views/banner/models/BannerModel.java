/*
 * Loads a channel's news list and turns it into one banner entry for the list screen. load picks
 * the CGI service or the cloud service by BaseApplication.sIsXinhunan, and returns early for an
 * empty or "0" classId. onSuccess takes the item list from the field that matches the same flag
 * and passes it through convertToBanners. It then notifies listeners with both the raw bean and
 * the converted list. onFailure forwards the error message to loadFail, and convertToBanners is
 * static, so callers can build banners from items they already hold.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.banner.models;

import android.text.Spanned;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.News_ad;
import cn.com.elrotor.mobile.common.utils.MathUtil;
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.api.XhnCloudNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.BannerViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BannerModel extends MvvmBaseModel<NewsListBean,List<BaseViewModel>> {
    private static final String PREF_KEY_PREFIX = "banner_view_model_pref_key_";

    private String classId;
    private String from;
    /**
     * Defaults to false when the constructor gets no flag; when true it is sent as "1" on the CGI
     * request.
     */
    private boolean includeClassIds = false;
    /**
     * When true, and the appid resource is "122", onSuccess passes 11 as the banner limit; in
     * every other case it passes -1.
     */
    private final boolean hasTopLimit;

    /**
     * @param classId   数据源id
     * @param from      来源
     * @param hasTopLimit   是否限制条数
     * @param includeClassIds  可省略
     */
    public BannerModel(String classId, String from,boolean hasTopLimit, boolean... includeClassIds) {
        // The key string encodes classId, the first optional flag (false if none) and from, so
        // models differing in any of these get distinct keys. For example, classId "5", no flag
        // and from "home" give "banner_view_model_pref_key_5_classIds:false_from:home". The last
        // argument holds 1 outside Xinhunan and 0 inside it.
        super(true, PREF_KEY_PREFIX + classId+"_classIds:"+(includeClassIds==null||includeClassIds.length==0?false:includeClassIds[0])+"_from:"+from, null, new int[]{!BaseApplication.sIsXinhunan ? 1 : 0});
        // Only the first varargs value is read; any further values are ignored.
        if(includeClassIds!=null&&includeClassIds.length>0) {
            this.includeClassIds = includeClassIds[0];
        }
        this.classId = classId;
        this.from = from;
        this.hasTopLimit = hasTopLimit;
    }

    @Override
    public void onSuccess(NewsListBean data,boolean bCache) {
        // The item list comes from data.data.value under Xinhunan and from data.data.data
        // otherwise. The limit is 11 only when the appid resource equals "122" (case ignored) and
        // hasTopLimit is set; for example, appid "122" with hasTopLimit false yields -1.
        notifyResultToListeners(data, convertToBanners(BaseApplication.sIsXinhunan?data.data.value:data.data.data, classId,"122".equalsIgnoreCase(BaseApplication.INSTANCE.getResources().getString(R.string.appid))&&hasTopLimit?11:-1), bCache);
    }

    @Override
    public void load() {
        // For these ids no request is made and no listener is notified.
        if(TextUtils.isEmpty(classId)|| "0".equals(classId)){
            return ;
        }
        if (BaseApplication.sIsXinhunan) {
            // On the CGI path an empty from is sent as null, and includeClassIds becomes "1" or
            // null.
            CgiApi.createService(CgiNewsListApiInterface.class)
                    .getNewsListFrom(CgiApi.requestParam,
                            "get_news_list",
                            classId,
                            TextUtils.isEmpty(from)?null:from,
                            includeClassIds?"1":null)
                    .subscribe(new BaseObserver(this,this));
        }else {
            String resolveAppId = BaseApplication.INSTANCE.getResources().getString(R.string.appid);
            // The cloud path sends the app id and a value looked up in the local database for this
            // classId, instead of from and includeClassIds.
            String former_classcn = NewsDBHelper.getFromByLboClassId(classId);
            ApixhncloudApi.createService(XhnCloudNewsListApiInterface.class)
                    .getNewsList(
                            resolveAppId,
                            classId,
                            former_classcn
                    )
           .subscribe(new BaseObserver(this,this));
        }
    }

    @Override
    public void onFailure(ResponseThrowable throwable) {
        // Only the message is passed on to loadFail.
        loadFail(throwable.getMessage());
    }

    /**
     * Builds one News_ad per item, in order, each tagged with the given classId, and wraps them
     * all in a single BannerViewModel whose limit is the from argument. Returns null rather than
     * an empty list when newsItemList has no items.
     */
    public static List<BaseViewModel> convertToBanners(List<NewsListBean.NewsItem> newsItemList,String classId,int from) {
        ArrayList<News_ad> news_adList = new ArrayList<>();

        for (NewsListBean.NewsItem newsItem : newsItemList) {
            News_ad news_ad = new News_ad();
            String tTid = newsItem.tId;
            if (tTid != null)
                news_ad.tid = Integer.valueOf(tTid);
            news_ad.ImgUrl = newsItem.ypic;
            if (BaseApplication.sIsXinhunan) {
                // The ad id comes from iD under Xinhunan and from tId otherwise, and stays unset
                // when that string is not numeric.
                if (MathUtil.isNumeric(newsItem.iD)) {
                    news_ad.adID = Integer.valueOf(newsItem.iD);
                }
            } else {
                if (MathUtil.isNumeric(newsItem.tId))
                    news_ad.adID = Integer.valueOf(newsItem.tId);
            }
            news_ad.classid = classId;
            news_ad.ADName = newsItem.title;
            news_ad.LinkUrl = newsItem.url;
            news_ad.ADType = newsItem.isAtlas.toString();
            news_ad.reply = String.valueOf(newsItem.reply);

            // 标签加圆角背景
            if (!TextUtils.isEmpty(newsItem.title_tag)) {
                news_ad.tagAndTitle.append(newsItem.title_tag);
                // The span runs from offset 0 to the tag length, so tag "热" gives [0,1). Because
                // the range is exclusive at both ends, the title appended after it stays outside
                // the span.
                news_ad.tagAndTitle.setSpan(new RoundedBackgroundSpan(newsItem.title_tag_color, newsItem.title_tag_bgcolor),
                        0, newsItem.title_tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(newsItem.title)) {
                news_ad.tagAndTitle.append(newsItem.title);
            }
            if(newsItem.title_tag!=null)
                news_ad.tag = newsItem.title_tag;

            news_ad.from = newsItem.from;
            news_ad.live = GsonUtils.toJson(newsItem.live);
            news_ad.publishTime = Long.valueOf(newsItem.publishTime);
            news_ad.classCn = newsItem.classCn;
            news_ad.Statusdirect  = newsItem.statusdirect;
            // When the video JSON parses to a non-empty miniUrl, the video cover replaces ypic as
            // the banner image; otherwise ypic stays.
            if (newsItem.video != null && !newsItem.video.isJsonNull()) {
                VideoPackage videoInfo = VideoPackage.parser(GsonUtils.toJson(newsItem.video));
                if (!TextUtils.isEmpty(videoInfo.miniUrl)) {
                    news_ad.miniUrl = videoInfo.miniUrl;
                    news_ad.ImgUrl = videoInfo.cover;
                }
            }
            news_adList.add(news_ad);
        }

        if (news_adList.size() > 0) {
            BannerViewModel bannerViewModel = new BannerViewModel();
            bannerViewModel.setAdList(news_adList);
            // Here from is the limit chosen in onSuccess (11 or -1), not a source name.
            bannerViewModel.setLimit(from);
            return Collections.singletonList(bannerViewModel);
        } else {
            return null;
        }
    }


}
