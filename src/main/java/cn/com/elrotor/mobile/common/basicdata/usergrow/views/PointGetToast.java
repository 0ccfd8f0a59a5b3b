/*
 * Shows a points-earned toast over the current foreground activity, unless the comment dialog is
 * showing. It fills the PopupInfo of an XPopup builder and hands it to a PointsToastMsgPopup built
 * from the message and score before showing it. Any exception is printed and swallowed, so callers
 * never see a failure.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.views;

import cn.com.elrotor.composebase.dimen.DimenKt;
import cn.com.elrotor.composebase.foreground.ForegroundManager;
import cn.com.elrotor.mobile.common.views.emojicomment.CommentDialogV2;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

/**
 * 得积分的toast
 */
public class PointGetToast {

    public static void showPointsToast(String msg, final int nAddScore) {
        try {
            if (CommentDialogV2.Companion.isDialogShowing()) {
                return;
            }

            XPopup.Builder builder = new XPopup.Builder(ForegroundManager.getInstance().getCurrentActivity());
            PopupInfo popupInfo = builder.popupInfo;
            popupInfo.isDestroyOnDismiss = true;
            popupInfo.isCenterHorizontal = true;
            popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
            // The vertical offset scales 400 by heightScale, so a scale of 1.5 places the toast
            // 600 pixels down.
            popupInfo.offsetY = (int) (DimenKt.heightScale * 400.0F);
            popupInfo.hasShadowBg = Boolean.FALSE;
            popupInfo.isClickThrough = true;
            BasePopupView toast = new PointsToastMsgPopup(ForegroundManager.getInstance().getCurrentActivity(), msg, nAddScore);
            // The settings are attached before show() so that they apply when the popup appears.
            toast.popupInfo = builder.popupInfo;
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
