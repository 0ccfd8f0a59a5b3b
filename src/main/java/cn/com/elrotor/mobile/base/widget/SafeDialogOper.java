/*
 * Shows or dismisses a dialog only while the activity behind it is still running. Both entry
 * points find that activity with getActivity(), which walks the dialog's context chain. They do
 * nothing when the dialog is null, is already in the requested state, or has no activity that is
 * still running.
 */
package cn.com.elrotor.mobile.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * 安全关闭及显示dialog
 */

public class SafeDialogOper {

    /**
     * Unwraps ContextWrapper layers until an Activity is found. Returns null if the chain
     * ends at a non-Activity context.
     */
    private static Activity getActivity(Dialog dialog) {
        Activity activity = null;
        Context context = dialog.getContext();
        while (true) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else break;
        }
        return activity;
    }

    public static void safeDismissDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) return;
        Activity activity = getActivity(dialog);
        // isFinishing() also catches an activity that has already been asked to finish. A dialog
        // whose context chain holds no Activity is never dismissed by this method.
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public static void safeShowDialog(Dialog dialog) {
        if (dialog == null || dialog.isShowing()) return;

        Activity activity = getActivity(dialog);
        // Like dismissal, showing is skipped when no Activity is found in the context chain.
        if (activity != null && !activity.isFinishing())
            dialog.show();
    }

}
