/*
 * Screen view model for the message list, whose model is a XiangWenMessageListModel created with
 * this instance.
 */
package cn.com.elrotor.mobile.xiangwen.message;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class XiangWenMyMessageViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public XiangWenMessageListModel createModel() {
        return new XiangWenMessageListModel(this);
    }

}
