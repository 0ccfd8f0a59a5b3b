package cn.com.elrotor.mobile.xhnnews.api.xhnrmt;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 新华融媒体API接口
 */
public interface XhnRmtApiInterface {

    /**
     * 获取电子报纸列表
     */
    @GET("v5/app/newspaper")
    Observable<NewsPaperBean> getNewspaper(@Query("appid") String appid);

}
