/*
 * Provides a debug settings screen that switches the network environment and the channel-test
 * flag, opens debug web pages and stores a skin choice. onCreate copies the stored environment and
 * channel-test values into static fields. The preference fragment writes new values to the default
 * shared preferences and shows a toast when they differ from that copy. onBackPressed compares the
 * stored values with the copy and relaunches the app in a fresh process when either one changed.
 * isOnlineEnvironment and isDingyueDemoOn read the default shared preferences directly, while the
 * skin integer lives in a separate "network" preferences file read by getSkinType.
 */
package cn.com.elrotor.mobile.network.environment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi;
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.network.R;

public class EnvironmentActivity extends BaseSlideBackActivity {

    public static final String KEY_ENVIRONMENT_TYPE = "network_environment_type";
    public static final String KEY_CHANGE_DINGYUE_DEMO = "change_dingyue_demo";
    public static final String KEY_TBS_DEBUG = "tbs_debug";
    public static final String KEY_VOCJS_DEBUG = "vocjs_debug";
    public static final String KEY_SCHEME_DEBUG = "scheme_debug";
    public static final String KEY_CHANGE_LOCATION = "change_location";
    public static final String KEY_GRAY_SKIN = "gray_skin";
    public static final String KEY_RED_SKIN = "red_skin";
    public static final String KEY_CLEAR_SKIN = "clear_skin";
    public static final String KEY_DEFAULT_SKIN = "default_skin";
    /**
     * Copy of the stored environment value, filled by onCreate with default "1". It stays empty
     * until the activity has been created once, and onBackPressed and the fragment read it to
     * detect a change.
     */
    public static String environmentType = "";
    /**
     * Copy of the stored channel-test value, taken in onCreate alongside environmentType for the
     * same change check.
     */
    public static String dingyueDemoValue = "";
    public static final String KEY_SKIN_PREF = "skin_pref_key";
    /**
     * Initialised when the class is first loaded, so ComposeBaseApplication.instance must already
     * be set by then; this file holds only the skin integer, apart from the default preferences
     * used for the environment keys.
     */
    public static SharedPreferences networkPreferences = ComposeBaseApplication.instance.getSharedPreferences("network", MODE_PRIVATE);

    /**
     * 频道测试接口开关，配置值为 "2" 时表示开启
     */
    public static boolean isDingyueDemoOn() {
        // A missing key reads as "1", so the flag stays off until a "2" is stored; case is ignored
        // in the match.
        if ("2".equalsIgnoreCase(PreferenceManager.getDefaultSharedPreferences(ComposeBaseApplication.instance).getString("change_dingyue_demo","1"))){
            return true;
        }
        return false;
    }

    public static boolean isOnlineEnvironment() {
        // Only a stored "2" means not online; a missing key defaults to "1", and any other value,
        // such as "3", also counts as online.
        if ("2".equalsIgnoreCase(PreferenceManager.getDefaultSharedPreferences(ComposeBaseApplication.instance).getString("network_environment_type","1"))){
            return false;
        }
        return true;
    }

    public static String getDingyueDemoValue(){
        return dingyueDemoValue;
    }

    public static String getEnvironmentType() {
        return environmentType;
    }

    public static int getSkinType() {
        // Returns 0 when nothing was stored; the fragment's click handlers write 0 for default, 1
        // for red, 2 for gray and 3 for clear.
        return networkPreferences.getInt(KEY_SKIN_PREF, 0);
    }

    @Override
    public void onBackPressed() {
        // Back press finishes the activity, restarting the app when the environment or channel-test value changed.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ComposeBaseApplication.instance);
        // Compares the current stored values with the onCreate copies, so switching "1" to "2" and
        // back to "1" before leaving triggers no restart.
        if (!environmentType.equalsIgnoreCase(sharedPreferences.getString(KEY_ENVIRONMENT_TYPE, "1"))
                || !dingyueDemoValue.equalsIgnoreCase(sharedPreferences.getString(KEY_CHANGE_DINGYUE_DEMO, "1"))) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (intent != null) {
                // CLEAR_TASK together with NEW_TASK drops the existing task, so the launch
                // activity starts fresh instead of resuming this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
            // Ending the process discards static state held in memory, such as these copies and
            // networkPreferences, so the next start re-reads stored values; if there is no launch
            // intent, the app just exits.
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_environment);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // commit() only schedules the fragment, so the copies below are taken before the user can
        // edit anything on this screen.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.content, new MyPreferenceFragment()).commit();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ComposeBaseApplication.instance);
        environmentType = sharedPreferences.getString(KEY_ENVIRONMENT_TYPE,"1");
        dingyueDemoValue = sharedPreferences.getString(KEY_CHANGE_DINGYUE_DEMO, "1");
    }

