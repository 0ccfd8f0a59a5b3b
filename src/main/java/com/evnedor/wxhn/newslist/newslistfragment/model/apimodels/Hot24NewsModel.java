/*
 * Loads a ranked channel from the CGI channel API and puts the response's city items ahead of the
 * regular items. Everything is converted into Hot24 wrapper view models that carry a date-and-time
 * label and a flag saying whether the next row falls on another date. Rows that came from city
 * items are marked as top city rows, with a bottom line only on the last of them. Requests are
 * made only when BaseApplication.sIsXinhunan is true.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.NewsListBean;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.CgiApi;

import com.evnedor.wxhn.newslist.api.CgiNewsListApiInterface;
import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.newslistfragment.views.bigpicture.BigPictureViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24BigPicViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.hot24newsviews.Hot24VideoViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.huati.HuatiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.newsnormal.NewsNormalViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.rewen.ReWenViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.tuji.TujiViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.video.VideoViewModel;
import com.evnedor.wxhn.newslist.newslistfragment.views.witnessview.WitnessViewModel;

import java.util.ArrayList;
import java.util.List;

public class Hot24NewsModel extends INewsListModel<NewsListBean, List<BaseViewModel>> {

    /**
     * The rank ID the factory passes for column type 13; it is sent as the channel name of the
     * request.
     */
    private String channelType;

    public Hot24NewsModel(String channelType) {
        // The last superclass argument is 1 when sIsXinhunan is false and 0 when it is true, the
        // same choice PushModel makes.
        super(true, null, null, !BaseApplication.sIsXinhunan ? 1 : 0);
        this.channelType = channelType;
    }

    @Override
    @SuppressLint("CheckResult")
    public void load() {
        // With the flag false this method issues no request, so neither onSuccess nor onFailure is
        // reached from here.
        if (BaseApplication.sIsXinhunan) {
            CgiApi.createApi(CgiNewsListApiInterface.class).getNewsListByChannel(
                    CgiApi.cgiHost,
                    "get_channel_news",
                    channelType,
                    String.valueOf(pageNumber),
                    ChangeCityColumnLiveData.getCityId()
            ).subscribe(new BaseObserver(this, this));
        }
    }

    @Override
    public void onSuccess(NewsListBean model, boolean isCache) {
        int citySize = 0;
        // City items are inserted at index 0 of value, keeping their order, and citySize counts
        // them. For 2 city items and 5 regular ones, the list becomes 7 items with the city items
        // at positions 0 and 1. This step needs value to be non-null whenever city is non-empty.
        if (model != null && model.data != null && model.data.city != null && !model.data.city.isEmpty()) {
            model.data.value.addAll(0, model.data.city);
            citySize = citySize + model.data.city.size();
        }
        List<NewsListBean.NewsItem> items = null;
        if (model != null && model.data != null) {
            items = model.data.value;
        }
        // Parsed under the fixed ID "0" rather than channelType.
        List<News_list> newsList = News_list.parseNewsList(items, "0", false);
        List<BaseViewModel> adapterEntityList = NewsListConverterUtil.toViewModels(newsList);
        adapterEntityList = toHot24ViewModels(adapterEntityList);
        //城市新闻置于列表顶部
        for (int i = 0; i < citySize; i++) {
            adapterEntityList.get(i).isTopCityView = true;
            if (i < citySize - 1) {
                adapterEntityList.get(i).isShowBottomLine = false;
            } else {
                adapterEntityList.get(i).isShowBottomLine = true;
            }

        }
        notifyResultToListeners(model, adapterEntityList, isCache);
    }

    @Override
    public void onFailure(ResponseThrowable t) {
        loadFail(t.getMessage());
    }

    @Override
    public void onItemClick(BaseViewModel itemViewModel) {

    }


    /**
     * Wraps every input into exactly one Hot24 wrapper, in the same order. NewsNormal, BigPicture
     * and Video items are wrapped as they are. Every other type goes into a
     * Hot24NewsNormalViewModel around a NewsNormalViewModel. That inner model is either built from
     * the item's title, bottom view model and router or, for ReWen items, taken from the item
     * itself.
     */
    private List<BaseViewModel> toHot24ViewModels(List<BaseViewModel> viewModelList) {
        List<BaseViewModel> list = new ArrayList<>();
        for (int i = 0; i < viewModelList.size(); i++) {
            if (viewModelList.get(i) instanceof NewsNormalViewModel) {
                Hot24NewsNormalViewModel hot24NewsNormalViewModel = new Hot24NewsNormalViewModel();
                hot24NewsNormalViewModel.newsNormalViewModel = ((NewsNormalViewModel) viewModelList.get(i));
                hot24NewsNormalViewModel.dateTime = DateUtil.formatDate(
                        hot24NewsNormalViewModel.newsNormalViewModel.bottomViewModel.publishTime);

                // nextDateChanged is computed while dateTime still holds only the date, because
                // isDateChanged compares date strings; appending the time first would make any two
                // rows look different. The last row has no successor and keeps the field's
                // default.
                if (i + 1 < viewModelList.size()) {
                    hot24NewsNormalViewModel.nextDateChanged = isDateChanged(
                            hot24NewsNormalViewModel.dateTime, viewModelList.get(i + 1));
                }
                // The final label is the date, three spaces, then the formatted time.
                hot24NewsNormalViewModel.dateTime = hot24NewsNormalViewModel.dateTime
                        + "   " + DateUtil.formatTime(hot24NewsNormalViewModel.newsNormalViewModel.bottomViewModel.publishTime);
                list.add(hot24NewsNormalViewModel);
            } else if (viewModelList.get(i) instanceof BigPictureViewModel) {
                Hot24BigPicViewModel bigPictureViewModel = new Hot24BigPicViewModel();
                bigPictureViewModel.bigPictureViewModel = ((BigPictureViewModel) viewModelList.get(i));
                bigPictureViewModel.dateTime = DateUtil.formatDate(
                        bigPictureViewModel.bigPictureViewModel.bottomViewModel.publishTime);

                if (i + 1 < viewModelList.size()) {
                    bigPictureViewModel.nextDateChanged = isDateChanged(
                            bigPictureViewModel.dateTime, viewModelList.get(i + 1));
                }
                bigPictureViewModel.dateTime = bigPictureViewModel.dateTime
                        + "   " + DateUtil.formatTime(bigPictureViewModel.bigPictureViewModel.bottomViewModel.publishTime);
                list.add(bigPictureViewModel);
            } else if (viewModelList.get(i) instanceof VideoViewModel) {
                Hot24VideoViewModel videoViewModel = new Hot24VideoViewModel();
                videoViewModel.videoViewModel = ((VideoViewModel) viewModelList.get(i));
                // Video items read their publish time from commonBottomViewModel rather than
                // bottomViewModel.
                videoViewModel.dateTime = DateUtil.formatDate(
                        videoViewModel.videoViewModel.commonBottomViewModel.publishTime);

                if (i + 1 < viewModelList.size()) {
                    videoViewModel.nextDateChanged = isDateChanged(
                            videoViewModel.dateTime, viewModelList.get(i + 1));
                }
                videoViewModel.dateTime = videoViewModel.dateTime
                        + "   " + DateUtil.formatTime(videoViewModel.videoViewModel.commonBottomViewModel.publishTime);
                list.add(videoViewModel);
            } else {
                Hot24NewsNormalViewModel hot24NewsNormalViewModel = new Hot24NewsNormalViewModel();
                NewsNormalViewModel newsNormalViewModel = new NewsNormalViewModel();
                // Tuji, Huati and Witness items copy title, publish time, bottom view model and
                // router into the fresh model. For Huati, the title is appended to the existing
                // title object instead of replacing it.
                if (viewModelList.get(i) instanceof TujiViewModel) {
                    newsNormalViewModel.title = ((TujiViewModel) viewModelList.get(i)).title;
                    newsNormalViewModel.publishTime = ((TujiViewModel) viewModelList.get(i)).bottomViewModel.publishTime;
                    newsNormalViewModel.bottomViewModel = ((TujiViewModel) viewModelList.get(i)).bottomViewModel;
                    newsNormalViewModel.router = ((TujiViewModel) viewModelList.get(i)).router;
                } else if (viewModelList.get(i) instanceof HuatiViewModel) {
                    newsNormalViewModel.title.append(((HuatiViewModel) viewModelList.get(i)).title);
                    newsNormalViewModel.publishTime = ((HuatiViewModel) viewModelList.get(i)).bottomViewModel.publishTime;
                    newsNormalViewModel.bottomViewModel = ((HuatiViewModel) viewModelList.get(i)).bottomViewModel;
                    newsNormalViewModel.router = ((HuatiViewModel) viewModelList.get(i)).router;
                } else if (viewModelList.get(i) instanceof WitnessViewModel) {
                    newsNormalViewModel.title = ((WitnessViewModel) viewModelList.get(i)).title;
                    newsNormalViewModel.publishTime = ((WitnessViewModel) viewModelList.get(i)).bottomViewModel.publishTime;
                    newsNormalViewModel.bottomViewModel = ((WitnessViewModel) viewModelList.get(i)).bottomViewModel;
                    newsNormalViewModel.router = ((WitnessViewModel) viewModelList.get(i)).router;
                }

                // Checked after the branch above, so a ReWen item replaces the fresh model with
                // its own inner NewsNormalViewModel.
                if (viewModelList.get(i) instanceof ReWenViewModel) {
                    newsNormalViewModel = ((ReWenViewModel) viewModelList.get(i)).newsNormalViewModel;
                }

                hot24NewsNormalViewModel.newsNormalViewModel = newsNormalViewModel;
                hot24NewsNormalViewModel.dateTime = DateUtil.formatDate(
                        newsNormalViewModel.bottomViewModel.publishTime);

                if (i + 1 < viewModelList.size()) {
                    hot24NewsNormalViewModel.nextDateChanged = isDateChanged(
                            hot24NewsNormalViewModel.dateTime, viewModelList.get(i + 1));
                }
                hot24NewsNormalViewModel.dateTime = hot24NewsNormalViewModel.dateTime
                        + "   " + DateUtil.formatTime(hot24NewsNormalViewModel.newsNormalViewModel.bottomViewModel.publishTime);
                list.add(hot24NewsNormalViewModel);
            }


        }

        return list;
    }


    /**
     * Returns true when the next item's formatted date differs from time. Only NewsNormal,
     * BigPicture and Video items are compared. For any other type, such as Tuji, Huati, Witness or
     * ReWen, the result is false, so no date change is flagged before such a row. Each branch
     * builds a throwaway wrapper only to format the date.
     */
    private boolean isDateChanged(String time, BaseViewModel baseViewModel) {
        if (baseViewModel instanceof NewsNormalViewModel) {
            Hot24NewsNormalViewModel hot24NewsNormalViewModel = new Hot24NewsNormalViewModel();
            hot24NewsNormalViewModel.newsNormalViewModel = ((NewsNormalViewModel) baseViewModel);
            hot24NewsNormalViewModel.dateTime = DateUtil.formatDate(
                    hot24NewsNormalViewModel.newsNormalViewModel.bottomViewModel.publishTime);
            return !TextUtils.equals(time, hot24NewsNormalViewModel.dateTime);
        }
        if (baseViewModel instanceof BigPictureViewModel) {
            Hot24BigPicViewModel bigPictureViewModel = new Hot24BigPicViewModel();
            bigPictureViewModel.bigPictureViewModel = ((BigPictureViewModel) baseViewModel);
            bigPictureViewModel.dateTime = DateUtil.formatDate(
                    bigPictureViewModel.bigPictureViewModel.bottomViewModel.publishTime);
            return !TextUtils.equals(time, bigPictureViewModel.dateTime);
        }
        if (baseViewModel instanceof VideoViewModel) {
            Hot24VideoViewModel videoViewModel = new Hot24VideoViewModel();
            videoViewModel.videoViewModel = ((VideoViewModel) baseViewModel);
            videoViewModel.dateTime = DateUtil.formatDate(
                    videoViewModel.videoViewModel.commonBottomViewModel.publishTime);
            return !TextUtils.equals(time, videoViewModel.dateTime);
        }
        return false;
    }

}
