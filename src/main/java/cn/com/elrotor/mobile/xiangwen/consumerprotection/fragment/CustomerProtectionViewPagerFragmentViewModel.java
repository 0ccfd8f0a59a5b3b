/*
 * Holds the category id for one pager page, creates the page's model with that id, and forwards
 * filter and sort requests to the model.
 */
package cn.com.elrotor.mobile.xiangwen.consumerprotection.fragment;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class CustomerProtectionViewPagerFragmentViewModel extends MvvmBaseViewModel<BaseViewModel> {

    public String categoryId;  //区分是哪一个页面

    public CustomerProtectionViewPagerFragmentViewModel(String categoryId){
        this.categoryId = categoryId;
    }

    @Override
    public CustomerProtectionViewPagerFragmentModel createModel() {
        return new CustomerProtectionViewPagerFragmentModel(this,categoryId);
    }

    /**
     * Both forwarding methods cast model to the type createModel returns, so they depend on model
     * being that instance.
     */
    public void filterRegion(String region) {
        ((CustomerProtectionViewPagerFragmentModel)model).G(region);
    }

    public void sortBy(String sortBy) {
        ((CustomerProtectionViewPagerFragmentModel)model).J(sortBy);
    }
}
