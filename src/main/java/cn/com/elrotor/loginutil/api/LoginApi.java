/*
 * Wraps the user-centre endpoints in static methods. Each method starts from the map returned by
 * params(), adds its own fields, gets a service from XhnRmtApi.createService4 and subscribes the
 * caller's observer. The token is read from the USERINFO preferences on each call, so a change to
 * the stored token takes effect on the next request. No subscribeOn or observeOn is applied here.
 */
package cn.com.elrotor.loginutil.api;

import android.content.Context;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.network.beans.VocBaseResponse;
import cn.com.elrotor.loginutil.bean.MobileVerifyPackage;
import cn.com.elrotor.loginutil.bean.RefreshTokenBean;
import cn.com.elrotor.loginutil.bean.SMSCodePackage;
import cn.com.elrotor.loginutil.bean.UpdateAvatarBean;
import cn.com.elrotor.loginutil.bean.UserBindPackage;
import cn.com.elrotor.loginutil.bean.UserFindPwdPackage;
import cn.com.elrotor.loginutil.bean.UserInfoPackage;
import cn.com.elrotor.loginutil.bean.UserLoginOutPackage;
import cn.com.elrotor.loginutil.bean.UserLoginPackage;
import cn.com.elrotor.loginutil.bean.UserModifyNickNamePackage;
import cn.com.elrotor.loginutil.bean.UserModifyPwdPackage;
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * 用户中心接口：短信验证码、登录（验证码 / 密码 / 第三方）、绑定手机、找回密码、用户信息、修改昵称密码头像、退出与注销。
 * Every request carries appid and, when logged in, the stored oauth_token.
 */
public class LoginApi {

