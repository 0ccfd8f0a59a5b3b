/*
 * Serves the locally stored reading history instead of a network list. load reads the history JSON
 * from SharedPreferences, converts the entries to view models and delivers them through onSuccess,
 * which passes a null raw model.
 */
package com.evnedor.wxhn.newslist.newslistfragment.model.apimodels;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.elrotor.mobile.base.customview.BaseViewModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.common.db.tables.History_list;

import com.evnedor.wxhn.newslist.newslistfragment.model.INewsListModel;
import com.evnedor.wxhn.newslist.newslistfragment.utils.NewsListConverterUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 读取本地阅读历史类
 */
public class ReadHistoryModel extends INewsListModel<List<BaseViewModel>, List<BaseViewModel>> {

    public ReadHistoryModel() {
        super(true, null, null, 0);
    }

    @Override
    public void onSuccess(List<BaseViewModel> model, boolean isCache) {
        notifyResultToListeners(null, model, isCache);
    }


    @Override
    public void load() {
        // The work is posted with a 100 ms delay on a Handler bound to the calling thread's
        // Looper, so the result arrives asynchronously.
        new Handler().postDelayed(() -> {
            // Only page 0 reads history. Any later page, an empty stored string, a null parse
            // result or an empty list all deliver null, so the whole history comes in one page.
            if (pageNumber == 0 && !TextUtils.isEmpty(SharedPreferencesTools.getReadHistoryList())) {
                List<History_list> list = GsonUtils.fromLocalJson(
                        SharedPreferencesTools.getReadHistoryList(),
                        new TypeToken<List<History_list>>() {
                        }.getType());
                if (list == null || (list != null && list.size() == 0)) {
                    onSuccess(null, false);
                } else {
                    List<BaseViewModel> adapterEntityList = NewsListConverterUtil.historyToViewModels(list);
                    onSuccess(adapterEntityList, false);
                }
            } else {
                onSuccess(null, false);
            }
        }, 100);
    }

    @Override
    public void onFailure(ResponseThrowable t) {
    }

    @Override
    public void onItemClick(BaseViewModel itemViewModel) {

    }
}
