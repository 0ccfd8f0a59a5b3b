/*
 * Builds two cloud API requests, each starting from the shared app-id parameter map, adding one
 * filter and subscribing the caller's Observer to the result. Callers get data and errors only
 * through the Observer they pass in.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng.api;

import android.annotation.SuppressLint;

import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudGovBean;
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudXiangZhengLeadBean;

import io.reactivex.Observer;

import java.util.Map;

public class XiangZhengApi {
    @SuppressLint("CheckResult")
    public static void loadGovList(Observer<XhnCloudGovBean> stringObservable) {
        Map<String,String> map = ApixhncloudApi.getAppIdParams();
        // The government list is always requested with leader_level set to the string 2.
        map.put("leader_level","2");
        ApixhncloudApi.createService6(XiangZhengApiInterface.class).getGovList(map).subscribe(stringObservable);
    }

    @SuppressLint("CheckResult")
    public static void loadLeaders(int nSelectOrgId,Observer<XhnCloudXiangZhengLeadBean> leaderObservable) {
        Map<String,String> map = ApixhncloudApi.getAppIdParams();
        // An id of zero or below omits the leader_gov filter, so the request carries only the
        // app-id parameters.
        if (nSelectOrgId>0) {
            map.put("leader_gov", "" + nSelectOrgId);
        }

        ApixhncloudApi.createService6(XiangZhengApiInterface.class).getLeaderList(map).subscribe(leaderObservable);
    }
}
