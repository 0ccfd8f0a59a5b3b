/*
 * Implements the Umeng service interface that other modules load through AutoService, sending each
 * analytics event to Umeng, Matomo and the in-app monitor action log. onPageStart reuses onEvent,
 * so a page start is recorded as a parameterless event named after the page, while
 * onEventWithValue reports only to Umeng.
 */
package cn.com.elrotor.mobile.wxhn;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.services.umeng.IUmengAutoService;
import cn.com.elrotor.mobile.wxhn.statistical.MatomoTracker;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;
import cn.com.elrotor.mobile.wxhn.statistical.MonitorActionUtil;

import com.google.auto.service.AutoService;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

@AutoService(IUmengAutoService.class)
public class UmengAutoServiceImpl implements IUmengAutoService {

    @Override
    public void initUmeng(@Nullable Context context) {
        MobclickAgent.onPause(context);
    }

    @Override
    public void flushEvents(@Nullable Context context) {
        MobclickAgent.onResume(context);
    }

    @SafeVarargs
    @Override
    public final Map<String,String> buildParams(@NonNull Pair<String,Object>... keyValue){
        return Monitor.buildParams(keyValue);
    }

    @Override
    public void onEvent(@NonNull String id, @Nullable Map<String, String> params) {
        // A null map and an empty map take the same branch: Umeng gets the id-only overload and
        // the other two sinks receive null.
        if (params != null && params.size() > 0) {
            MobclickAgent.onEvent(ComposeBaseApplication.instance, id, params);
            MatomoTracker.trackEvent(id,params);
            MonitorActionUtil.INSTANCE.addAction(id, params);
        } else {
            MobclickAgent.onEvent(ComposeBaseApplication.instance, id);
            MatomoTracker.trackEvent(id,null);
            MonitorActionUtil.INSTANCE.addAction(id, null);
        }
    }

    @Override
    public void onEventWithValue(String id, Map<String, String> map, int du) {
        MobclickAgent.onEventValue(ComposeBaseApplication.instance, id, map, du);
    }

    @Override
    public void onPageStart(@NonNull String pageName) {
        onEvent(pageName,null);
    }

}
