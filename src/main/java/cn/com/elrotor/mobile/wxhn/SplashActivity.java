/*
 * A launch screen that puts a privacy-policy agreement and, on first run from Android 6.0, a
 * one-time request for all permissions in front of MainActivityV2. Both outcomes are saved as
 * shared-preference flags. onCreate calls checkAgreement, whose confirm path calls
 * checkPermissions, and the paths that go on end in startMainActivity. That method decides from
 * the launching intent whether to start the main screen again. It then routes a shortcut, scheme
 * link or push payload, and finishes the splash when nothing is left for it to do. Once the policy
 * flag is set, onStop also finishes it.
 */
package cn.com.elrotor.mobile.wxhn;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity;
import cn.com.elrotor.mobile.base.application.BaseApplication;
import cn.com.elrotor.mobile.base.foreground.ForegroundManager;
import cn.com.elrotor.mobile.base.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.base.umeng.Monitor;
import cn.com.elrotor.mobile.base.util.DexterExt;
import cn.com.elrotor.mobile.base.util.ImmersedStatusbarUtils;
import cn.com.elrotor.mobile.base.util.Logcat;
import cn.com.elrotor.mobile.base.widget.GetPermissionsDialog;
import cn.com.elrotor.mobile.base.widget.MyToast;
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil;
import cn.com.elrotor.mobile.wxhn.push.UMengMessageParserUtil;
import cn.com.elrotor.mobile.wxhn.widget.AgreementDialog;

