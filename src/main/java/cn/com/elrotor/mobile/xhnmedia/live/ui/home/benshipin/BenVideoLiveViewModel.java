/*
 * Supplies a list view model whose data model is a BenVideoLiveHomeModel, created with the
 * category when one was given and without it otherwise.
 */
package cn.com.elrotor.mobile.xhnmedia.live.ui.home.benshipin;

import android.text.TextUtils;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class BenVideoLiveViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public String category;
    public BenVideoLiveViewModel() {
    }

    @Override
    public BenVideoLiveHomeModel createModel() {
        // Null and empty categories both take the path without a category.
        if(!TextUtils.isEmpty(category)) {
            return new BenVideoLiveHomeModel(this, category);
        }
        return new BenVideoLiveHomeModel(this);
    }
    public BenVideoLiveViewModel(String category) {
        this.category = category;
    }
}
