/*
 * Builds the home feed of channel 2638 from one CGI response. load requests the
 * "get_xiangwen_main" data, and onSuccess turns the returned bean into an ordered list of view
 * models: banners, the channel menu, a complaint entry, the headline block and, when present, the
 * video block. The menu is stored through NewsMenu before it is shown. Headline and video items
 * are parsed into News_list records tagged with the channel id. Failures pass only the throwable's
 * message on to loadFail.
 */
package cn.com.elrotor.mobile.xiangwen.xiangwenchannel.models;

import android.text.Spanned;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.views.RoundedBackgroundSpan;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;
import cn.com.elrotor.mobile.xiangwen.api.CgiNewsListApiInterface;
import cn.com.elrotor.mobile.xiangwen.api.beans.XiangwenChannelCgiHomeBean;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.gotocomplaint.GoToComplaintViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoListItemViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwentoutiao.XiangWenTouTiaoViewModel;
import cn.com.elrotor.mobile.xiangwen.xiangwenchannel.views.xiangwenvideoview.XiangWenVideoViewModel;

import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.banner.models.BannerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * XiangWen 频道首页数据
 */
public class XiangWenChannelHomeCgiModel extends MvvmBaseModel<XiangwenChannelCgiHomeBean, List<BaseViewModel>> {
    /**
     * Channel id under which the menu is saved and read back, and with which every headline and
     * video item is parsed.
     */
    public static final String CHANNEL_ID = "2638";

    public XiangWenChannelHomeCgiModel() {
        super(false, "xiangwen_channel_home_cgi", null);
    }

    @Override
    public void load() {
        // Subscribes a BaseObserver built with this model to the CGI request, sending the API key
        // and the fixed name "get_xiangwen_main".
        CgiApi.getService(CgiNewsListApiInterface.class).getCgiData(CgiApi.API_KEY, "get_xiangwen_main").subscribe(new BaseObserver<XiangwenChannelCgiHomeBean>(XiangWenChannelHomeCgiModel.this, this));
    }


    @Override
    public void onFailure(ResponseThrowable responseThrowable) {
        loadFail(responseThrowable.getMessage());
    }

    @Override
    public void onSuccess(XiangwenChannelCgiHomeBean retBean, boolean appendHistory) {
        // The order of the adds below is the order of the rows: banners, menu, complaint entry,
        // headline block, then the optional video block.
        ArrayList<BaseViewModel> baseViewModels = new ArrayList();
        //加入 Banner
        XiangwenChannelCgiHomeBean.Item lunbotu = retBean.data.lunbotu;
        baseViewModels.addAll(BannerModel.convertToBanners(lunbotu.value, lunbotu.id, -1));

        //加入 频道菜单
        NewsMenu.saveNewsMenu(retBean.data.menu, CHANNEL_ID);
        // The menu is read back after it is saved, so the rows show what NewsMenu holds for
        // channel 2638; reading before saving would miss this response's menu.
        List newsMenus = NewsMenu.getNewsMenuList(CHANNEL_ID);
        ArrayList newsListViewModels = NewsListConverterUtil.convertNewsMenus((ArrayList) newsMenus);
        baseViewModels.addAll(newsListViewModels);

        //加入 去投诉
        baseViewModels.add(new GoToComplaintViewModel());

        //加入 XiangWen 头条
        BaseViewModel xiangwenTouTiaoViewModel = buildTouTiaoViewModel(retBean.data.toutiao);
        // buildTouTiaoViewModel never returns null, so the headline block is always added, even
        // when it has no items.
        baseViewModels.add(xiangwenTouTiaoViewModel);

        //加入 XiangWen 视频
        BaseViewModel xiangwenVideoViewModel = buildVideoViewModel(retBean.data.shipin);
        // The video block is skipped when shipin or its value list is null; an empty list still
        // yields a block with no news.
        if (xiangwenVideoViewModel != null) {
            baseViewModels.add(xiangwenVideoViewModel);
        }
        notifyResultToListeners(retBean, baseViewModels, appendHistory);
    }

    /**
     * Copies id and pic, then makes one row per news item in response order; a null or empty value
     * list leaves the rows empty.
     */
    private BaseViewModel buildTouTiaoViewModel(XiangwenChannelCgiHomeBean.Item item) {
        XiangWenTouTiaoViewModel xiangWenTouTiaoViewModel = new XiangWenTouTiaoViewModel();
        xiangWenTouTiaoViewModel.id = item.id;
        xiangWenTouTiaoViewModel.pic = item.pic;
        if(item.value!= null && item.value.size() > 0){
            for(int i = 0; i < item.value.size();i++){
                NewsListBean.NewsItem newsItem = item.value.get(i);
                News_list newsList = News_list.parseNewsItem(new News_list(), newsItem, CHANNEL_ID, false );
                XiangWenTouTiaoListItemViewModel model = new XiangWenTouTiaoListItemViewModel();
                if (!TextUtils.isEmpty(newsList.titleTag)) {
                    model.title.append(newsList.titleTag);
                    // The rounded background covers only the tag characters, from 0 to the tag's
                    // length. With tag "AB" and title "News", the text is "ABNews" and the span
                    // covers indexes 0 to 2; no separator is added.
                    model.title.setSpan(new RoundedBackgroundSpan(newsList.titleTagColor, newsList.titleTagBackgroundColor),0,newsList.titleTag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                model.title.append(newsList.title);
                model.router = NewsListConverterUtil.getRouter(newsList);
                model. newsListString = GsonUtils.toJson(newsList);
                xiangWenTouTiaoViewModel.list.add(model);
            }
        }

        return xiangWenTouTiaoViewModel;
    }

    /**
     * Uses at most the first two items of the list and ignores the rest.
     */
    private BaseViewModel buildVideoViewModel(XiangwenChannelCgiHomeBean.Item item) {
        if(item == null || item.value == null){
            return null;
        }
        XiangWenVideoViewModel xiangWenVideoViewModel = new XiangWenVideoViewModel();
        xiangWenVideoViewModel.id = item.id;
        if(item.value.size() > 0){
            NewsListBean.NewsItem newsItem = item.value.get(0);
            News_list newsList = News_list.parseNewsItem(new News_list(), newsItem, CHANNEL_ID, false);
            xiangWenVideoViewModel.firstNews = newsList;
            // The cover falls back to the video package cover when the item has no picture. With a
            // single item only the first slots are filled, and the second slots stay unset.
            if (TextUtils.isEmpty(newsList.pic)) {
                xiangWenVideoViewModel.firstCover = newsList.videoPackage.cover;
            } else {
                xiangWenVideoViewModel.firstCover = newsList.pic;
            }
        }
        if(item.value.size()> 1){
            NewsListBean.NewsItem newsItem = item.value.get(1);
            News_list newsList = News_list.parseNewsItem(new News_list(), newsItem, CHANNEL_ID, false);
            xiangWenVideoViewModel.secondNews = newsList;
            if (TextUtils.isEmpty(newsList.pic)) {
                xiangWenVideoViewModel.secondCover = newsList.videoPackage.cover;
            } else {
                xiangWenVideoViewModel.secondCover = newsList.pic;
            }
        }
        return xiangWenVideoViewModel;
    }
}
