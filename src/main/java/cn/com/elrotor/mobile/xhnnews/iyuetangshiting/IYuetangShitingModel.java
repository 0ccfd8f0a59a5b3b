/*
 * Loads the channel list for this tab from the cloud API and turns it into Dingyue_list rows for
 * listeners. The constructor gives the base model prefKey. load sends the request with the app id
 * and "video", passing the model to BaseObserver, and the result comes back through onSuccess or
 * onFailure, which report via notifyResultToListeners or loadFail.
 */
package cn.com.elrotor.mobile.xhnnews.iyuetangshiting;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.common.beans.DingyueListBean;
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnnews.R;
import cn.com.elrotor.mobile.xhnnews.api.QxrmtApiInterface;

import java.util.ArrayList;
import java.util.List;

public class IYuetangShitingModel extends MvvmBaseModel<DingyueListBean, List<Dingyue_list>> {
	public static final String prefKey="i_yuetang_shiting_pref_key";
	public IYuetangShitingModel() {
		super( false,prefKey,null);
	}

	@Override
	public void load( ) {
		ApixhncloudApi.getService(QxrmtApiInterface.class)
			.getDingyueList(BaseApplication.INSTANCE.getResources().getString(R.string.appid), "video")
			.subscribe(new BaseObserver(
				this,
				this));
	}

	@Override
	public void onSuccess(DingyueListBean dingyueListBean, boolean isCache) {
		ArrayList<Dingyue_list> dingyueLists = new ArrayList<>();
		// Only the channels of the first group are converted; a null bean, no groups or a null
		// channel list produce an empty list.
		if (dingyueListBean != null && dingyueListBean.data != null && dingyueListBean.data.size() > 0&&dingyueListBean.data.get(0).data!=null) {
			for (DingyueListBean.Channel channel  : dingyueListBean.data.get(0).data) {
				Dingyue_list dingyue_list = new Dingyue_list();
				dingyue_list.setClassid(Integer.valueOf(channel.classid));
				dingyue_list.setTitle(channel.title);
				dingyue_list.setLbo(channel.lbo);
				dingyue_list.setFrom(channel.from);
				dingyue_list.class_type = channel.class_type;
				dingyue_list.url = channel.url;
				dingyueLists.add(dingyue_list);
			}

		}
		// Listeners are notified even with an empty list, and isCache is passed on unchanged so
		// they can tell cached results from fresh ones.
		notifyResultToListeners( dingyueListBean, dingyueLists, isCache );
	}

	@Override
	public void onFailure(ResponseThrowable responseThrowable) {
		// Only the throwable's message reaches listeners.
		loadFail( responseThrowable.getMessage() );
	}
}
