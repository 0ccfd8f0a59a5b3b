/*
 * Holds a complaint list's filter values (type, areaId, realmId) and builds one cached
 * ComplaintListModel from them; the setters pass new filters or a reply to that model.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.list;

import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel;
import cn.com.elrotor.mobile.common.customview.BaseViewModel;

public class ComplaintListViewModel extends MvvmBaseViewModel<BaseViewModel> {
	public int type;
	public String areaId;
	public String realmId;
	public ComplaintListModel model;

	public ComplaintListViewModel(int type, String areaId, String realmId) {
		super();
		this.type = type;
		this.realmId = realmId;
		this.areaId = areaId;
	}

	@Override
	public ComplaintListModel createModel() {
		// The model is built once with the constructor's values and reused; the setters rely on
		// it, so createModel must run before any of them is called.
		if (model == null) {
			model = new ComplaintListModel(this, type, areaId, realmId);
		}
		return model;
	}

	/**
	 * Only the model is updated; the type, areaId and realmId fields keep their constructor
	 * values.
	 */
	public void setAreaId(int areaId) {
		model.setAreaId(areaId);
	}

	public void setRealmId(int realmId) {
		model.setRealmId(realmId);
	}

	public void setReply(String reply) {
		model.setReply(reply);
	}
}
