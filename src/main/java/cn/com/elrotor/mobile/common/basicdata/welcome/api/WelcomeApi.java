/*
 * Fetches the startup welcome content and hands the result to a caller's MvvmNetworkObserver
 * through a wrapping BaseObserver. requestWelcome picks the source: when
 * ComposeBaseApplication.isChannelNine is set it calls the v5 endpoint through XhnRmtApi,
 * otherwise the older endpoint through ApixhncloudApi.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.api;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.mobile.common.basicdata.welcome.WelcomeInstance;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;

import java.util.Map;

public class WelcomeApi {
	//请求开机广告
	public static void requestCloudWelcome(MvvmNetworkObserver observer) {
		Map<String, String> params = ApixhncloudApi.getAppIdParams();
		// A key is added to the map from getAppIdParams, so that map must be mutable; long screens
		// send phone=android2k and all others send phone=android.
		params.put("phone",WelcomeInstance.isLongScreen? "android2k" : "android");
		ApixhncloudApi.createService6(WelcomeApiInterface.class)
				.getWelcome(params)
				.subscribe(new BaseObserver(null,observer));
	}

	public static void requestWelcome(MvvmNetworkObserver observer) {
		if(ComposeBaseApplication.isChannelNine) {
			requestXhnWelcome(observer);
		}else {
			requestCloudWelcome(observer);
		}
	}

	public static void requestXhnWelcome( MvvmNetworkObserver observer) {
		Map<String, String> params = ApixhncloudApi.getAppIdParams();
		params.put("phone",WelcomeInstance.isLongScreen? "android2k" : "android");
		XhnRmtApi.createService4(WelcomeApiInterface.class)
				.getWelcomeV5(params).subscribe(new BaseObserver(null,observer));
	}
}
