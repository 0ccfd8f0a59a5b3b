/*
 * Builds the top section of a news list from the list parameters: head items from headData, then
 * function-menu items for the column, then city items when the column is flagged as an area. Each
 * part is optional and is skipped when its input is missing or yields nothing, so
 * buildAllViewModels always returns a list, possibly an empty one.
 */
package com.evnedor.wxhn.newslist.basenewslist;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.common.db.tables.NewsMenu;
import cn.com.elrotor.mobile.common.router.newslist.NewsListParams;

import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻列表头部、菜单和区域ViewModel构建工具
 */
public final class HeadViewAndFuncMenuViewAndCityViewUtil {

    /**
     * Holds static helpers only, and the private constructor stops instantiation.
     */
    private HeadViewAndFuncMenuViewAndCityViewUtil() {

    }

    /**
     * 获取区域ViewModels
     */
    private static ArrayList<BaseViewModel> getAreaViewModels(NewsListParams params) {
        // Area rows are wanted only when they are not hidden and a column id is set. The id must
        // parse as an int, or parseInt throws NumberFormatException.
        if (!params.hideAreaViews && !TextUtils.isEmpty(params.columnId)) {
            //只有栏目为区域时才显示
            Dingyue_list dingyueAreaListById = NewsDBHelper.getColumnById(Integer.parseInt(params.columnId));
            // getIsArea() must equal 1. A missing column row or any other value gives null.
            if (dingyueAreaListById != null && dingyueAreaListById.getIsArea() == 1) {
                return NewsListConverterUtil.toCityViewModels(dingyueAreaListById);
            }
        }
        return null;
    }

    /**
     * 获取菜单Views
     */
    private static ArrayList<BaseViewModel> getNewsMenuViewModels(NewsListParams params) {
        // Menu rows depend only on a non-empty column id. A null or empty menu list gives null.
        if (!TextUtils.isEmpty(params.columnId)) {
            List<NewsMenu> newsMenuList = NewsMenu.getNewsMenuList(params.columnId);
            if (newsMenuList != null && newsMenuList.size() > 0) {
                return NewsListConverterUtil.toFunctionMenuViewModels((ArrayList) NewsMenu.getNewsMenuList(params.columnId));
            }
        }
        return null;
    }

    /**
     * 获取头部区域Views
     */
    private static ArrayList<BaseViewModel> getHeadViewModels(NewsListParams params) {
        if (!TextUtils.isEmpty(params.headData)) {
            return NewsListConverterUtil.toHeadViewModels(params.headData);
        }
        return null;
    }

    public static ArrayList<BaseViewModel> buildAllViewModels(NewsListParams params) {
        // The order is fixed: head items, then menu items, then area items. Null or empty parts
        // add nothing.
        ArrayList<BaseViewModel> list = new ArrayList<>();
        //头部区域 Views*****************************************************************
        ArrayList<BaseViewModel> headViews = getHeadViewModels(params);
        if (headViews != null && headViews.size() > 0) {
            list.addAll(headViews);
        }
        // 菜单 Views*****************************************************************
        ArrayList<BaseViewModel> menuViews = getNewsMenuViewModels(params);
        if (menuViews != null && menuViews.size() > 0) {
            list.addAll(menuViews);
        }
        // 区域 Views*****************************************************************
        ArrayList<BaseViewModel> areaViews = getAreaViewModels(params);
        if (areaViews != null && areaViews.size() > 0) {
            list.addAll(areaViews);
        }
        return list;
    }
}