    /**
     * The Retrofit contract: form posts send the map as url-encoded fields, the two GETs send it
     * as query parameters, and uploadAvatar sends multipart parts.
     */
    public interface LoginApiInterface {
        @FormUrlEncoded
        @POST("v5/user/send_sms")
        Observable<SMSCodePackage> sendSms(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/login")
        Observable<UserLoginPackage> login(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/third_login")
        Observable<UserLoginPackage> thirdLogin(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/bind_mobile")
        Observable<UserLoginPackage> bindMobile(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/mobile_verify")
        Observable<MobileVerifyPackage> mobileVerify(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/find_password")
        Observable<UserFindPwdPackage> findPassword(@FieldMap Map<String, String> params);

        @GET("v5/user/get_user_info")
        Observable<UserInfoPackage> getUserInfo(@QueryMap Map<String, String> params);

        @GET("v5/user/get_bind_info")
        Observable<UserBindPackage> getBindInfo(@QueryMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/bind_third")
        Observable<UserBindPackage> bindThird(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/modify_nickname")
        Observable<UserModifyNickNamePackage> modifyNickName(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/modify_password")
        Observable<UserModifyPwdPackage> modifyPassword(@FieldMap Map<String, String> params);

        @Multipart
        @POST("v5/user/upload_avatar")
        Observable<UpdateAvatarBean> uploadAvatar(@Part("appid") RequestBody appid, @Part("oauth_token") RequestBody token,
                                                  @Part MultipartBody.Part avatar);

        @FormUrlEncoded
        @POST("v5/user/refresh_token")
        Observable<RefreshTokenBean> refreshToken(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/logout")
        Observable<UserLoginOutPackage> logout(@FieldMap Map<String, String> params);

        @FormUrlEncoded
        @POST("v5/user/logoff")
        Observable<VocBaseResponse> logOff(@FieldMap Map<String, String> params);
    }

    /**
     * A service is requested on every call rather than cached in this class.
     */
    private static LoginApiInterface api() {
        return XhnRmtApi.createService4(LoginApiInterface.class);
    }

    /** appid and the stored oauth_token (empty when logged out). */
    private static Map<String, String> params() {
        // A fresh map for each request, so a method's extra fields never leak into another
        // request.
        Map<String, String> map = new HashMap<>();
        ComposeBaseApplication app = ComposeBaseApplication.instance;
        // The application's channel name is sent as appid.
        map.put("appid", app.getChannelName());
        map.put("oauth_token", token());
        return map;
    }

    private static String token() {
        // Read on each call; returns an empty string when no token is stored.
        return ComposeBaseApplication.instance.getSharedPreferences("USERINFO", Context.MODE_PRIVATE).getString("oauth_token", "");
    }

    /** bizType: 1 登录/注册, 2 找回密码, 3 绑定手机, 4 注销; ticket/randstr come from the captcha page. */
    public static void sendSms(String bizType, String mobile, String ticket, String randstr, Observer<SMSCodePackage> observer) {
        Map<String, String> map = params();
        map.put("type", bizType);
        map.put("mobile", mobile);
        map.put("ticket", ticket);
        map.put("randstr", randstr);
        // Subscribing starts the request; the observer receives the response or the error.
        api().sendSms(map).subscribe(observer);
    }

    public static void login(String username, String password, Observer<UserLoginPackage> observer) {
        Map<String, String> map = params();
        map.put("username", username);
        map.put("password", password);
        // login and loginWithCode use the same endpoint and differ only in sending username and
        // password instead of mobile and code.
        api().login(map).subscribe(observer);
    }

    public static void loginWithCode(String mobile, String code, Observer<UserLoginPackage> observer) {
        Map<String, String> map = params();
        map.put("mobile", mobile);
        map.put("code", code);
        api().login(map).subscribe(observer);
    }

    /** logintype: "2" QQ, "3" WeChat, "4" Sina (UmengThirdLogins). */
    public static void thirdLogin(String loginType, String openId, String unionId, String nickname, String avatar,
                                  Observer<UserLoginPackage> observer) {
        Map<String, String> map = params();
        map.put("logintype", loginType);
        map.put("openid", openId);
        map.put("unionid", unionId);
        map.put("nickname", nickname);
        // The avatar argument is sent under the field name photo.
        map.put("photo", avatar);
        api().thirdLogin(map).subscribe(observer);
    }

    public static void bindMobile(String loginType, String openId, String unionId, String mobile, String code,
                                  Observer<UserLoginPackage> observer) {
        Map<String, String> map = params();
        map.put("logintype", loginType);
        map.put("openid", openId);
        map.put("unionid", unionId);
        map.put("mobile", mobile);
        map.put("code", code);
        // Sends the third-party identity together with the phone number and code, to bind_mobile
        // rather than third_login.
        api().bindMobile(map).subscribe(observer);
    }

    public static void mobileVerify(String mobile, Observer<MobileVerifyPackage> observer) {
        Map<String, String> map = params();
        map.put("mobile", mobile);
        api().mobileVerify(map).subscribe(observer);
    }

    public static void findPassword(String mobile, String code, String password, Observer<UserFindPwdPackage> observer) {
        Map<String, String> map = params();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        api().findPassword(map).subscribe(observer);
    }

    public static void getUserInfo(Observer<UserInfoPackage> observer) {
        // Sends only appid and oauth_token, as query parameters.
        api().getUserInfo(params()).subscribe(observer);
    }

    public static void getBindInfo(Observer<UserBindPackage> observer) {
        api().getBindInfo(params()).subscribe(observer);
    }

    /** bind 1 binds the third-party account, 0 unbinds it. */
    public static void bindThird(String loginType, String openId, int bind, Observer<UserBindPackage> observer) {
        Map<String, String> map = params();
        map.put("logintype", loginType);
        map.put("openid", openId);
        // The int goes out as text, e.g. 0 becomes "0".
        map.put("bind", String.valueOf(bind));
        api().bindThird(map).subscribe(observer);
    }

    public static void modifyNickName(String nickName, Observer<UserModifyNickNamePackage> observer) {
        Map<String, String> map = params();
        map.put("nickname", nickName);
        api().modifyNickName(map).subscribe(observer);
    }

    public static void modifyPassword(String oldPassword, String newPassword, Observer<UserModifyPwdPackage> observer) {
        Map<String, String> map = params();
        // The old and new passwords are sent as old_password and new_password.
        map.put("old_password", oldPassword);
        map.put("new_password", newPassword);
        api().modifyPassword(map).subscribe(observer);
    }

    public static void uploadAvatar(File file, Observer<UpdateAvatarBean> observer) throws IOException {
        // A missing path or a directory fails at once with IOException, before any request is
        // built.
        if (!file.isFile()) {
            throw new IOException("no such file: " + file);
        }
        // appid and the token go as text/plain parts because a multipart request has no field map,
        // so params() is not used.
        MediaType text = MediaType.parse("text/plain");
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        api().uploadAvatar(RequestBody.create(text, ComposeBaseApplication.instance.getChannelName()),
                RequestBody.create(text, token()), avatar).subscribe(observer);
    }

    public static void refreshToken(Observer<RefreshTokenBean> observer) {
        // Sends the currently stored token with appid.
        api().refreshToken(params()).subscribe(observer);
    }

    public static void logout(Observer<UserLoginOutPackage> observer) {
        // Sends appid and the stored token; nothing stored locally is cleared here.
        api().logout(params()).subscribe(observer);
    }

    public static void logOff(String mobile, String code, Observer<VocBaseResponse> observer) {
        Map<String, String> map = params();
        map.put("mobile", mobile);
        map.put("code", code);
        // Deregistration carries the phone number and the SMS code on top of the token.
        api().logOff(map).subscribe(observer);
    }
}
