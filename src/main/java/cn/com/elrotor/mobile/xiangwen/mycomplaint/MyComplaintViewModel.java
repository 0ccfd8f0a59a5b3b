/*
 * Screen view model behind MyComplaintActivity, whose model is a MyComplaintModel built with this
 * instance.
 */
package cn.com.elrotor.mobile.xiangwen.mycomplaint;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class MyComplaintViewModel extends MvvmBaseViewModel<BaseViewModel> {

    @Override
    public MyComplaintModel createModel() {
        return new MyComplaintModel(this);
    }
}
