/*
 * Receives taps on push notifications and hands the message to the splash service. onCreate and
 * onNewIntent pass the intent to Umeng's UmengNotifyClick, whose onMessage pulls the extra payload
 * and an optional title from the raw message JSON. handleNotifyClick then posts the splash call
 * onto the decor view. The activity finishes as soon as it stops, so it does not remain once it
 * leaves the screen.
 */
package cn.com.elrotor.mobile.wxhn.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.composebase.splashactivity.ISplashService;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;

import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 推送通知点击后打开的Activity，解析消息后交给闪屏服务处理，停止时自行finish。
 */
public class MiPushActivity extends Activity {
    public static final String TAG = "MiPushActivity";
    public ISplashService splashService = VocServiceLoader.load(ISplashService.class);
    public final UmengNotifyClick notifyClickHandler = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            try {
                // A missing extra field throws to the outer catch, which still opens the splash
                // with null params and title; a missing or malformed body only leaves the title
                // empty.
                String rawString = msg.getRaw().toString();
                JSONObject rawObject = new JSONObject(rawString);
                //提取自定义参数部分
                String extra = rawObject.getString("extra");
                //提取标题
                String title = "";
                try {
                    String body = rawObject.getString("body");
                    JSONObject bodyObject = new JSONObject(body);
                    title = bodyObject.getString("title");
                } catch (Exception e) {}
                handleNotifyClick(MiPushActivity.this, extra, title);
            } catch (Exception e) {
                e.printStackTrace();
                MiPushActivity.handleNotifyClick(MiPushActivity.this, null, null);
            }
        }
    };

    public static void handleNotifyClick(MiPushActivity miPushActivity, String params, String title) {
        miPushActivity.postOpenSplash(params, title);
    }

    private void openSplash(String params, String title){
        splashService.showDialog(MiPushActivity.this,params,title);
    }
    /**
     * Posting to the decor view queues the call on the UI thread instead of running it inside
     * onMessage.
     */
    public final void postOpenSplash(String params, String title){
        final String finalParams = params;
        final String finalTitle = title;
        getWindow().getDecorView().post(() -> openSplash(finalParams,finalTitle));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersedStatusbarUtils.initAfterSetContentView(this, true);
        // Umeng's click helper reads this intent and calls onMessage when it carries a push
        // message; onNewIntent does the same for a reused instance.
        notifyClickHandler.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notifyClickHandler.onNewIntent(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        finish();
    }
}
