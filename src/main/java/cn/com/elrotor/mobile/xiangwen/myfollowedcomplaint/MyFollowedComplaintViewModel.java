/*
 * Supplies the view model the complaint list activity pages through, backed by a
 * MyFollowedComplaintModel that receives this view model.
 */
package cn.com.elrotor.mobile.xiangwen.myfollowedcomplaint;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class MyFollowedComplaintViewModel extends MvvmBaseViewModel<BaseViewModel> {
    @Override
    public MyFollowedComplaintModel createModel() {
        return new MyFollowedComplaintModel(this);
    }
}
