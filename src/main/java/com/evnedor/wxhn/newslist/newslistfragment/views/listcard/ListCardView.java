/*
 * Shows a list card for type 28 or type 32 (see the class comment) whose items flip page by page
 * inside a ViewFlipper. setDataToView splits cardItems into up to three pages of up to three items
 * each. Each page is its own RecyclerView with a CardListRecyclerViewAdapter, and rows are
 * TitleCommentView instances. The top, middle and bottom layouts get click listeners that route
 * through ARouter and log Monitor events. Those listeners read the inherited viewModel field when
 * a click happens, not the argument passed to setDataToView.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.listcard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView;
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.wxhn.newslist.R;
import com.evnedor.wxhn.newslist.databinding.NewsListItemCardlistBinding;

import java.util.List;

/**
 * 24小时热点id 28
 * 同城玩hai  id32
 */
@SuppressLint("ViewConstructor")
public class ListCardView extends BaseNewsListItemView<NewsListItemCardlistBinding, ListcardViewModel> {
    public ListCardView(Context context) {
        super(context);
    }

    @Override
    public int setViewLayoutId() {
        return R.layout.news_list_item_cardlist;
    }

    /**
     * Every page gets a fresh RecyclerView and adapter, laid out as a vertical LinearLayoutManager
     * list.
     */
    private RecyclerView createRecyclerView(List<BaseViewModel> cardItemViewModels) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        CardListRecyclerViewAdapter cardListRecyclerViewAdapter = new CardListRecyclerViewAdapter(cardItemViewModels);
        recyclerView.setAdapter(cardListRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return recyclerView;
    }

    /**
     * Left empty, so a click on the card root does nothing; clicks are handled per layout below
     * and per row in TitleCommentView.
     */
    @Override
    public void onRootClick(View view) {

    }

    @Override
    public void setDataToView(ListcardViewModel listcardViewModel) {
        dataBinding.setViewModel(listcardViewModel);
        // Clearing first makes a rebind replace the earlier pages instead of adding more pages
        // after them.
        dataBinding.viewFlipper.removeAllViews();
        dataBinding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in));
        dataBinding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_top_out));
        // With a null model or null cardItems no page is added and flipping is not started, but
        // the click listeners below are still set.
        if (listcardViewModel != null && listcardViewModel.cardItems != null) {
            // Page one holds items 0 to 2. With seven items the pages are subList(0,3),
            // subList(3,6) and subList(6,7). With two items there is only subList(0,2), and an
            // empty list still adds one page with no rows.
            if (listcardViewModel.cardItems.size() >= 3) {
                dataBinding.viewFlipper.addView(createRecyclerView(listcardViewModel.cardItems.subList(0, 3)));
            } else {
                dataBinding.viewFlipper.addView(createRecyclerView(listcardViewModel.cardItems.subList(0, listcardViewModel.cardItems.size())));
            }
            // With exactly three items this branch adds subList(3,3), a second page with no rows.
            if (listcardViewModel.cardItems.size() >= 6) {
                dataBinding.viewFlipper.addView(createRecyclerView(listcardViewModel.cardItems.subList(3, 6)));
            } else if (listcardViewModel.cardItems.size() >= 3) {
                dataBinding.viewFlipper.addView(createRecyclerView(listcardViewModel.cardItems.subList(3, listcardViewModel.cardItems.size())));
            }

            // Items from index 9 on are never shown. With exactly six items this branch adds an
            // empty third page, subList(6,6).
            if (listcardViewModel.cardItems.size() >= 9) {
                dataBinding.viewFlipper.addView(createRecyclerView(listcardViewModel.cardItems.subList(6, 9)));
            } else if (listcardViewModel.cardItems.size() >= 6) {
                dataBinding.viewFlipper.addView(createRecyclerView(listcardViewModel.cardItems.subList(6, listcardViewModel.cardItems.size())));
            }

            dataBinding.viewFlipper.startFlipping();
        }

        // The click reaches this listener with view set to topLayout, so it navigates only when
        // the clicked view is topLayout and the type is 32.
        dataBinding.topLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == dataBinding.topLayout.getId() && viewModel.type == 32) {
                    ARouter.f()
                            .a("/social_sdk_library/web")
                            .a("url", "https://h5.newsapp.example/service/#/pages/city/citySelection?adviceid=" + ChangeCityColumnLiveData.getColumnId())
                            .w();
                }
            }
        });
        dataBinding.middleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when BaseApplication.sIsXinhunan is set, opening the same
                // city-selection web page as the top layout, with the current column id from
                // ChangeCityColumnLiveData.
                if (BaseApplication.sIsXinhunan) {
                    String columnId = ChangeCityColumnLiveData.getColumnId();
                    ARouter.f()
                            .a("/social_sdk_library/web")
                            .a("url", "https://h5.newsapp.example/service/#/pages/city/citySelection?adviceid=" + columnId)
                            .w();
                    //记录切换所在地模块点击数据
                    {
                        // Logs the tap with the card's cityName read at click time.
                        Monitor.getInstance().onEventWithParams("city_card_location", Monitor.buildParams(
                                new Pair("city_name", viewModel.cityName)
                        ));

                    }
                }
            }
        });

        dataBinding.bottomLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type 32 opens the channel with keyword hncity and type 28 opens hour24, each
                // logging its own "more" event; any other type does nothing.
                if (viewModel.type == 32) {
                    ARouter.f()
                            .a("/xhnnews/channel")
                            .a("keyword", "hncity")
                            .w();
                    Monitor.getInstance().onEvent("city_card_more");

                } else if (viewModel.type == 28) {
                    ARouter.f()
                            .a("/xhnnews/channel")
                            .a("keyword", "hour24")
                            .w();
                    Monitor.getInstance().onEvent("24hot_card_more");
                }
            }
        });
    }

}
