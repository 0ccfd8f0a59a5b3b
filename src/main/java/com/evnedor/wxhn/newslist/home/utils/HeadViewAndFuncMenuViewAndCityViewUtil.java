/*
 * Builds the view models shown above a channel's news list from its NewsListParams: a top picture,
 * the channel's function menu read from the database, and a subscription card. Each getter returns
 * null when its part does not apply. buildAllViewModels joins the non-empty parts in a fixed order
 * into one list.
 */
package com.evnedor.wxhn.newslist.home.utils;

import android.text.TextUtils;

import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;

import java.util.ArrayList;
import java.util.List;

public final class HeadViewAndFuncMenuViewAndCityViewUtil {
    /**
     * 订阅模块
     */
    public static ArrayList<BaseViewModel> getSubscriptionModels(NewsListParams params){
        // A card needs hideSubscription unset and a non-empty class id; the channel's subscription
        // row is then looked up in the local database.
        if (!params.hideSubscription && !TextUtils.isEmpty(params.classId)){
            final Dingyue_list_base dingyueByClassId = NewsDBHelper.getDingyueByClassId(params.classId);
            // Only a row with getIsArea() equal to 1 yields a card; any other value, or no row at
            // all, falls through to null.
            if (dingyueByClassId != null && dingyueByClassId.getIsArea() == 1){
                // 是地方站新闻
                return NewsListConverterUtil.wrapDingyueList(dingyueByClassId);
            }
        }
        return null;
    }

    /**
     * 功能菜单模块
     */
    public static ArrayList<BaseViewModel> getNewsMenuModels(NewsListParams params){
        if (!TextUtils.isEmpty(params.classId)){
            List<NewsMenu> newsMenuList = NewsMenu.findByColumnId(params.classId);
            // A null or empty menu list yields null rather than an empty list.
            if (newsMenuList != null && newsMenuList.size() > 0){
                return NewsListConverterUtil.wrapMenuList((ArrayList<NewsMenu>) NewsMenu.findByColumnId(params.classId));
            }
        }
        return null;
    }

    /**
     * 构建头部模块
     */
    public static ArrayList<BaseViewModel> getHeaderModels(NewsListParams params){
        if (!TextUtils.isEmpty(params.topPic)) {
            return NewsListConverterUtil.wrapTopPicList(params.topPic);
        }
        return null;
    }

    /**
     * 构建本頻道所有头部模块
     */
    public static ArrayList<BaseViewModel> buildAllViewModels(NewsListParams params){
        // Never returns null: with no top picture, no menu and no qualifying subscription, the
        // result is an empty list. The order is header, then menu, then subscription.
        final ArrayList<BaseViewModel> preBuild = new ArrayList<BaseViewModel>();
        ArrayList<BaseViewModel> headerModels = getHeaderModels(params);
        if (headerModels != null && headerModels.size() > 0){
            preBuild.addAll(headerModels);
        }
        ArrayList<BaseViewModel> funcMenuModels = getNewsMenuModels(params);
        if (funcMenuModels != null && funcMenuModels.size() > 0){
            preBuild.addAll(funcMenuModels);
        }
        ArrayList<BaseViewModel> subscriptionModels = getSubscriptionModels(params);
        if (subscriptionModels != null && subscriptionModels.size() > 0){
            preBuild.addAll(subscriptionModels);
        }
        return preBuild;
    }
}
