/*
 * Declares the account actions other modules call: checking login, opening login, bind-phone,
 * third-party and personal screens, refreshing the token, loading an avatar into an ImageView, and
 * fetching user info or watching login through an MvvmNetworkObserver. openLoginForResult comes in
 * two overloads, and the longer one adds the isCallBack flag.
 */
package cn.com.elrotor.mobile.common.services.loginutil;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver;

public interface ILoginService {

    void checkLogin(Context context);

    /**
     * isCallBack is handed to the login screen; requestCode comes back in the Activity result.
     */
    void openLoginForResult(Activity activity, boolean isCallBack, int requestCode);

    void openXhnPersonalCenter(Context context);

    void refreshToken();

    void openPersonalHomePage(Context context, String uid, boolean isXW);

    void loadAvatar(Context context, ImageView avatarImg, int defAvatarRes, int replaceAvatarRes);

    void observeLogin(MvvmNetworkObserver observer);

    void openPersonalCenter(Context context);

    void openLoginForResult(Activity activity, int requestCode);

    void fetchUserInfo(Context context, MvvmNetworkObserver observer);

    /**
     * Returns a Fragment rather than opening a screen, so the caller must host it itself.
     */
    Fragment getLoginFragment(Context context);

    void openBindPhone(Context context,
                       String uid,
                       String screenName,
                       String profileImageUrl,
                       String loginType,
                       String openId,
                       String unionId);

    void openFontSize(Context context);

    void openPersonalFocus(Context context);

    void openRelationThirdLogin(Activity activity, int requestCode);

    void openUserManagement(Context context);

    void toLogin(Context context);
}
