package cn.com.elrotor.mobile.xiangwen.complaint.list;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

/**
 * Keeps the filter values given at construction so the model can be built lazily with them.
 */
public class ComplaintListViewModel extends MvvmBaseViewModel<BaseViewModel> {
	public int sortType;
	public String areaCode;
	public String keyword;
	public ComplaintListModel model;

	public ComplaintListViewModel(int sortType, String areaCode, String keyword) {
		super();
		this.sortType = sortType;
		this.keyword = keyword;
		this.areaCode = areaCode;
	}

	@Override
	public ComplaintListModel createModel() {
		// Builds the model once and reuses it, so repeated calls return the same instance.
		if (model == null) {
			model = new ComplaintListModel(this, sortType, areaCode, keyword);
		}
		return model;
	}

	/**
	 * The three setters forward to the model, so createModel must have run before any of them is
	 * called.
	 */
	public void setStatus(int status) {
		model.setAreaId(status);
	}

	public void setSortOrder(int sortOrder) {
		model.setRealmId(sortOrder);
	}

	public void setSearchKeyword(String keyword) {
		model.setReply(keyword);
	}
}
