package cn.com.elrotor.mobile.versionupdate

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The update checks: the answers are read by the UpdateCallbacks (UpdateAppCallback, UnityArUpdateCallback).
 */
interface UpdateAppApiInterface {
    // 最新版本: {new_version, apk_file_url, update_log, constraint}
    @GET("app/getversion")
    fun getVersion(@QueryMap map: Map<String, String>): Observable<ResponseBody>

    // AR 资源包: {download_url}
    @GET("app/getunityar")
    fun getUnityAr(@QueryMap map: Map<String, String>): Observable<ResponseBody>
}
