/*
 * Handles taps on Umeng push notifications. Each action logs the raw message, and dismiss,
 * open-activity and open-URL then fall back to the SDK's default behaviour. launchApp instead
 * serialises the message's extra map to JSON and hands it with the title to the splash service's
 * showDialog, the same entry MiPushActivity uses.
 */
package cn.com.elrotor.mobile.wxhn.push;

import android.content.Context;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.splashactivity.ISplashService;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.mobile.base.util.Logcat;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class XhnUmengNotificationClickHandler extends UmengNotificationClickHandler {
    public static final String TAG = "XhnUmengNotificationClickHandler";

    @Override
    public void dismissNotification(Context context, UMessage uMessage) {
        Logcat.D(TAG, "dismissNotification : " + uMessage.getRaw().toString());
        super.dismissNotification(context, uMessage);
    }

    @Override
    public void launchApp(Context context, UMessage uMessage) {
        Logcat.D(TAG, "launchApp : " + uMessage.getRaw().toString());
        // super.launchApp is not called, so the splash service alone decides what opens.
        VocServiceLoader.load(ISplashService.class).showDialog(context, GsonUtils.toJson(uMessage.extra), uMessage.title);
    }

    @Override
    public void openActivity(Context context, UMessage uMessage) {
        Logcat.D(TAG, "openActivity : " + uMessage.getRaw().toString());
        super.openActivity(context, uMessage);
    }

    @Override
    public void openUrl(Context context, UMessage uMessage) {
        Logcat.D(TAG, "openUrl : " + uMessage.getRaw().toString());
        super.openUrl(context, uMessage);
    }

}
