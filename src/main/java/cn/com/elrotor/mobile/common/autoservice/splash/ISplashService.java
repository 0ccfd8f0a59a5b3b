/*
 * Declares one operation that shows the splash page for a context, tag and push id.
 */
package cn.com.elrotor.mobile.common.autoservice.splash;

import android.content.Context;

/**
 * 欢迎页接口
 */
public interface ISplashService {
    void showSplash(Context context,String tag,String pushId);
}
