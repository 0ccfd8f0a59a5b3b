/*
 * Keeps the user's points and level in one process-wide model. Foreground changes and login events
 * on RxBus both call load(), which requests points info with the stored token when logged in and
 * clears the data otherwise. Each outcome (success, failure or logged out) ends by posting
 * PointsInfoUpdateEvent, so readers can call getPoints() or getLevel() again. A status code of
 * 20004 also clears stored user info and posts logout events.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.pointsinfo;

import android.util.Log;
import android.widget.Toast;

import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.foreground.ForegroundManager;
import cn.com.elrotor.mobile.base.mvvm.model.MvvmBaseModel;
import cn.com.elrotor.mobile.base.mvvm.model.ResponseThrowable;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.composebase.rxbus.Subscribe;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.api.UserGrowApiInterface;
import cn.com.elrotor.mobile.common.api.beans.PointsInfoResponseData;
import cn.com.elrotor.mobile.common.appinfo.AppInfoManager;
import cn.com.elrotor.mobile.common.router.loginutil.UpdateInfoEvent;
import cn.com.elrotor.mobile.common.rxbusevent.LoginEvent;
import cn.com.elrotor.mobile.network.observerv2.BaseObserver;
import cn.com.elrotor.mobile.network.xhn.TuiGuangApi;

/**
 * 积分
 */
public final class PointsInfo extends MvvmBaseModel<PointsInfoResponseData, PointsInfoResponseData> implements
    ForegroundManager.Listener {
    public final static String TAG = "PointsInfo";
    private PointsInfoResponseData.Data pointsData;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile PointsInfo instance;

    /**
     * Registering here means the first getInstance call starts foreground and RxBus callbacks;
     * nothing in this class unregisters them.
     */
    private PointsInfo() {
        super(false, null, null);
        ForegroundManager.getInstance().addListener(this);
        RxBus.getInstance().register(this);
    }

    public static PointsInfo getInstance() {
        if (instance == null) {
            synchronized (PointsInfo.class) {
                if (instance == null) {
                    instance = new PointsInfo();
                }
            }
        }
        return instance;
    }

    @Override
    public void onSuccess(PointsInfoResponseData data, boolean isFromCache) {
        // Any successful response replaces the cached data, so a response without a data body
        // clears it and getPoints() then returns -1.
        if (data != null && data.data != null) {
            pointsData = data.data;
        } else {
            pointsData = null;
        }
        /**
         * token 过期，清楚用户登录信息，发布登出事件
         */
        if (data != null && data.statusCode == 20004) {
            SharedPreferencesTools.clearUserInfo(BaseApplication.INSTANCE);
            RxBus.getInstance().post(new UpdateInfoEvent(true));

            Toast.makeText(BaseApplication.INSTANCE, R.string.login_expired, Toast.LENGTH_LONG).show();
            // This posts a LoginEvent, which calls load() again. load() sends no request now that
            // the user is logged out.
            RxBus.getInstance().post(new LoginEvent(false));
        }
        // Posted last, so listeners already see pointsData updated, including after the logout
        // handling above.
        RxBus.getInstance().post(new PointsInfoUpdateEvent());
    }

    public int getPoints() {
        // -1 marks missing data: logged out, a failed request or an empty response.
        return pointsData != null ? pointsData.points : -1;
    }

    public int getLevel() {
        if (pointsData != null) {
            Log.d(TAG, pointsData.level + "");
            return pointsData.level;
        } else {
            return -1;
        }
    }

    @Override
    public void load() {
        // Only logged-in users are queried. Otherwise the cached data is cleared and an update
        // event is posted.
        if (AppInfoManager.instance.isLogin()) {
            // The request sends API version "v2", the stored oauth_token and the app id string
            // resource, and is subscribed with a BaseObserver built from null and this model.
            TuiGuangApi.getService(UserGrowApiInterface.class)
                  .getPointsInfo("v2", SharedPreferencesTools.getUserInfo("oauth_token"),
                    BaseApplication.INSTANCE.getResources().getString(R.string.appid)).
                subscribe(new BaseObserver<PointsInfoResponseData>(null, this));
        } else {
            pointsData = null;
            RxBus.getInstance().post(new PointsInfoUpdateEvent());
        }
    }

    @Override
    public void onBecameForeground() {
        load();
    }

    @Override
    public void onBecameBackground() {
    }

    @Override
    public void onFailure(ResponseThrowable t) {
        t.printStackTrace();
        Log.e(TAG, t.getMessage());
        // Failure also clears cached points, so getPoints() and getLevel() return -1 instead of
        // values from before the error.
        pointsData = null;
        RxBus.getInstance().post(new PointsInfoUpdateEvent());
    }

    @Override
    public void refresh() {
        load();
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        Log.d(TAG, "LoginEvent received:" + event.loggedIn);
        load();
    }
}
