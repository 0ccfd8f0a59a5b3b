/*
 * Connects the submission list screen to its model. createModel passes the messageTypeId read from
 * savedStateHandle to TougaoListModel, and auto-refresh after resume happens only while the user
 * is logged in.
 */
package cn.com.elrotor.mobile.xhnmessage.tougao;

import android.os.Bundle;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;

public class TogaoListViewModel  extends MvvmBaseViewModel<BaseViewModel> {
    public TogaoListViewModel(Bundle bundle) {
        super(bundle);
    }

    @Override
    public TougaoListModel createModel() {
        return new TougaoListModel(this, savedStateHandle.getString("messageTypeId"));
    }

    public boolean isAutoRefreshAfterResume() {
        return SharedPreferencesTools.isLoggedIn();
    }
}
