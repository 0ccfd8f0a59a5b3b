/*
 * Runs the once-per-day sign-in step. Logged-out users get a dialog announcing points with a login
 * link, if points are enabled and the primary rule exists. Logged-in users instead trigger the
 * primary-rule points request. Both paths record that they ran in shared preferences under a key
 * that ends with today's date, so each repeats at most once per calendar day. The dialog being
 * shown lives in the static dialog field and is cleared when it dismisses.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.composebase.autoservice.VocServiceLoader;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager;
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo;
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.PointsApiUtil;
import cn.com.elrotor.mobile.common.basicdata.usergrow.utils.DialogDismissCallBack;
import cn.com.elrotor.mobile.common.databinding.UsergrowTodaySignSuccessBinding;
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools;
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述: 用户每日签到弹窗
 */
public class TodaySignDialog {

    /**
     * Prefix of the per-day prompt key; any non-empty stored value means the prompt was already
     * shown that day.
     */
    public static final String PROMPT_PREFIX = "un_login_user_dialog_prompt_prefix";
    /**
     * Static state shared across calls: the prompt currently shown, or null once it has been
     * dismissed.
     */
    public static AlertDialog dialog;

    public static AlertDialog getDialog() {
        return dialog;
    }

    public static String getTodayDate() {
        Date date = Calendar.getInstance().getTime();
        // Day-level granularity is what makes the date-suffixed preference keys change, and the
        // flags reset, each calendar day; the month abbreviation follows the default locale.
        DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return dateFormat.format(date);
    }

    /**
     * Not-logged-in users see the prompt at most once per calendar day when points are enabled and
     * the primary rule exists. Logged-in users trigger the daily points request at most once per
     * day. The callback fires on every path except the prompt, where it fires when the dialog is
     * dismissed by a tap or cancelled.
     */
    public static void showTodaySignDialog(final Activity activity, final DialogDismissCallBack callBack) {
        if (AppInfoManager.INSTANCE.isPointsEnabled() && AppPointsInfo.INSTANCE.hasRule(AppPointsInfo.primaryRuleId) && !SharedPreferencesTools.isLoggedIn()) {
            // 未登录用户弹窗
            boolean promptedDialog = !TextUtils.isEmpty(SharedPreferencesTools.getCommonString(PROMPT_PREFIX + getTodayDate(), ""));
            if (!promptedDialog) {
                UsergrowTodaySignSuccessBinding binding = DataBindingUtil.inflate((LayoutInflater) ComposeBaseApplication.instance.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.usergrow_today_sign_success, null, false);
                binding.pointsText.setText("恭喜您，获得" + AppPointsInfo.INSTANCE.getPointsLabel());
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                binding.successIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Null check because the dismiss listener may already have cleared the
                        // field.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        callBack.onDismiss();
                    }
                });
                binding.successText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the login flow before closing; the callback still fires so the
                        // caller can continue.
                        VocServiceLoader.load(ILoginService.class).toLogin(activity);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        callBack.onDismiss();
                    }
                });
                builder.setView(binding.getRoot());
                dialog = builder.create();
                // Cancel (back press or outside touch) reports completion here. The tap paths call
                // the callback themselves and the dismiss listener does not, so each way of
                // closing fires it once.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        callBack.onDismiss();
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // Clears the field only if it still refers to this dialog, so a newer
                        // dialog stored in the field is not wiped.
                        if (dialog == d) {
                            dialog = null;
                        }
                    }
                });
                //去掉dialog的阴影效果
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                // The flag is written after show(), so if show() throws, the prompt stays eligible
                // for today.
                SharedPreferencesTools.setCommonString(PROMPT_PREFIX + getTodayDate(), "un_login_user_dialog_prompted");
                // Returning skips the logged-in branch; completion is reported later by the
                // dialog's listeners.
                return;
            }
        }
        // Reached when no prompt was shown: the user is already prompted today, points are
        // disabled, the rule is missing, or the user is logged in.
        if (AppInfoManager.INSTANCE.isPointsEnabled() && SharedPreferencesTools.isLoggedIn()) {
            String phoneNum = SharedPreferencesTools.getUserInfo("mobile");
            // The key is the stored mobile number plus the date, so a different account signing in
            // on the same day triggers its own request.
            if (TextUtils.isEmpty(SharedPreferencesTools.getCommonString(phoneNum + getTodayDate(), ""))) {
                PointsApiUtil.requestPointApi(AppPointsInfo.primaryRuleId, null, null, null);
                // The flag is written once the call returns, so later entries on the same day skip
                // the request.
                SharedPreferencesTools.setCommonString(phoneNum + getTodayDate(), "login_points_api_requested");
            }
            callBack.onDismiss();
        } else {
            // Logged out with the prompt already shown, or points disabled: there is nothing to
            // do, so the caller simply continues.
            callBack.onDismiss();
        }
    }
}
