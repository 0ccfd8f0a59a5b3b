/*
 * Holds an account ID and a type from construction and passes both, with itself, to the
 * BenKePersonalModel that createModel builds.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.benke.personal;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class BenKePersonalViewModel extends MvvmBaseViewModel<BaseViewModel> {
    public String accountId;
    public int type;

    public BenKePersonalViewModel(String accountId,int type) {
        this.accountId=accountId;
        this.type=type;
    }

    /**
     * Reads the public fields at call time, so any reassignment made earlier changes what the
     * model receives.
     */
    @Override
    public BenKePersonalModel createModel() {
        return new BenKePersonalModel(this,accountId,type);
    }
}
