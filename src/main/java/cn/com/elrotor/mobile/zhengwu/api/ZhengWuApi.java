/*
 * Static entry points for this module's network calls. Each one starts from the map returned by
 * ApixhncloudApi.getAppIdParams(), adds its own keys, and passes the map to a ZhengWuApiInterface
 * proxy obtained from ApixhncloudApi.createService6 for that call. addComment and uploadWz block:
 * they execute a Retrofit Call on the calling thread and either return the parsed body or throw
 * IOException. The other methods return nothing and deliver results only through the supplied
 * RxJava Observer, which is subscribed directly to the Observable the interface returns. No state
 * is kept between calls.
 */
package cn.com.elrotor.mobile.zhengwu.api;

import android.text.TextUtils;

import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.mobile.common.beans.subcolumn.SubColumnPackage;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.zhengwu.bean.wenzheng.WZTypePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZPackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WZServicePackage;
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.bean.WenZhengTypePackage;

import io.reactivex.Observer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import model.services.ServicePackage;

import retrofit2.Call;

public class ZhengWuApi {

    /**
     * 对一条问政进行评论
     *
     * @param params 请求参数
     */
    public static VocBaseResponse addComment(Map<String, String> params) throws IOException {
        // execute() runs synchronously, so this must not be called on the main thread. body() is
        // null when Retrofit gets a non-2xx status, so callers must handle a null result.
        ZhengWuApiInterface apiInterface = ApixhncloudApi.createService6(ZhengWuApiInterface.class);
        Call<VocBaseResponse> call = apiInterface.addComment(params);
        return call.execute().body();
    }

    /**
     * Follows the same blocking pattern as addComment and posts the map as form fields. A null
     * return means a non-2xx reply, and an IOException means the request itself failed.
     */
    public static VocBaseResponse uploadWz(Map<String, String> params) throws IOException {
        ZhengWuApiInterface apiInterface = ApixhncloudApi.createService6(ZhengWuApiInterface.class);
        Call<VocBaseResponse> call = apiInterface.uploadWz(params);
        return call.execute().body();
    }

    /**
     * 获取政务服务列表
     */
    public static void getServiceList(Observer<WZServicePackage> observer) {
        Map<String, String> queryMap = ApixhncloudApi.getAppIdParams();
        ApixhncloudApi.createService6(ZhengWuApiInterface.class).getServiceList(queryMap).subscribe(observer);

    }

    /**
     * 按类型获取政务或民生服务列表
     */
    public static void getServicesByType(Observer<ServicePackage> observer, String type) {
        Map<String, String> queryMap = ApixhncloudApi.getAppIdParams();
        // A null type throws NullPointerException at this switch. Any value other than the two
        // cases sends no request, and the observer is then never subscribed and never called.
        switch (type) {
            case "zhengwu":
                ApixhncloudApi.createService6(ZhengWuApiInterface.class).getZhengwuServices(queryMap).subscribe(observer);
                break;
            case "minsheng":
                ApixhncloudApi.createService6(ZhengWuApiInterface.class).getMinshengServices(queryMap).subscribe(observer);
                break;
        }

    }

    /**
     * 获取问政类型列表
     */
    public static void getWzTypes(Observer<WZTypePackage> observer) {
        Map<String, String> queryMap = ApixhncloudApi.getAppIdParams();
        // Adds the all_switch flag, which getWenZhengTypes omits even though both methods reach
        // the same type-list endpoint.
        queryMap.put("all_switch", "1");
        ApixhncloudApi.createService6(ZhengWuApiInterface.class).getWzTypes(queryMap).subscribe(observer);
    }

    /**
     * 获取问政列表
     */
    public static void getWzList(int typeId, String orgId, String typeIds, int page, String rtime, boolean isMine, Observer<WZPackage> observer) {

        // page is zero-based here. Page 0 is sent as "1" and page 2 is sent as "3".
        HashMap<String, String> queryMap = ApixhncloudApi.getAppIdParams();
        queryMap.put("type_id", "" + typeId);
        queryMap.put("page", "" + (page + 1));

        // An empty or null org filter, and likewise an empty type-id filter, is left out of the
        // query instead of being sent as a blank value.
        if (orgId != null && !TextUtils.isEmpty(orgId)) {
            queryMap.put("org_id", orgId);
        }
        if (!TextUtils.isEmpty(typeIds)) {
            queryMap.put("type_ids", typeIds);
        }
        if (isMine) {
            // Limits the list to the current user by sending the uid stored in preferences.
            queryMap.put("uid", SharedPreferencesTools.getUserInfo("uid"));
        }
        // rtime is sent only from the second page on (page >= 1), so a first load never carries
        // it. On later pages rtime must be non-null, because Retrofit rejects null values in a
        // @QueryMap.
        if (page >= 1) {
            queryMap.put("rtime", rtime);
        }
        ApixhncloudApi.createService6(ZhengWuApiInterface.class).getWzLists(queryMap).subscribe(observer);
    }

    /**
     * 获取政务子栏目
     */
    public static void getSubColumns(Observer<SubColumnPackage> observer, String columnId) {
        Map<String, String> queryMap = ApixhncloudApi.getAppIdParams();
        // The column id is sent under the key "classid".
        queryMap.put("classid", columnId);
        ApixhncloudApi.createService6(ZhengWuApiInterface.class).getSubColumns(queryMap).subscribe(observer);
    }

    /**
     * Requests the same "wz/gettypelists" path as getWzTypes but without all_switch, and parses
     * the reply as WenZhengTypePackage.
     */
    public static void getWenZhengTypes(String service, Observer<WenZhengTypePackage> observer) {
        Map<String, String> queryMap = ApixhncloudApi.getAppIdParams();
        ApixhncloudApi.createService6(ZhengWuApiInterface.class).getWenZhengTypes(queryMap).subscribe(observer);
    }
}
