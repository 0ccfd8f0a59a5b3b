package cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean;

import android.content.Context;

import cn.com.elrotor.mobile.base.presenter.BasePresenterInterface;
import cn.com.elrotor.mobile.base.presenter.BaseViewInterface;
import cn.com.elrotor.mobile.common.db.tables.News_ad;

import java.util.List;

import model.services.ServicePackage;

/**
 * 类描述：政务服务代理接口
 */

public class IServicesItemContract {
	/**
	 * The presenter is parameterised with the View below, pairing the two in one contract.
	 */
	public interface Presenter extends BasePresenterInterface<View> {
		/**
		 * 加载ServicesItem
		 */
		void loadServices(Context context);
		
		/**
		 * 加载用户关注的频道内容
		 */
		void loadNews(Context context);

		void loadData();
	}

	/**
	 * hideLoading is redeclared from BaseViewInterface only so that it carries its note here.
	 */
	public interface View extends BaseViewInterface {
		/**
		 * 显示加载
		 */
		void showLoading();

		/**
		 * 隐藏加载
		 */
		@Override
		void hideLoading();
		
		public void showToast(String Msg);

		/**
		 * 显示数据
		 */
		void showServices(ServicePackage response);

		/**
		 * 显示数据
		 */
		void showWZServices(WZServicePackage response);

		/**
		 * 显示数据
		 */
		void showServiceList(ServicePackage response);

		/**
		 * 显示数据
		 */
		void showNews(List<News_ad> result);
		
		/**
		 * 显示消息
		 */
		void showMessage(String msg);

		void showError();

		void showEmpty();

		void onFinished();

	}

}
