/*
 * Provides the login module's ILoginService implementation, registered with AutoService. Most
 * methods start one of this module's activities, doing nothing when context is null. refreshToken,
 * observeLogin and fetchUserInfo go through LoginApi with a BaseObserver that wraps a network
 * observer. A successful refresh writes the new token to the USERINFO preferences and stores the
 * refresh time, and the stored time decides whether the next call sends a request. loadAvatar
 * chooses its image source from the login state, and when logged out it uses the theme data
 * returned by loadNewsTopBg.
 */
package cn.com.elrotor.loginutil.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable;
import cn.com.elrotor.composebase.utils.GsonUtils;
import cn.com.elrotor.loginutil.R;
import cn.com.elrotor.loginutil.activity.BandlePhone;
import cn.com.elrotor.loginutil.activity.LoginActivity;
import cn.com.elrotor.loginutil.activity.RelationThirdLoginActivity;
import cn.com.elrotor.loginutil.activity.SettingFontSizeActivity;
import cn.com.elrotor.loginutil.activity.UserManagementActivity;
import cn.com.elrotor.loginutil.activity.xhn.PersonalCenterActivity;
import cn.com.elrotor.loginutil.activity.xhn.PersonalFocusActivity;
import cn.com.elrotor.loginutil.activity.xhn.PersonalHomePageActivity;
import cn.com.elrotor.loginutil.activity.xhncloud.XhnCloudPersonalFragmentComposable;
import cn.com.elrotor.loginutil.api.LoginApi;
import cn.com.elrotor.loginutil.bean.RefreshTokenBean;
import cn.com.elrotor.loginutil.util.LoginChecker;
import cn.com.elrotor.mobile.common.basicdata.welcome.bean.NewsTopBg;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;
import cn.com.elrotor.mobile.common.utils.CommonTools;
import cn.com.elrotor.mobile.common.utils.DateUtil;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;

import com.bumptech.glide.Glide;
import com.google.auto.service.AutoService;

@AutoService(ILoginService.class)
public class LoginService implements ILoginService {
    @Override
    public void checkLogin(Context context) {
        LoginChecker.INSTANCE.loginCheck(context);
    }

    @Override
    public void toLogin(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity, such as the
            // application context. Without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void openXhnPersonalCenter(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, PersonalCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void refreshToken() {
        // 同一天内只刷新一次 token
        if (!DateUtil.isSameDay(SharedPreferencesTools.getRefreshTokenTime(), System.currentTimeMillis())) {
            LoginApi.refreshToken(new BaseObserver<>(
                    null,
                    new MvvmNetworkObserver<RefreshTokenBean>() {
                        @Override
                        public void onData(RefreshTokenBean data, boolean fromCache) {
                            GsonUtils.toJson(data);
                            if (data != null && data.data != null) {
                                // The token is stored under oauth_token in the USERINFO file.
                                // commit() writes synchronously on whichever thread delivers
                                // onData.
                                SharedPreferences.Editor ed = ComposeBaseApplication.instance
                                        .getSharedPreferences("USERINFO", Context.MODE_PRIVATE)
                                        .edit();
                                ed.putString("oauth_token", data.data.auth);
                                ed.commit();
                                String oauthToken = data.data.auth;
                                // The time is saved only after a response with data. A failed or
                                // empty refresh keeps the old time, so the next call sends the
                                // request again.
                                SharedPreferencesTools.setRefreshTokenTime(System.currentTimeMillis());
                            }
                        }

                        @Override
                        public void onError(ResponseThrowable throwable) {
                            throwable.getMessage();
                        }
                    }
            ));
        }
    }

