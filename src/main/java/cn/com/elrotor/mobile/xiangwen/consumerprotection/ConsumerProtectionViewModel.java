/*
 * Category view model whose data comes from a ConsumerProtectionModel that is given this view
 * model and delivers CustomerProtectionTypeBean.Datum items.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.xiangwen.api.CustomerProtectionTypeBean;

public class ConsumerProtectionViewModel extends MvvmBaseViewModel<CustomerProtectionTypeBean.Datum> {

    @Override
    public ConsumerProtectionModel createModel() {
        return new ConsumerProtectionModel(this);
    }

}
