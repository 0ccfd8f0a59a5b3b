/*
 * View model whose createModel supplies a BenBaoLiaoListModel that is given this view model as its
 * owner.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class BenBaoLiaoListViewModel extends MvvmBaseViewModel<BaseViewModel> {

    @Override
    public BenBaoLiaoListModel createModel() {
        return new BenBaoLiaoListModel(this);
    }

}
