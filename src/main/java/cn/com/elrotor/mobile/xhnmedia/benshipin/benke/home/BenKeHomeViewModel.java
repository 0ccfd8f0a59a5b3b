/*
 * View model whose createModel supplies a BenKeHomeModel that is given this view model as its
 * owner.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.home;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class BenKeHomeViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public BenKeHomeModel createModel() {
        return new BenKeHomeModel(this);
    }
}
