/*
 * Logs a user in over LoginApi and, on success, stores the returned account fields in the USERINFO
 * shared preferences before calling back. BaseApplication.sIsXinhunan picks where those fields are
 * read: the top level when set, the nested data object otherwise. Both save paths write the same
 * eight keys, including oauth_token and a logintype of "1"; failures are wrapped in a
 * UserLoginPackage and nothing is saved for them.
 */
package cn.com.elrotor.loginutil.model;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.UserLoginPackage;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface;
import cn.com.elrotor.mobile.base.model.BaseModel;
import cn.com.elrotor.mobile.network.beans.BaseBean;
import cn.com.elrotor.mobile.network.observer.NetworkObserver;

/**
 * 网络登陆model
 */
public class UserLoginModel extends BaseModel {

    public UserLoginModel(Context context) {
        this.context = context;
    }

    public void login(String username, String password, final BaseCallbackInterface<UserLoginPackage> callback) {
        LoginApi.login(username, password, new NetworkObserver<UserLoginPackage>(this) {
            @Override
            public void onSuccess(UserLoginPackage userLoginPackage) {
                // 新湖南的登录信息在顶层，其他应用的在data中
                if (BaseApplication.sIsXinhunan){
                    saveLoginInfo(userLoginPackage);
                }
                else {
                    saveNestedLoginInfo(userLoginPackage);
                }

                callback.onSuccess(userLoginPackage);
            }

            @Override
            public void onBeanResult(BaseBean bean) {
                // Only failed results are wrapped here; nothing is written to preferences on this
                // path.
                callback.onFailure(new UserLoginPackage(bean));
            }

            @Override
            public void onFinish() {
                callback.onFinish();
            }
        });
    }

    /**
     * Reads the top-level fields; the username field is stored under the nickname key and auth
     * under oauth_token.
     */
    private void saveLoginInfo(UserLoginPackage userLoginPackage) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("USERINFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uid", userLoginPackage.uid);
        editor.putString("nickname", userLoginPackage.username);
        editor.putString("uname", userLoginPackage.uname);
        editor.putString("oauth_token", userLoginPackage.auth);
        editor.putString("mobile", userLoginPackage.mobile);
        editor.putString("photo", userLoginPackage.photo);
        // dateline is stored as text via String.valueOf, so readers must parse it back.
        editor.putString("dateline", String.valueOf(userLoginPackage.dateline));
        editor.putString("logintype", "1");
        editor.commit();
    }
    /**
     * Same keys as saveLoginInfo but read from data, which must be non-null here or the first put
     * throws.
     */
    private void saveNestedLoginInfo(UserLoginPackage userLoginPackage) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("USERINFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("uid", userLoginPackage.data.uid);
        editor.putString("nickname", userLoginPackage.data.username);
        editor.putString("uname", userLoginPackage.data.uname);
        editor.putString("oauth_token", userLoginPackage.data.auth);
        editor.putString("mobile", userLoginPackage.data.mobile);
        editor.putString("photo", userLoginPackage.data.photo);
        editor.putString("dateline", String.valueOf(userLoginPackage.data.dateline));
        editor.putString("logintype", "1");
        // commit is synchronous, so the saved values are visible once onSuccess runs.
        editor.commit();
    }
}