    public static class MyPreferenceFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener {

        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String s) {

            // Every key looked up below must exist in this XML, because findPreference would
            // return null and the listener call would throw.
            this.addPreferencesFromResource(R.xml.environment_preference);

            // The environment and channel-test items share onPreferenceChange as their listener;
            // the other items are plain click actions.
            this.findPreference(KEY_ENVIRONMENT_TYPE).setOnPreferenceChangeListener(this);
            this.findPreference(KEY_TBS_DEBUG).setOnPreferenceClickListener(preference -> {
                return onTbsDebugClicked(preference);
            });
            this.findPreference(KEY_CHANGE_DINGYUE_DEMO).setOnPreferenceChangeListener(this);
            this.findPreference(KEY_VOCJS_DEBUG).setOnPreferenceClickListener(preference -> {
                return onVocJsDebugClicked(preference);
            });
            this.findPreference(KEY_SCHEME_DEBUG).setOnPreferenceClickListener(preference -> {
                return onSchemeDebugClicked(preference);
            });
            this.findPreference(KEY_CHANGE_LOCATION).setOnPreferenceClickListener(preference -> {
                return onChangeLocationClicked(preference);
            });
            this.findPreference(KEY_DEFAULT_SKIN).setOnPreferenceClickListener(preference -> {
                return onDefaultSkinClicked(preference);
            });
            this.findPreference(KEY_RED_SKIN).setOnPreferenceClickListener(preference -> {
                return onRedSkinClicked(preference);
            });
            this.findPreference(KEY_GRAY_SKIN).setOnPreferenceClickListener(preference -> {
                return onGraySkinClicked(preference);
            });
            this.findPreference(KEY_CLEAR_SKIN).setOnPreferenceClickListener(preference -> {
                return onClearSkinClicked(preference);
            });
        }

        private boolean onTbsDebugClicked(Preference preference) {
            KotlinCoroutineBaseNetworkApi.Companion.getRequiredInfo().startWebViewActivity(getActivity(),"http://debugtbs.qq.com","TBS DEBUG");
            // Returning true marks the click as handled; the other click handlers do the same.
            return true;
        }

        private boolean onVocJsDebugClicked(Preference preference) {
            KotlinCoroutineBaseNetworkApi.Companion.getRequiredInfo().startWebViewActivity(getActivity(),"https://web.example/static/js/index.html","VocJS DEBUG");
            return true;
        }

        private boolean onSchemeDebugClicked(Preference preference) {
            KotlinCoroutineBaseNetworkApi.Companion.getRequiredInfo().startWebViewActivity(getActivity(),"https://web.example/scheme/index.html","Scheme DEBUG");
            return true;
        }

        private boolean onChangeLocationClicked(Preference preference){
            Intent intent = new Intent(getActivity(), TestLocationActivity.class);
            startActivity(intent);
            return true;
        }

        public static boolean onDefaultSkinClicked(Preference preference) {
            // commit() writes synchronously, so the new skin value is on disk before the toast
            // asks for a restart.
            networkPreferences.edit().putInt(KEY_SKIN_PREF, 0).commit();
            MyToast.INSTANCE.show("已经切换成默认皮肤，请重启应用进行测试。");
            return true;
        }

        public static boolean onRedSkinClicked(Preference preference) {
            networkPreferences.edit().putInt(KEY_SKIN_PREF, 1).commit();
            MyToast.INSTANCE.show("已经切换成红色皮肤，请重启应用进行测试。");
            return true;
        }

        public static boolean onGraySkinClicked(Preference preference) {
            networkPreferences.edit().putInt(KEY_SKIN_PREF, 2).commit();
            MyToast.INSTANCE.show("已经切换成灰色皮肤，请重启应用进行测试。");
            return true;
        }

        public static boolean onClearSkinClicked(Preference preference) {
            networkPreferences.edit().putInt(KEY_SKIN_PREF, 3).commit();
            MyToast.INSTANCE.show("已经切换成清除皮肤，请重启应用进行测试。");
            return true;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean result = true;

            // Checks against the onCreate copy, not the previously stored value, and only shows a
            // toast; the actual restart happens in onBackPressed.
            if (preference.getKey().equals(KEY_ENVIRONMENT_TYPE)
                    && !getEnvironmentType().equalsIgnoreCase(String.valueOf(newValue))) {
                Toast.makeText(
                        this.getContext(),
                        "您已经成功切换网络环境，退出当前页面APP将会重启切换环境！",
                        Toast.LENGTH_SHORT)
                        .show();
            }else if (preference.getKey().equals(KEY_CHANGE_DINGYUE_DEMO)
                    && !getDingyueDemoValue().equalsIgnoreCase(String.valueOf(newValue))){
                    Toast.makeText(
                            this.getContext(),
                            "您已经成功切换频道测试接口，退出当前页面APP将会重启切换！",
                            Toast.LENGTH_SHORT)
                            .show();
            }
            // Always true, so every chosen value is persisted, even one that matches the copy.
            return result;
        }
    }
}
