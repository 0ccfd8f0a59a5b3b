package cn.com.elrotor.composebase.network.base;

import android.app.Application;
import android.content.Context;

import okhttp3.Interceptor;

public interface INetworkRequiredInfo {

	/**
	 * Called with the base URL and channel ID before requests are made.
	 */
	void initialize(Context context, String baseUrl, String channelId);

	/**
	 * Stores every common request parameter at once; the getters below return these values.
	 */
	void setCommonParams(String appId, String appSecret, String baseUrl, String channelId, String appVersionName, String appVersionCode, String deviceId, String token, String userAgent);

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
