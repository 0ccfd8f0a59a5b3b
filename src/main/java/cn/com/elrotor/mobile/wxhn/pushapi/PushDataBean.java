/*
 * Carries the same app, user, location and device snapshot as
 * cn.com.elrotor.mobile.wxhn.push.api.PushDataBean, under the same JSON keys but with camelCase
 * Java fields, plus two error fields. Values are captured by field initializers at construction,
 * so the ComposeBaseApplication singleton and the stored city arrays must be ready first. This
 * class has no mac, network or wifi entries. Its error fields stay null until a caller assigns
 * them.
 */
package cn.com.elrotor.mobile.wxhn.pushapi;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.RootUtil;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.Tools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushDataBean {
    @Expose
    @SerializedName("app_id")
    public String appId = ComposeBaseApplication.instance.getString(R.string.appid);

    @Expose
    @SerializedName("app_version")
    public String appVersion = ComposeBaseApplication.versionName;

    @Expose
    @SerializedName("device_token")
    public String deviceToken = SharedPreferencesTools.getPushDeviceToken();

    @Expose
    @SerializedName("device_brand")
    public String deviceBrand = Build.BRAND;

    @Expose
    @SerializedName("device_model")
    public String deviceModel = Build.MODEL;

    @Expose
    @SerializedName("user_id")
    public String userId = SharedPreferencesTools.getUserInfo("uid");

    @Expose
    @SerializedName("user_name")
    public String userName = SharedPreferencesTools.getUserInfo("nickname");

    @Expose
    @SerializedName("user_mobile")
    public String userMobile = SharedPreferencesTools.getUserInfo("mobile");

    /**
     * Longitude is index 1 and latitude is index 0 of the stored pair. The city fields below need
     * a city info array of at least six elements.
     */
    @Expose
    @SerializedName("lng")
    public String lng = SharedPreferencesTools.getCurrentCityLatLng()[1];

    @Expose
    @SerializedName("lat")
    public String lat = SharedPreferencesTools.getCurrentCityLatLng()[0];

    @Expose
    @SerializedName("country")
    public String country = SharedPreferencesTools.getCurrentCityInfo()[5];

    @Expose
    @SerializedName("province")
    public String province = SharedPreferencesTools.getCurrentCityInfo()[2];

    @Expose
    @SerializedName("city")
    public String city = SharedPreferencesTools.getCurrentCityInfo()[0];

    @Expose
    @SerializedName("area")
    public String area = SharedPreferencesTools.getCurrentCityInfo()[4];

    @Expose
    @SerializedName("app_build_version")
    public String appBuildVersion = String.valueOf(ComposeBaseApplication.versionCode);

    @Expose
    @SerializedName("device_system_version")
    public String deviceSystemVersion = String.valueOf(Build.VERSION.SDK_INT);

    /**
     * Root, notification and location states are sent as the strings 1 or 0.
     */
    @Expose
    @SerializedName("root_status")
    public String rootStatus = String.valueOf(RootUtil.isRooted() ? 1 : 0);

    @Expose
    @SerializedName("notification_status")
    public String notificationStatus = String.valueOf(NotificationManagerCompat.from(ComposeBaseApplication.instance).areNotificationsEnabled() ? 1 : 0);

    @Expose
    @SerializedName("location_status")
    public String locationStatus = String.valueOf(ComposeBaseApplication.instance.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED ? 0 : 1);

    @Expose
    @SerializedName("device_os")
    public String deviceOs = "1";

    @Expose
    @SerializedName("device_id")
    public String deviceId = Tools.getDeviceId();

    /**
     * errorMessage and errorJson are typed Object, so Gson serializes whatever structure the
     * caller supplies, whether a plain string or a nested map.
     */
    @Expose
    @SerializedName("error_message")
    public Object errorMessage;

    @Expose
    @SerializedName("error_json")
    public Object errorJson;
}