import com.bosphere.filelogger.FL;
import com.evnedor.wxhn.activity.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public class SplashActivity extends BaseSlideBackActivity {

    private static final String TAG = "SplashActivity";
    /**
     * Set only when the user confirms the agreement dialog. onStop also reads it to decide whether
     * leaving this screen ends it.
     */
    private static final String PRIVACY_POLICY_KEY = "privacy_policy_pref_key";
    /**
     * Set after the first full permission check completes, whatever was granted, so the
     * explanation dialog and the request appear only once.
     */
    private static final String CHECK_ALL_PERMISSION_KEY = "check_all_permission_key";
    /**
     * Kept so onDestroy can dismiss it if the activity goes away while the dialog is showing.
     */
    private GetPermissionsDialog permissionsDialog;

    /**
     * 检查用户是否同意隐私政策，没有同意则弹出隐私政策页
     */
    private void checkAgreement() {
        // A user who agreed earlier goes straight to startMainActivity without passing through
        // checkPermissions.
        if (!SharedPreferencesTools.getCommonDataBoolean(PRIVACY_POLICY_KEY, false)) {
            FL.c(TAG, "SplashActivity showAgreementDialog.");
            AgreementDialog.showAgreementDialog(mContext, new AgreementDialog.AgreementCallback() {
                @Override
                public void onCancel() {
                    //不同意
                    FL.c(TAG, "SplashActivity showAgreementDialog cancel.");
                    MyToast.show(getApplicationContext(),
                            getString(R.string.privacy_policy_enable_toast));
                    // Declining saves nothing, so the agreement dialog returns on the next launch.
                    finish();
                }

                @Override
                public void onConfirm() {
                    //同意
                    FL.c(TAG, "SplashActivity showAgreementDialog confirm.");
                    // Saved before the permission step, so leaving during that step does not bring
                    // the agreement back.
                    SharedPreferencesTools.setCommonDataBoolean(PRIVACY_POLICY_KEY, true);
                    checkPermissions();
                }
            });
        } else {
            FL.c(TAG, "SplashActivity checkAgreement startMainActivity.");
            startMainActivity(getIntent());
        }
    }

    /**
     * 在同意隐私政策后，检查权限设置
     */
    private void checkPermissions() {
        FL.c(TAG, "SplashActivity checkPermissions entry.");
        // Runtime permissions exist only from API 23. Older devices grant everything at install
        // time and go straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!SharedPreferencesTools.getCommonDataBoolean(CHECK_ALL_PERMISSION_KEY, false)) {
                FL.c(TAG, "SplashActivity checkPermissions.");
                permissionsDialog = new GetPermissionsDialog(mContext);
                // The dialog only explains. The real request starts when its button is pressed,
                // after the dialog is dismissed.
                permissionsDialog.set(view -> {
                    permissionsDialog.dismiss();
                    DexterExt.checkAllPermission(mContext, new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            FL.c(TAG, "SplashActivity checkAllPermission onPermissionsChecked.");
                            // Runs whether or not each permission was granted, so a denial still
                            // counts as checked and the app continues.
                            SharedPreferencesTools.setCommonDataBoolean(CHECK_ALL_PERMISSION_KEY, true);

                            startMainActivity(getIntent());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            FL.c(TAG, "SplashActivity checkAllPermission onPermissionRationaleShouldBeShown");
                            // Proceeds straight to the system prompt without showing a custom
                            // rationale.
                            token.continuePermissionRequest();
                        }
                    });
                });
                permissionsDialog.show();
            }
        } else {
            FL.c(TAG, "SplashActivity checkPermissions startMainActivity.");
            startMainActivity(getIntent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FL.c(TAG, "SplashActivity oncreated.");
        Monitor.instance().beginEvent("homepage_responsetime", null);
        //初始化状态栏
        ImmersedStatusbarUtils.initAfterSetContentView(SplashActivity.this, true);
        checkAgreement();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving its activity.
        if (permissionsDialog != null && permissionsDialog.isShowing()) {
            permissionsDialog.dismiss();
            permissionsDialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FL.c(TAG, "onStop entry.");
        // Once the policy is accepted, the splash finishes whenever it stops being visible, for
        // example when MainActivityV2 covers it.
        if (SharedPreferencesTools.getCommonDataBoolean(PRIVACY_POLICY_KEY, false)) {
            finish();
            FL.c(TAG, "onStop finish.");
        }
    }

    final void startMainActivity(final Intent intent) {
        boolean isBackground = ForegroundManager.getInstance().isBackground();
        Logcat.D("---------------isBackground:" + isBackground + "---------------");
        FL.c(TAG, "SplashActivity startMainActivity entry.");
        // Each flag needs a non-null intent. A scheme link is detected by a URI scheme, a push by
        // an umeng_message extra and a shortcut by an index extra, and one intent can set several
        // flags.
        boolean isFromScheme = intent != null && intent.getData() != null && intent.getData().getScheme() != null;
        boolean isFromPush = intent != null && intent.getExtras() != null && intent.getExtras().containsKey("umeng_message");
        boolean isFromShortCut = intent != null && intent.getExtras() != null && intent.getExtras().containsKey("index");
        // MainActivity已在前台任务中时不再重新启动
        boolean launchSplash = true;
        FL.c(TAG, "SplashActivity startMainActivity. isFromPush=" + isFromPush + "   isFromScheme=" + isFromScheme + "    isFromShortCut=" + isFromShortCut);
        FL.c(TAG, "SplashActivity startMainActivity. BaseApplication.isMainActivityInTask=" + BaseApplication.isMainActivityInTask);
        // Example: a plain launch while the main screen is in the task and the app is in the
        // foreground skips the start. The same launch from the background starts it again.
        if (!BaseApplication.isMainActivityInTask || isFromShortCut || isBackground) {

            Intent intentMain = new Intent(this, MainActivityV2.class);
            intentMain.putExtra("isFromScheme", isFromScheme);
            intentMain.putExtra("isFromPush", isFromPush);
            if (isFromShortCut) {
                // Forwards the shortcut index, or -1 if the extra is not stored as an int.
                intentMain.putExtra("index", intent.getIntExtra("index", -1));
            }
            intentMain.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intentMain);
            FL.c(TAG, "SplashActivity startMainActivity. startMainActivity");
        } else {
            launchSplash = false;
        }

        // Only one branch runs, in this order, so a shortcut wins over a scheme and a scheme wins
        // over a push.
        if (isFromShortCut) {
            if (BaseApplication.isMainActivityInTask) {
                // If the main screen was not already in the task, the splash stays open and onStop
                // finishes it later.
                finish();
            }
        } else if (isFromScheme) {
            boolean isHanding = SchemeUtil.handleScheme(SplashActivity.this, intent.getData());
            // If SchemeUtil does not take the URI, the splash closes at once. Otherwise onStop
            // finishes it.
            if (!isHanding) {
                finish();
            }
        } else if (isFromPush) {
            FL.c(TAG, "SplashActivity startMainActivity. push entry.");
            String message = intent.getExtras().getString("umeng_message");
            String title = null;
            if (intent.getExtras().containsKey("umeng_message_title")) {
                title = intent.getExtras().getString("umeng_message_title");
            }
            FL.c(TAG, "title=" + title + "   message=" + message);
            // A missing or empty title is passed as an empty string.
            boolean result = UMengMessageParserUtil.jump(SplashActivity.this, message, TextUtils.isEmpty(title) ? "" : title);
            if (!result) {
                finish();
                FL.c(TAG, "UMengMessageParserUtil.jump failed. finish splashActivity.");
            } else {
                FL.c(TAG, "UMengMessageParserUtil.jump successfully. wait to finish.");
            }
        } else if (!launchSplash) {
            FL.c(TAG, "isMainActivityStarted is not active. Finish splashactivity.");
            finish();
        }
    }

}
