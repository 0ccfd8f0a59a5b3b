/*
 * Gives the base MVVM view model its data source, a XiangWenCityTypeModel constructed with this
 * view model as its argument.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.city;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class XiangWenCityTypeViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public XiangWenCityTypeModel createModel() {
        return new XiangWenCityTypeModel(this);
    }
}
