/*
 * A view model for the system message list whose only work is creating the SYSMessageListModel
 * that receives this instance.
 */
package cn.com.elrotor.mobile.xhnmessage.sysmessage;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class SYSMessageListViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public SYSMessageListModel createModel() {
        return new SYSMessageListModel(this);
    }
}
