package cn.com.elrotor.composebase.network.base;

import android.app.Application;
import android.content.Context;

import okhttp3.Interceptor;

public interface INetworkRequiredInfo {

	/**
	 * Shows a dialog with the given title and content.
	 */
	void showDialog(Context context, String title, String content);

	/**
	 * Stores the chosen location (city, area, region and coordinates) at once.
	 */
	void setCurrentCity(String city, String cityId, String cityName, String areaId, String areaName, String regionId, String regionName, String lat, String lng);

	// 公共参数：AppId 业务id
	String getAppId();
	// 公共参数：AppKey
	String getAppSecret();

	String getBaseUrl();

	Application getApplication();

	/**
	 * 是否是正式环境
	 * @return true，正式环境　　
	 */
	boolean isFormal();
	/**
	 * log日志是否开启
	 * @return true，显示　　
	 */
	boolean isLogEnabled();
	/**
	 * channelId渠道ID
	 */
	String getChannelId();
	/**
	 * deviceId
	 */
	String getDeviceId();

	/**
	 * userAgent
	 */
	String getUserAgent();

	/**
	 * An extra OkHttp interceptor to add to the client.
	 */
	Interceptor getInterceptor();

	/**
	 * Opens a web page with the given title (the network debug page's shortcuts).
	 */
	void startWebViewActivity(Context context, String url, String title);
}
