/*
 * Supplies the base MVVM view model with its data source, a ComplaintBriefModel constructed with
 * this view model.
 */
package cn.com.elrotor.mobile.xiangwen.complaintbrief;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ComplaintBriefViewModel extends MvvmBaseViewModel<BaseViewModel> {

	@Override
	public ComplaintBriefModel createModel() {
		return new ComplaintBriefModel(this);
	}

}
