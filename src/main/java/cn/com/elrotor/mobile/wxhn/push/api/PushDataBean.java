/*
 * Builds a snapshot of app, user, location and device state that Gson serializes, using the keys
 * given in the SerializedName annotations. Each field is filled by its initializer when the object
 * is constructed, in declaration order. The values come from the ComposeBaseApplication singleton,
 * SharedPreferencesTools, Build constants and NetworkUtil. Later changes to those sources do not
 * show up in an instance that already exists. Construction needs the application instance set and
 * the stored city arrays filled. Yes/no states are encoded as the strings 1 and 0.
 */
package cn.com.elrotor.mobile.wxhn.push.api;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.utils.RootUtil;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.utils.NotProguard;
import cn.com.elrotor.mobile.common.utils.Tools;
import cn.com.elrotor.mobile.wxhn.xhn_umeng.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@NotProguard
public class PushDataBean {
    @Expose
    @SerializedName("app_id")
    public String app_id = ComposeBaseApplication.instance.getString(R.string.appid);

    @Expose
    @SerializedName("app_version")
    public String app_version = ComposeBaseApplication.versionName;

    @Expose
    @SerializedName("device_token")
    public String device_token = SharedPreferencesTools.getPushDeviceToken();

    @Expose
    @SerializedName("device_brand")
    public String device_brand = Build.BRAND;

    @Expose
    @SerializedName("device_model")
    public String device_model = Build.MODEL;

    @Expose
    @SerializedName("user_id")
    public String user_id = SharedPreferencesTools.getUserInfo("uid");

    @Expose
    @SerializedName("user_name")
    public String user_name = SharedPreferencesTools.getUserInfo("nickname");

    @Expose
    @SerializedName("user_mobile")
    public String user_mobile = SharedPreferencesTools.getUserInfo("mobile");

    /**
     * getCurrentCityLatLng is read twice, taking index 1 as longitude and index 0 as latitude. The
     * returned array therefore needs at least two elements, or construction throws.
     */
    @Expose
    @SerializedName("lng")
    public String lng = SharedPreferencesTools.getCurrentCityLatLng()[1];

    @Expose
    @SerializedName("lat")
    public String lat = SharedPreferencesTools.getCurrentCityLatLng()[0];

    /**
     * Four separate getCurrentCityInfo calls pick indices 5, 2, 0 and 4. An array shorter than six
     * elements makes construction throw ArrayIndexOutOfBoundsException.
     */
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
    public String app_build_version = String.valueOf(ComposeBaseApplication.versionCode);

    @Expose
    @SerializedName("device_system_version")
    public String device_system_version = String.valueOf(Build.VERSION.SDK_INT);

    @Expose
    @SerializedName("root_status")
    public String root_status = String.valueOf(RootUtil.isRooted() ? 1 : 0);

    @Expose
    @SerializedName("notification_status")
    public String notification_status = String.valueOf(NotificationManagerCompat.from(ComposeBaseApplication.instance).areNotificationsEnabled() ? 1 : 0);

    /**
     * Set to 1 only when ACCESS_COARSE_LOCATION is granted to the calling process or this app; any
     * other check result gives 0.
     */
    @Expose
    @SerializedName("location_status")
    public String location_status = String.valueOf(ComposeBaseApplication.instance.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED ? 0 : 1);

    @Expose
    @SerializedName("device_os")
    public String device_os = "1";

    @Expose
    @SerializedName("device_id")
    public String device_id = Tools.getDeviceId();

    @Expose
    @SerializedName("mac")
    public String mac = "";

    /**
     * network and wifi hold the labels that NetworkUtil.getNetworkType and getWifiSsid return at
     * construction time. On a mobile link, for example, this gives something like 4G with an empty
     * SSID.
     */
    @Expose
    @SerializedName("network")
    public String network = NetworkUtil.getNetworkType();

    @Expose
    @SerializedName("wifi")
    public String wifi = NetworkUtil.getWifiSsid();
}
