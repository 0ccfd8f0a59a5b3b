/*
 * Draws one row of a list card and handles taps on it. setDataToView only hands the item view
 * model to the data binding. onRootClick picks the target from the item's type and openMode,
 * navigates through IntentUtil or ARouter, and logs a Monitor event with the title and the
 * router's newsId. Types other than 28 and 32 do nothing on click.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.common.router.IntentUtil;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.CardlistRecyclerviewitemBinding;

public class TitleCommentView extends BaseNewsListItemView<CardlistRecyclerviewitemBinding,  ListcardItemViewModel> {
    public TitleCommentView(Context context) {
        super(context);
    }

    @Override
    public void onRootClick(View view) {

        // Type 28 rows always navigate through their router and log as 24hot_card_list.
        if (viewModel.type == 28) {
            IntentUtil.navigate(view.getContext(), viewModel.router);

            Monitor.getInstance().onEventWithParams(
                    "24hot_card_list",
                    Monitor.buildParams(
                            new Pair("news_title", viewModel.title.toString()),
                            new Pair("news_id", viewModel.router.newsId)));

        } else if (viewModel.type == 32) {

            //切换城市-打开webview
            if (viewModel.openMode == 0) {
                // Despite the variable name, this holds the column id, which is appended to the
                // city-selection page URL.
                String cityXinhunanUrl = ChangeCityColumnLiveData.getColumnId();
                ARouter.f()
                        .a("/social_sdk_library/web")
                        .a("url", "https://h5.newsapp.example/service/#/pages/city/citySelection?adviceid=" + cityXinhunanUrl)
                        .w();
                //记录切换城市h5打开的数据
                {
                    // is_city_h5 is "1" here and "0" on the native branch, so both branches share
                    // the city_card_list event.
                    Monitor.getInstance().onEventWithParams(
                            "city_card_list",
                            Monitor.buildParams(
                                    new Pair("news_title", viewModel.title.toString()),
                                    new Pair("news_id", viewModel.router.newsId),
                                    new Pair("is_city_h5", "1")
                            ));


                }
            } else { //其它正常城市打开
                // Reached for any openMode other than 0, including the default -1.
                IntentUtil.navigate(view.getContext(), viewModel.router);
                //记录正常城市打开的数据
                {
                    Monitor.getInstance().onEventWithParams("city_card_list",
                            Monitor.buildParams(
                                    new Pair("news_title", viewModel.title.toString()),
                                    new Pair("news_id", viewModel.router.newsId),
                                    new Pair("is_city_h5", "0")
                            ));

                }
            }
        }
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.cardlist_recyclerviewitem;
    }

    @Override
    public void setDataToView(ListcardItemViewModel listcardItemViewModel) {
            // No other view state is set here.
            dataBinding.setViewModel(listcardItemViewModel);
    }

}
