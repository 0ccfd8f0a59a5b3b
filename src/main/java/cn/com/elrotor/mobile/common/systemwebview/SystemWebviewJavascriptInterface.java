/*
 * Provides a JavaScript bridge for a WebView. A page calls getUserInfoForVote, which moves onto
 * the UI thread, checks that the current page has the same scheme and host as the first history
 * entry, and then calls the page's setUserInfoForVote with a JSON object. buildUserInfo fills that
 * object from stored user fields, device and app data, an MD5 code built by buildSignature, and
 * paired values from SecretUtil. Being static, buildUserInfo and the origin checks need no bridge
 * instance.
 */
package cn.com.elrotor.mobile.common.systemwebview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import androidx.core.app.NotificationManagerCompat;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.utils.MD5Tools;
import cn.com.elrotor.mobile.base.util.SecretUtil;
import cn.com.elrotor.mobile.base.util.Tools;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.common.x5webview.X5WebView;
import cn.com.elrotor.mobile.network.utils.Base64Util;

import org.json.JSONObject;

/**
 * 注入WebView的java代码
 */
public class SystemWebviewJavascriptInterface {
    private Context context;
    private Activity activity;
    private WebView webView;

    public SystemWebviewJavascriptInterface(WebView webView) {
        this.context = webView.getContext();
        // The Activity is looked up from the WebView's context once, when the bridge is created.
        this.activity = CommonTools.getActivity(context);
        this.webView = webView;
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, not the UI thread, so the
     * work is posted to the WebView, because its history and loadUrl calls belong on the UI
     * thread.
     */
    @JavascriptInterface
    public void getUserInfoForVote() {
        webView.post(new Runnable() {
            @Override
            public void run() {
                // 用户信息只交给与此WebView打开的第一个页面（App自己打开的地址）同源的页面
                if (!isStartOrigin(webView)) return;
                // Runs the page's global setUserInfoForVote function and passes the JSON text as
                // an object literal. Status 1 means the saved login state decides the status
                // field.
                webView.loadUrl("javascript:setUserInfoForVote(" + buildUserInfo(1) + ")");
            }
        });
    }

    /**
     * 当前页面是否与此WebView打开的第一个页面同源；在UI线程调用
     */
    public static boolean isStartOrigin(WebView webView) {
        // This is a snapshot of the history. When it is empty there is no starting page, and the
        // check fails.
        WebBackForwardList history = webView.copyBackForwardList();
        return history.getSize() > 0 && isSameOrigin(history.getItemAtIndex(0).getUrl(), webView.getUrl());
    }

    /**
     * 两个地址的协议与主机是否相同（任一为空则否）
     */
    public static boolean isSameOrigin(String startUrl, String pageUrl) {
        // A null or empty URL on either side counts as a different origin.
        if (TextUtils.isEmpty(startUrl) || TextUtils.isEmpty(pageUrl)) return false;
        Uri start = Uri.parse(startUrl);
        Uri page = Uri.parse(pageUrl);
        return start.getHost() != null && start.getHost().equalsIgnoreCase(page.getHost())
                && TextUtils.equals(start.getScheme(), page.getScheme());
    }

    /**
     * @param status 0强制为登出态；1根据保存了的登录状态来
     */
    public static String buildUserInfo(int status) {
        // Fields are added one at a time inside the try. If any step throws, the fields added
        // before it are still returned.
        JSONObject userInfo = new JSONObject();
        try {
            String deviceid = Tools.getDeviceId();//设备号
            String timestamp = DateUtil.getTimestamp();//时间戳

            //加密前
            String uid = SharedPreferencesTools.getUserInfo("uid");
            String username = SharedPreferencesTools.getUserInfo("nickname");//昵称
            String token = SharedPreferencesTools.getUserInfo("oauth_token");
            String photo = SharedPreferencesTools.getUserInfo("photo");//用户头像
            String dateline = SharedPreferencesTools.getUserInfo("dateline");//注册时间
            String mobile = SharedPreferencesTools.getUserInfo("mobile");//手机

            // The code field is the MD5 of the signature string built from the device id.
            String code = MD5Tools.md5(buildSignature(deviceid));
            String uuidToken = SharedPreferencesTools.getUuidToken(BaseApplication.INSTANCE);
            String appid= BaseApplication.INSTANCE.getString(R.string.appid);

            userInfo.put("uid", uid);
            userInfo.put("username", username);
            userInfo.put("token", token);
            userInfo.put("photo", photo);
            userInfo.put("deviceid", deviceid);
            userInfo.put("code", code);
            userInfo.put("timestamp", timestamp);
            userInfo.put("dateline", dateline);
            userInfo.put("mobile", mobile);
            userInfo.put("appid", appid);

            // The a1 to a3 and b1 to b3 fields are each computed from a pair of the raw values
            // gathered above. Any of those values can be null when it was never stored.
            userInfo.put("a1", SecretUtil.startTwoStep(uid, deviceid));
            userInfo.put("a2", SecretUtil.startTwoStep(uid, timestamp));
            userInfo.put("a3", SecretUtil.startTwoStep(token, username));

            userInfo.put("b1", SecretUtil.startTwoStep(uuidToken, token));
            userInfo.put("b2", SecretUtil.startTwoStep(uuidToken, timestamp));
            userInfo.put("b3", SecretUtil.startTwoStep(token, code));

            // Status is "1" only when the user is logged in and the caller passed 1. For example,
            // passing 0 while logged in still gives "0".
            userInfo.put("status", (SharedPreferencesTools.isLogin() && status == 1) ? "1" : "0");// 是否是登录状态
            userInfo.put("version", BaseApplication.sAppVersionName);
            userInfo.put("build", BaseApplication.sAppVersionCode);
            userInfo.put("notification_status",
                    NotificationManagerCompat.from(BaseApplication.INSTANCE).areNotificationsEnabled() ? "1" : "0");//是否开启了推送权限
        } catch (Exception e) {
            // The exception is only printed. The caller still receives valid JSON text, which can
            // be "{}" if the first step failed.
            e.printStackTrace();
        }
        return userInfo.toString();
    }

    /**
     * The signature is the fixed prefix, then the device id, then the decoded
     * X5WebView.userAgentKey, joined in that order. buildUserInfo hashes the result into code.
     */
    public static String buildSignature(String deviceId) {
        return "321" + deviceId + Base64Util.decode(X5WebView.userAgentKey);
    }
}