    @Override
    public void openPersonalHomePage(Context context, String accountId, boolean isFinishCurActivity) {
        if (context != null) {
            Intent intent = new Intent(context, PersonalHomePageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("uid", accountId);
            // The isFinishCurActivity flag travels under the key isXW, and the account id travels
            // under uid.
            intent.putExtra("isXW", isFinishCurActivity);
            context.startActivity(intent);
        }
    }

    @Override
    public void loadAvatar(Context context, ImageView view, int tag, int defaulBackgroundResource) {
        if (view != null) {
            // A logged-in user gets the stored photo. A defaulBackgroundResource of 0 means none
            // was given, so ic_user_head serves as both placeholder and error image.
            if (SharedPreferencesTools.isLoggedIn()) {
                String icon = SharedPreferencesTools.getUserInfo("photo");
                if (defaulBackgroundResource == 0) {
                    CommonTools.loadImage(context, icon, view, R.mipmap.ic_user_head, R.mipmap.ic_user_head);
                } else {
                    CommonTools.loadImage(context, icon, view, defaulBackgroundResource, defaulBackgroundResource);
                }
            } else {
                // A logged-out user gets the theme's head icon when the stored theme has one.
                // Otherwise a local drawable is loaded straight through Glide.
                NewsTopBg newsTopBg = loadNewsTopBg();
                if (newsTopBg != null && !TextUtils.isEmpty(newsTopBg.iconHeadUser)) {
                    // Unlike the logged-in branch, a defaulBackgroundResource of 0 is passed
                    // through here unchanged.
                    CommonTools.loadImage(context, newsTopBg.iconHeadUser, view, defaulBackgroundResource, defaulBackgroundResource);
                } else {
                    if (defaulBackgroundResource == 0) {
                        Glide.with(context).load(R.mipmap.ic_user_head).into(view);
                    } else {
                        Glide.with(context).load(defaulBackgroundResource).into(view);
                    }
                }
            }
        }
    }

    @Override
    public void observeLogin(MvvmNetworkObserver observer) {
        // Sends the same getUserInfo request as fetchUserInfo, delivering the result to the
        // caller's observer.
        LoginApi.getUserInfo(new BaseObserver<>(null, observer));
    }

    @Override
    public void openPersonalCenter(Context context) {
        if (context != null) {
            // Starts the xhncloud PersonalCenterActivity. This is a different class from the one
            // openXhnPersonalCenter starts, although the simple name is the same.
            context.startActivity(new Intent(context, cn.com.elrotor.loginutil.activity.xhncloud.PersonalCenterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void openLoginForResult(Activity activity, int requestCode) {
        if (activity != null) {
            // No NEW_TASK flag is set here. An activity launched into a new task would not return
            // its result to the caller.
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), requestCode);
        }
    }

    @Override
    public void fetchUserInfo(Context context, MvvmNetworkObserver observer) {
        LoginApi.getUserInfo(new BaseObserver<>(null, observer));
    }

    @Override
    public Fragment getLoginFragment(Context context) {
        // Returns a new fragment on each call, and context is not used.
        return new XhnCloudPersonalFragmentComposable();
    }

    @Override
    public void openLoginForResult(Activity activity, boolean isBind, int requestCode) {
        if (activity != null) {
            // isBind is handed over as the isCallBack extra.
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("isCallBack", isBind);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openBindPhone(Context context, String openId, String nickname, String avatar, String loginTag, String unionId, String wxOpenId) {
        if (context != null) {
            Intent intent = new Intent(context, BandlePhone.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The keys map as follows: openId goes under uid, unionId under openid, and wxOpenId
            // under unionid.
            intent.putExtra("uid", openId);
            intent.putExtra("screen_name", nickname);
            intent.putExtra("profile_image_url", avatar);
            intent.putExtra("logintype", loginTag);
            intent.putExtra("openid", unionId);
            intent.putExtra("unionid", wxOpenId);
            context.startActivity(intent);
        }
    }

    @Override
    public void openFontSize(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, SettingFontSizeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void openPersonalFocus(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, PersonalFocusActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void openRelationThirdLogin(Activity activity, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(new Intent(activity, RelationThirdLoginActivity.class), requestCode);
        }
    }

    @Override
    public void openUserManagement(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, UserManagementActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Returns the stored theme header data parsed from JSON. When nothing is stored, it returns a
     * new default with isUsed set. When JSON exists, that default is discarded, and isUsed comes
     * from the JSON instead.
     */
    public NewsTopBg loadNewsTopBg() {
        NewsTopBg newsTopBg = new NewsTopBg();
        newsTopBg.isUsed = true;
        String json = SharedPreferencesTools.getThemeNewsTopBg(ComposeBaseApplication.instance);
        if (TextUtils.isEmpty(json)) {
            //本地无数据时返回默认值
            return newsTopBg;
        }
        // loadAvatar null-checks this result, so a null here makes it fall back to the local icon.
        return GsonUtils.fromJsonClass(json, NewsTopBg.class);
    }
}
