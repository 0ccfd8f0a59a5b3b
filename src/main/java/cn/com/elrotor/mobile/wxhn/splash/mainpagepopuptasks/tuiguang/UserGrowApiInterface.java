/*
 * Retrofit declaration of the promotion scan endpoint: version fills the URL path and each map
 * entry becomes a form field. The returned Observable emits the parsed TuiGuangBean.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.tuiguang;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserGrowApiInterface {

    /**
     * 推广页推广
     */
    @FormUrlEncoded
    @POST("usergrow/api/{version}/promote/scan")
    Observable<TuiGuangBean> promoteScan(@Path("version") String version, @FieldMap Map<String, String> maps);
}
