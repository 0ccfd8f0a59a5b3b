/*
 * Contract for analytics tracking. It is set up with the app context and cleaned up through
 * release. Between those calls it records page starts and ends by name and tracks named events or
 * page events with string parameter maps, which buildParams can assemble from name and value
 * pairs.
 */
package cn.com.elrotor.mobile.common.services;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

public interface MonitorService {
    void trackEvent(String event, Map<String, String> params);

    /**
     * 构建参数
     */
    Map<String, String> buildParams(Pair<String, Object>... params);


    void onPageStart(String pageName);

    void onPageEnd(String pageName);

    void initialize(Context appContext);

    void trackPageEvent(String pageName,Map<String,String >params);

    void release(Context context);
}
