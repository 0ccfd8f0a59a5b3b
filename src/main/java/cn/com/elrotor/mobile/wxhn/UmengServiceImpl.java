/*
 * Forwards analytics calls to Umeng's MobclickAgent. Page starts and events are also sent to
 * MatomoTracker and logged under the "Statistical" tag, while value events go only to Umeng.
 * @AutoService registers the class as the IUmengService implementation that a ServiceLoader lookup
 * finds.
 */
package cn.com.elrotor.mobile.wxhn;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.common.autoservice.umeng.IUmengService;
import cn.com.elrotor.mobile.wxhn.statistical.MatomoTracker;
import cn.com.elrotor.mobile.wxhn.statistical.Monitor;

import com.google.auto.service.AutoService;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

@AutoService(IUmengService.class)
public class UmengServiceImpl implements IUmengService {

    @Override
    public void init(Context context) {
        MobclickAgent.onPause(context);
    }

    @Override
    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPageStart(String pageName) {
        // The page name is recorded as a plain event id, using the application context rather than
        // a caller's context.
        MobclickAgent.onEvent(BaseApplication.INSTANCE, pageName);
        MatomoTracker.trackEvent(pageName);
        Log.d("Statistical", "onEvent: "+pageName);
    }

    @Override
    public void onEvent(String id, Map<String,String> params) {
        MobclickAgent.onEvent(BaseApplication.INSTANCE, id, params);
        MatomoTracker.trackEvent(id);
        Log.d("Statistical", "Key : "+id+", Param : "+params);
    }

    @Override
    public void onEventValue(String id, Map<String,String> params, int value) {
        MobclickAgent.onEventValue(BaseApplication.INSTANCE, id, params, value);
    }

    @SafeVarargs
    @Override
    public final Map<String,String> buildParams(Pair<String,String>... pairs) {
        // Delegates to Monitor so callers holding only the interface can build the parameter map.
        return Monitor.buildParams(pairs);
    }
}
