package cn.com.elrotor.mobile.common.autoservice.umeng;

import android.content.Context;
import android.util.Pair;

import java.util.Map;

/**
 * Analytics service contract. buildParams returns the map that onEvent and onEventValue take, so
 * events are built with it first.
 */
public interface IUmengService {
    /**
     * 初始化
     *
     * @param context
     */
    void init(Context context);

    /**
     * 统计
     *
     * @param context
     */
    void onResume(Context context);

    /**
     * 统计
     *
     * @param pageName 页面名称
     */
    void onPageStart(String pageName);

    /**
     * 友盟统计
     *
     * @param id     事件id
     * @param params 事件参数
     */
    void onEvent(String id, Map<String, String> params);

    /**
     * 友盟统计
     *
     * @param id     事件id
     * @param params 事件参数
     * @param value  自定义一个值
     */
    void onEventValue(String id, Map<String, String> params, int value);

    /**
     * 构建参数表
     *
     * @param pairs      传入key,value值
     * @return
     */
    Map<String, String> buildParams(Pair<String, String> ... pairs);

}
