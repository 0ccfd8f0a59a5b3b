/*
 * Requests app info version "v2" with the common parameters from AppInfomationApi and subscribes
 * the caller's observer, which receives the parsed AppInfoBean or the error.
 */
package cn.com.elrotor.mobile.common.appinfo;

import cn.com.elrotor.mobile.common.api.UserGrowApiInterface;
import cn.com.elrotor.mobile.network.xhn.AppInfomationApi;

import io.reactivex.Observer;

import java.util.Map;

public class AppInfoApi {

    public static void fetchAppInfo(Observer<AppInfoBean> observer){
        Map<String,String> map = AppInfomationApi.getCommonParams();
        AppInfomationApi.createService(UserGrowApiInterface.class)
                .getAppInfo("v2",map)
                .subscribe(observer);
    }
}
