/*
 * Pages the locally stored favorites into list items instead of calling a server. load waits 100
 * ms on a Handler, reads every Shoucang row newest id first, and cuts out the page selected by
 * pageNumber. onSuccess then forwards the converted items to listeners; an empty or exhausted
 * table yields a null list. deleteFavorite removes the stored rows that match a list item's
 * router, so later loads no longer return them.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.ApiConstants;
import cn.com.elrotor.mobile.common.beans.VideoPackage;
import cn.com.elrotor.mobile.common.db.NewsDBHelper;
import cn.com.elrotor.mobile.common.db.tables.News_list;
import cn.com.elrotor.mobile.common.db.tables.Shoucang;

import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoucangModel extends INewsListModel<List<BaseViewModel>, List<BaseViewModel>> {

    public ShoucangModel() {
        super(true, null, null, 0);
    }

    @Override
    public void load() {
        // 延迟100ms后从数据库分页读取收藏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                int perPage = ApiConstants.PER_PAGE;

                RuntimeExceptionDao<Shoucang, Integer> dbDao = NewsDBHelper.getInstance(BaseApplication.INSTANCE).getDBDao(Shoucang.class);
                try {
                    // The whole table is read and sliced in memory; pageNumber only chooses the
                    // window.
                    List<Shoucang> shoucangList = dbDao.queryBuilder().orderBy("id", false).query();

                    if (shoucangList == null || shoucangList != null && shoucangList.size() == 0) {
                        onSuccess(null,false);
                    } else if (shoucangList.size() <= pageNumber * perPage) {
                        onSuccess(null, false);
                    } else {
                        List<Shoucang> needList = shoucangList.subList(pageNumber * perPage, shoucangList.size() < (pageNumber + 1) * perPage ? shoucangList.size() : (pageNumber + 1) * perPage);

                        // Shoucang rows are iterated as News_list, so each favorite carries the
                        // news fields. Items with a video string get a parsed VideoPackage, titled
                        // after the item, before conversion.
                        for (News_list newslist : needList
                        ) {
                            if (!TextUtils.isEmpty(newslist.video)) {
                                newslist.videoPackage = VideoPackage.parser(newslist.video);
                                newslist.videoPackage.title = newslist.title;
                            }
                        }
                        onSuccess(NewsListConverterUtil.convertFavoriteList(needList), false);
                    }
                } catch (SQLException e) {
                    onFailure(new ResponseThrowable(e.getMessage(), e, 0));
                    e.printStackTrace();
                }
            }
        },100);
    }

    @Override
    public void deleteFavorite(BaseViewModel viewModel) {
        if (viewModel != null && viewModel.router != null) {
            RuntimeExceptionDao<Shoucang, Integer> dbDao = NewsDBHelper.getInstance(BaseApplication.INSTANCE).getDBDao(Shoucang.class);
            Map<String, Object> fieldValues = new HashMap<String, Object>();
            // Every row whose newsID, classId and zt equal the router's values is deleted, so
            // duplicate favorites of one item go together. A null view model or router does
            // nothing.
            fieldValues.put("newsID", viewModel.router.newsId);
            fieldValues.put("classId", viewModel.router.classId);
            fieldValues.put("zt", viewModel.router.zt);
            List<Shoucang> lists = dbDao.queryForFieldValues(fieldValues);
            if (lists != null && lists.size() > 0) {
                dbDao.delete(lists);
            }
        }
    }

    @Override
    public void onSuccess(List<BaseViewModel> viewModels,boolean isFirstPage) {
        notifyResultToListeners(null, viewModels,isFirstPage);
    }

    @Override
    public void onFailure(ResponseThrowable responseThrowable) {

    }

}
