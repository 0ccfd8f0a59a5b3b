package cn.com.elrotor.loginutil;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.loginutil.activity.BandlePhone;
import cn.com.elrotor.loginutil.activity.FindPWFirstStep;
import cn.com.elrotor.loginutil.activity.FindPWSecondStep;
import cn.com.elrotor.loginutil.activity.LogOffActivity;
import cn.com.elrotor.loginutil.activity.LoginActivity;
import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UserLoginPackage;
import cn.com.elrotor.loginutil.setting.NewSettingActivity;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.common.services.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Account requests of the login, bind, find-password, log-off and settings screens. Each request shows a
 * loading popup on the screen that made it and hands the reply to that screen's observer field
 * (smsCodeObserver, loginObserver, resetPwdObserver, logoffObserver, logoutObserver ...).
 */
public final class LoginUtil {
    private static BasePopupView loading;

    private LoginUtil() {
    }

    private static void showLoading(Activity activity) {
        dismissLoading();
        loading = new XPopup.Builder(activity).asLoading("请稍候...").show();
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    /** Called when the screen goes: the popup is not kept past it. */
    public static void release() {
        dismissLoading();
        loading = null;
    }

    private static MvvmNetworkObserver smsObserverOf(Activity activity) {
        if (activity instanceof FindPWFirstStep) {
            return ((FindPWFirstStep) activity).smsCodeObserver;
        } else if (activity instanceof FindPWSecondStep) {
            return ((FindPWSecondStep) activity).smsCodeObserver;
        } else if (activity instanceof LogOffActivity) {
            return ((LogOffActivity) activity).smsObserver;
        } else if (activity instanceof BandlePhone) {
            return ((BandlePhone) activity).smsCodeObserver;
        }
        return ((LoginActivity) activity).smsCodeObserver;
    }

    /**
     * bizType 1 登录, 2 找回密码, 3 绑定手机, 4 注销; ticket and randstr are the captcha page's result (empty when
     * no captcha is asked for).
     */
    @SuppressWarnings("unchecked")
    public static void sendSmsCode(Activity activity, String bizType, String phone, String ticket, String randstr) {
        showLoading(activity);
        LoginApi.sendSms(bizType, phone, ticket, randstr, new BaseObserver<>(null, smsObserverOf(activity)));
    }

    /** Password login: on success the user is stored and LoginEvent(true) is posted before the screen hears it. */
    public static void login(LoginActivity activity, String username, String password) {
        showLoading(activity);
        LoginApi.login(username, password, new BaseObserver<>(null, savingObserver(activity.loginObserver, "1")));
    }

    /** SMS code login (a new number is registered by the server). */
    public static void loginWithCode(LoginActivity activity, String mobile, String code) {
        showLoading(activity);
        LoginApi.loginWithCode(mobile, code, new BaseObserver<>(null, savingObserver(activity.loginObserver, "1")));
    }

    /** Login with a third-party account the share SDK returned; the login type is stored as given. */
    public static void thirdLogin(LoginActivity activity, String loginType, String openId, String unionId,
                                  String nickname, String avatar) {
        showLoading(activity);
        LoginApi.thirdLogin(loginType, openId, unionId, nickname, avatar,
                new BaseObserver<>(null, savingObserver(activity.loginObserver, loginType)));
    }

    public static void bindPhone(BandlePhone activity, String loginType, String openId, String unionId, String mobile,
                                 String code) {
        showLoading(activity);
        LoginApi.bindMobile(loginType, openId, unionId, mobile, code,
                new BaseObserver<>(null, savingObserver(activity.bindObserver, loginType)));
    }

    private static MvvmNetworkObserver<UserLoginPackage> savingObserver(MvvmNetworkObserver<UserLoginPackage> screen,
                                                                        String loginType) {
        return new MvvmNetworkObserver<UserLoginPackage>() {
            @Override
            public void onData(UserLoginPackage data, boolean isEmpty) {
                dismissLoading();
                saveLoginInfo(data, loginType);
                RxBus.getInstance().post(new LoginEvent(true));
                RxBus.getInstance().post(new UpdateInfoEvent(true));
                screen.onData(data, isEmpty);
            }

            @Override
            public void onError(cn.com.elrotor.composebase.mvvm.model.ResponseThrowable e) {
                dismissLoading();
                screen.onError(e);
            }
        };
    }

    /** Stores the logged-in user under the USERINFO keys the app reads (oauth_token marks the login). */
    public static void saveLoginInfo(UserLoginPackage userLoginPackage, String loginType) {
        UserLoginPackage.Data data = userLoginPackage.data;
        SharedPreferences.Editor editor = ComposeBaseApplication.instance
                .getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit();
        editor.putString("uid", data.uid);
        editor.putString("nickname", data.username);
        editor.putString("uname", data.uname);
        editor.putString("oauth_token", data.auth);
        editor.putString("mobile", data.mobile);
        editor.putString("photo", data.photo);
        editor.putString("dateline", String.valueOf(data.dateline));
        editor.putString("logintype", loginType);
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    public static void findPassword(FindPWSecondStep activity, String code, String password, String phone) {
        showLoading(activity);
        LoginApi.findPassword(phone, code, password, new BaseObserver<>(null, activity.resetPwdObserver));
    }

    @SuppressWarnings("unchecked")
    public static void logOff(LogOffActivity activity, String code, String phone) {
        showLoading(activity);
        LoginApi.logOff(phone, code, new BaseObserver<>(null, activity.logoffObserver));
    }

    public static void logout(NewSettingActivity activity) {
        LoginApi.logout(new BaseObserver<>(null, activity.logoutObserver));
    }

    /** The session ends on this device: the token is dropped before the stored user is cleared. */
    public static void clearLoginInfo() {
        ComposeBaseApplication.instance.getSharedPreferences("USERINFO", Context.MODE_PRIVATE).edit()
                .remove("oauth_token").commit();
    }
}
