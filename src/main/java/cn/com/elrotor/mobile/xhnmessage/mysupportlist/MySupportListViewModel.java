/*
 * A view model for the support list. Creating its model, which receives this instance, also marks
 * message type "1" as read. Auto-refresh after resume depends on the stored login state.
 */
package cn.com.elrotor.mobile.xhnmessage.mysupportlist;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.xhnmessage.home.utils.MessageTypeUtil;

public class MySupportListViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public MySupportListModel createModel() {
        // Runs each time createModel is called, before the model exists.
        MessageTypeUtil.markAsRead("1");
        return new MySupportListModel(this);
    }

    public boolean isAutoRefreshAfterResume() {
        return SharedPreferencesTools.isLoggedIn();
    }
}
