/*
 * A view model whose only job is to supply a ReadHistoryModelV2, built with this view model passed
 * to it.
 */
package com.evnedor.wxhn.newslist.readhistory;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class HistoryViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public ReadHistoryModelV2 createModel() {
        return new ReadHistoryModelV2(this);
    }

}
