/*
 * Requests a news or topic detail from the cloud API and passes the resulting NewsDetailPackage to
 * the caller's observer.
 */
package cn.com.elrotor.mobile.xhnnews.detail.api;

import android.text.TextUtils;

import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi;
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailPackage;

import io.reactivex.Observer;

import java.util.Map;

public class JavaApiXhnCloudNewsDetail {
    public static void requestNewsDetail(String id, String classId, String type, Observer<NewsDetailPackage> observer, String from) {
        Map<String, String> params = ApixhncloudApi.getAppIdParams();
        params.put("tid", id);
        if (!TextUtils.isEmpty(classId)) {
            params.put("class_id", classId);
        }
        params.put("from", from);
        // type must be a numeric string. "1" calls the topic-content endpoint and any other number
        // calls the news-content one. A non-numeric or null value throws NumberFormatException
        // before any request is sent.
        if (Integer.parseInt(type) == 1) {
            ApixhncloudApi.createService6(XhnApiCloudNewsDetailApiInterface.class)
                    .getTopicContent(params)
                    .subscribe(observer);
        } else {
            ApixhncloudApi.createService6(XhnApiCloudNewsDetailApiInterface.class)
                    .getNewsContent(params)
                    .subscribe(observer);
        }

    }


}
