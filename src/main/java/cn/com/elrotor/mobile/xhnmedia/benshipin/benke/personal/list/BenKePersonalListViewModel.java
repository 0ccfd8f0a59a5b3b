/*
 * Holds an account ID and a type from construction and passes both, with itself, to the
 * BenKePersonalListModel that createModel builds.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal.list;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class BenKePersonalListViewModel extends MvvmBaseViewModel<BaseViewModel> {
    public String accountId;
    public int type;

    public BenKePersonalListViewModel(String accountId,int type) {
        this.accountId=accountId;
        this.type=type;
    }

    /**
     * Reads the public fields at call time, so reassigning accountId or type earlier changes what
     * the list model receives.
     */
    @Override
    public BenKePersonalListModel createModel() {
        return new BenKePersonalListModel(this,accountId,type);
    }
}
