/*
 * Implements the news-list service that other modules reach through a service lookup. It turns
 * database rows into list view models, builds list fragments from NewsListParams and starts
 * screens from the application context. Several open methods fill a NewsListParams, serialize it
 * with Gson into the NewsListFragmentParams extra and start NewsListActivity. That activity reads
 * the extra back and passes the params to createNewsListFragment. createNewsListFragment picks a
 * banner fragment or a category fragment, and it may fill in the type and url from the local
 * subscription table before it hands the params over as fragment arguments.
 */
package com.evnedor.wxhn.newslist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_data;
import cn.com.elrotor.mobile.common.services.newslist.INewsListFragmentService;
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType;
import cn.com.elrotor.mobile.common.utils.MathUtil;

import com.evnedor.wxhn.newslist.home.NewsCategoryFragment;
import com.evnedor.wxhn.newslist.home.utils.NewsListConverterUtil;
import com.evnedor.wxhn.newslist.home.views.theme.activitys.ContentThemeActivity;
import com.evnedor.wxhn.newslist.home.views.theme.fragments.ContentThemeFragment;
import com.evnedor.wxhn.newslist.readhistory.ReadHistoryActivity;
import com.evnedor.wxhn.newslist.willremove.newslistwithbanner.NewsListWithBannerFragment;
import com.evnedor.wxhn.newslist.willremove.wenzheng.WenZhengNewsListRecyclerViewAdapter;
import com.google.auto.service.AutoService;

import java.util.List;

/**
 * AutoService writes service-loader metadata for INewsListFragmentService, so callers can find
 * this class without referencing it directly.
 */
@AutoService(INewsListFragmentService.class)
public class NewsListFragmentService implements INewsListFragmentService {
    @Override
    public List<BaseViewModel> buildZhuantiItems(List<Zhuanti_data> list, String title) {
        return NewsListConverterUtil.convertTopicList(list, title);
    }

    @Override
    public List<BaseViewModel> buildNewsItems(List<News_list> list) {
        return NewsListConverterUtil.convertNewsList(list);
    }

    @Override
    public void openReadHistoryList() {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it. Intent flags are OR-ed, so adding the flag again below has no
        // further effect.
        Intent intent = new Intent(ComposeBaseApplication.instance, NewsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NewsListParams newsListFragmentParams = new NewsListParams();
        newsListFragmentParams.title = "阅读历史";
        newsListFragmentParams.type = NewsListStringType.READ_HISTORY.value;
        // The params go under the key that NewsListActivity checks first, so the activity uses
        // them instead of separate extras.
        intent.putExtra("NewsListFragmentParams", GsonUtils.toJson(newsListFragmentParams));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public void openReadHistory() {
        // Starts the separate read-history screen with no params, unlike openReadHistoryList,
        // which goes through NewsListActivity.
        Intent intent = new Intent(ComposeBaseApplication.instance, ReadHistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public void openFavoriteList() {
        Intent intent = new Intent(ComposeBaseApplication.instance, NewsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NewsListParams newsListFragmentParams = new NewsListParams();
        newsListFragmentParams.title = "收藏";
        newsListFragmentParams.type = NewsListStringType.MY_FAVORITE.value;
        intent.putExtra("NewsListFragmentParams", GsonUtils.toJson(newsListFragmentParams));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }


    @Override
    public Fragment createNewsListFragment(NewsListParams params) {
        // With withBanner set, the params go to the banner fragment as a JSON string. They skip
        // the push/hot marking and the database lookup below.
        if (params.withBanner) {
            Fragment mFragment = new NewsListWithBannerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("NewsListFragmentParams", GsonUtils.toJson(params));
            mFragment.setArguments(bundle);
            return mFragment;
        }
        //重点信息
        if (NewsListStringType.YAO_WEN_TUI_SONG.value.equalsIgnoreCase(params.type)) {
            // Push lists and 24-hour hot lists both get isPushOrHotList. The comparison ignores
            // case, and a null type matches neither case because equalsIgnoreCase(null) is false.
            params.isPushOrHotList = true;
        }
        //24小时新闻
        else if (NewsListStringType.HOT_24_HOURS_NEWS.value.equalsIgnoreCase(params.type)) {
            params.isPushOrHotList = true;
        }

        Fragment mFragment = new NewsCategoryFragment();
        Bundle bundle = new Bundle();

        // The subscription table is consulted only when the id is numeric and no url was given. A
        // row whose class type is url or 1 replaces the type and url. For example, id 42 with an
        // empty url and a row typed url takes that row's url.
        if (MathUtil.isNumeric(params.id)) {
            //通过本地数据库返回该栏目的mode
            if (TextUtils.isEmpty(params.url)) {
                Dingyue_list_base dingyue_list_base = NewsDBHelper.getDingyueByClassId(params.id);
                if (dingyue_list_base != null && ("url".equalsIgnoreCase(dingyue_list_base.getClassType()) || "1".equalsIgnoreCase(dingyue_list_base.getClassType()))) {
                    params.type = dingyue_list_base.getClassType();
                    params.url = dingyue_list_base.getUrl();
                }
            }
        }
        // The params are stored as a Serializable, after the changes above were made in place on
        // the caller's object. The caller therefore sees the new type, url and flag too.
        bundle.putSerializable("NewsListFragmentParams", params);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public Fragment createListFragment(boolean focusTheme) {
        // Builds a ContentThemeFragment whose arguments carry the isFocusTheme flag.
        Fragment mListFragment = new ContentThemeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFocusTheme", true);
        mListFragment.setArguments(args);
        return mListFragment;
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<BaseViewModel> list, String type) {
        // Wraps the given view models in a WenZhengNewsListRecyclerViewAdapter.
        return new WenZhengNewsListRecyclerViewAdapter(list);
    }

    @Override
    public void openFastZhuanti(String id, String title) {
        // Sends id, title and the FAST_ZHUANTI type. If the id is numeric, createNewsListFragment
        // may still fill in a url from the database.
        Intent intent = new Intent(ComposeBaseApplication.instance, NewsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NewsListParams params = new NewsListParams();
        params.title = title;
        params.id = id;
        params.type = NewsListStringType.FAST_ZHUANTI.value;
        intent.putExtra("NewsListFragmentParams", GsonUtils.toJson(params));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public void openContentTheme() {
        // Starts the content-theme screen with no extras.
        Intent intent = new Intent(ComposeBaseApplication.instance, ContentThemeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public void openPushList(String title) {
        Intent intent = new Intent(ComposeBaseApplication.instance, NewsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NewsListParams params = new NewsListParams();
        params.title = title;
        // The push type makes createNewsListFragment set isPushOrHotList for this list.
        params.type = NewsListStringType.YAO_WEN_TUI_SONG.value;
        intent.putExtra("NewsListFragmentParams", GsonUtils.toJson(params));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }

    @Override
    public void openHuati(String title, String id) {
        // The arguments here are title then id, the reverse of openFastZhuanti.
        Intent intent = new Intent(ComposeBaseApplication.instance, NewsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NewsListParams params = new NewsListParams();
        params.title = title;
        params.id = id;
        params.type = NewsListStringType.HUATI.value;
        intent.putExtra("NewsListFragmentParams", GsonUtils.toJson(params));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComposeBaseApplication.instance.startActivity(intent);
    }
}
