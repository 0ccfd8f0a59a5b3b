/*
 * Pairs a presenter interface with a view interface for a services screen: the presenter is asked
 * to load each of two service groups with a Context and to load banners, and reports back through
 * the view's loading, error, data and finished callbacks.
 */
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
	 * Typed on the nested View, so the presenter is bound to this contract's view.
	 */
	public interface Presenter extends BasePresenterInterface<View> {
		/**
		 * 加载民生服务
		 */
		void loadMinsheng(Context context);

		/**
		 * 加载政务服务
		 */
		void loadZhengwu(Context context);

		/**
		 * 加载轮播图
		 */
		void loadBanner();
	}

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
		
		void showErrorMessage(String msg);

		void onLoadFailed(String msg);

		void onNoMoreData();

		void onLoadMoreFailed();

		/**
		 * 显示数据
		 */
		void showServices(ServicePackage response);

		/**
		 * 显示数据
		 */
		void showServicePackage(ServicePackage response);

		/**
		 * 显示数据
		 */
		void showWzServices(WZServicePackage response);

		/**
		 * 显示轮播图
		 */
		void showBanners(List<News_ad> result);

		void onFinished();

	}

}
