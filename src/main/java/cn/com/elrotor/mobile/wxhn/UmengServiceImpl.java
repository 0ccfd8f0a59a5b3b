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
    public void onPageStart(String s) {
        MobclickAgent.onEvent(BaseApplication.INSTANCE, s);
        MatomoTracker.trackEvent(s);
        Log.d("Statistical", "onEvent: "+s);
    }

    @Override
    public void onEvent(String s, Map<String,String> map) {
        MobclickAgent.onEvent(BaseApplication.INSTANCE, s, map);
        MatomoTracker.trackEvent(s);
        Log.d("Statistical", "Key : "+s+", Param : "+map);
    }

    @Override
    public void onEventValue(String s, Map<String,String> map, int i) {
        MobclickAgent.onEventValue(BaseApplication.INSTANCE, s, map, i);
    }

    @SafeVarargs
    @Override
    public final Map<String,String> buildParams(Pair<String,String>... pairs) {
        return Monitor.buildParams(pairs);
    }
}
