/*
 * Fetches the current user's profile and uploads a new avatar over LoginApi, passing each outcome
 * to a BaseCallbackInterface. A successful profile fetch writes the nested data fields into the
 * USERINFO shared preferences before the caller hears of it, so readers of that file see the new
 * values once onSuccess runs. A profile failure with state code 20001 also clears stored user info
 * and posts a logged-out LoginEvent on RxBus. The avatar upload counts a reply as success only
 * when it has state code 1 and some url; any other reply goes to onFailure.
 */
package cn.com.elrotor.loginutil.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UpdateAvatarBean;
import cn.com.elrotor.loginutil.bean.UserInfoPackage;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

import java.io.File;
import java.io.IOException;

/**
 * 用于获取用户信息，上传头像。
 */
public class UserInfoModel extends BaseModel {

        /**
         * Keeps the context for saveUserInfo, which opens the preferences file through it.
         */
        public UserInfoModel(Context context) {
                this.context = context;
        }

        public void getUserInfo( final BaseCallbackInterface<UserInfoPackage> callback) {

                LoginApi.getUserInfo(new NetworkObserver<UserInfoPackage>(this) {
                        @Override
                        public void onSuccess(UserInfoPackage uip) {
                                // Saving comes before the callback, so the caller can read fresh
                                // preferences inside onSuccess; a package with null data is passed
                                // on without saving.
                                saveUserInfo(uip);
                                callback.onSuccess(uip);
                        }
                        @Override
                        public void onBeanResult(BaseBean baseBean) {
                                //失败
                        	if (baseBean.statecode == 20001) {
                        		// Only state code 20001 triggers the clear and the logged-out
                        		// event; other failures leave stored data as it was, and in both
                        		// cases the caller still gets onFailure.
                        		SharedPreferencesTools.clearUserInfo(null);
                        		RxBus.getInstance().post(new LoginEvent(false));
                        	}
                                // Wraps the failed result in a UserInfoPackage so the callback
                                // gets its declared type.
                                UserInfoPackage uip = new UserInfoPackage(baseBean);
                                callback.onFailure(uip);
                        }
                        @Override
                        public void onFinish() {
                                callback.onFinish();
                        }
                }
        );
        }

        public void updateAvatar(File file, final BaseCallbackInterface<UpdateAvatarBean> callback){
                try {
                        LoginApi.uploadAvatar(file, new NetworkObserver<UpdateAvatarBean>(this) {
                                @Override
                                public void onSuccess(UpdateAvatarBean updateAvatarBean) {
                                        // Success needs state code 1 and a url either at top level
                                        // or under avatar; if url is empty, avatar.url is read, and
                                        // a null avatar counts as no url.
                                        if (updateAvatarBean != null && updateAvatarBean.statecode == 1&& (!TextUtils.isEmpty(updateAvatarBean.url) || (updateAvatarBean.avatar != null && !TextUtils.isEmpty(updateAvatarBean.avatar.url)))) {
                                                if (callback != null) {
                                                        callback.onSuccess(updateAvatarBean);
                                                }
                                        } else {
                                                if (callback != null) {
                                                        // Also reached for a null bean or one with state
                                                        // code 1 but no url, so onFailure may receive null.
                                                        callback.onFailure(updateAvatarBean);
                                                }
                                        }
                                }

                                @Override
                                public void onBeanResult(BaseBean baseBean) {
                                        //失败
                                        if (callback != null) {
                                                callback.onFailure((UpdateAvatarBean)baseBean);
                                        }
                                }

                                @Override
                                public void onFinish() {
                                        // The base observer's finish handling runs before the
                                        // caller's onFinish.
                                        super.onFinish();
                                        if (callback != null) {
                                                callback.onFinish();
                                        }
                                }
                        });
                } catch (IOException e) {
                        e.printStackTrace();
                        if(callback!=null){
                                callback.onFailure(null);
                        }
                }



        }
        /**
         * Writes nine string keys from the nested data to USERINFO in mode 0 (MODE_PRIVATE), the
         * same file UserLoginModel writes; oauth_token and logintype are left as they were.
         */
        private void saveUserInfo(UserInfoPackage userInfoPackage) {
                if(userInfoPackage.data!=null){
                        SharedPreferences sharedPreferences = context.getSharedPreferences("USERINFO", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("uid", userInfoPackage.data.uid);
                        editor.putString("nickname", userInfoPackage.data.nickname);//昵称 nickname
                        editor.putString("uname", userInfoPackage.data.uname);
                        editor.putString("mobile", userInfoPackage.data.mobile);
                        editor.putString("photo", userInfoPackage.data.photo);
                        editor.putString("dateline", userInfoPackage.data.dateline);
                        editor.putString("qq", userInfoPackage.data.qq);
                        editor.putString("wechat", userInfoPackage.data.wechat);
                        editor.putString("sina", userInfoPackage.data.sina);
                        // commit writes synchronously on the calling thread, so the values are
                        // stored before the callback runs; its boolean result is ignored.
                        editor.commit();
                }
        }

}
