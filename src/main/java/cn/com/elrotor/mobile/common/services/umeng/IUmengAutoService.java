/*
 * Declares analytics calls: setup with a Context, page starts, building a String map from
 * name-value pairs, sending events with that map and an optional int, and flushing.
 */
package cn.com.elrotor.mobile.common.services.umeng;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

/**
 * 友盟自动埋点服务接口
 */
public interface IUmengAutoService {

    void initUmeng(Context context);

    void onPageStart(String page);

    Map<String, String> buildParams(Pair<String, Object>... params);

    void onEvent(String eventId, Map<String, String> params);

    void onEventWithValue(String eventId, Map<String, String> kv, int value);

    void flushEvents(Context context);
}
