/*
 * Retrofit service with one form-encoded POST to wxhnpush.php, whose five string arguments become
 * form fields and whose parsed NewsListBean arrives through an RxJava Observable. The cityName
 * argument is sent under the adviceid field, and Retrofit leaves a null field value, such as the
 * rtime GetNewsCityModel passes, out of the body.
 */
package cn.com.elrotor.mobile.wxhn.main.locationpopupwindow;

import cn.com.elrotor.mobile.common.beans.NewsListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GetCityNewsInterface {
    /**
     * 获取同城新闻列表数据
     */
    @FormUrlEncoded
    @POST("wxhnpush.php")
    Observable<NewsListBean> fetchCityNews(@Field("version") String version,
                                           @Field("action") String action,
                                           @Field("page") String pageNum,
                                           @Field("rtime") String rtime,
                                           @Field("adviceid") String cityName);
}
