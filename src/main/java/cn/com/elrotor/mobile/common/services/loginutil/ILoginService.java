package cn.com.elrotor.mobile.common.services.loginutil;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;

/**
 * Entry points for login, account pages and user profile. Callers reach it through this interface
 * only.
 */
public interface ILoginService {

    void openLogin(Context context);

    /**
     * resetPwdAfterBind asks for a password reset after the phone is bound; requestCode comes back
     * in the Activity result.
     */
    void openBindPhone(Activity activity, boolean resetPwdAfterBind, int requestCode);

    void openUserInfo(Context context);

    void clearLoginState();

    void saveLoginInfo(Context context, String loginName, boolean isMsgCodeLogin);

    /**
     * defAvatarRes and replaceAvatarRes are drawable resource ids.
     */
    void loadAvatar(Context context, ImageView avatarImg, int defAvatarRes, int replaceAvatarRes);

    void observeLogin(MvvmNetworkObserver observer);

    void startLoginFlow(Context context);

    void openLoginForResult(Activity activity, int requestCode);

    void fetchUserInfo(Context context, MvvmNetworkObserver observer);

    Fragment getLoginFragment(Context context);

    void updateUserProfile(Context context,
                          String nickname,
                          String avatar,
                          String gender,
                          String birthday,
                          String province,
                          String bio);

    void openPersonalCenter(Context context);

    void openSettings(Context context);

    void openAccountSecurity(Activity activity, int requestCode);

    void openMessageCenter(Context context);

    void logout(Context context);
}
