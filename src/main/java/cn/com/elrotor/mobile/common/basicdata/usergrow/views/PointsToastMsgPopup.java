/*
 * Popup view for the points-earned toast. The constructor fills three text views: the message, a
 * "+score" line with the points unit, and a fixed call to action. It also makes the card open the
 * points URL and schedules a self-dismiss. Touch handling dismisses the popup when a finger lifts
 * outside the content, if the popup info allows it.
 */
package cn.com.elrotor.mobile.common.basicdata.usergrow.views;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.elrotor.composebase.ComposeBaseApplication;
import cn.com.elrotor.mobile.common.R;
import cn.com.elrotor.mobile.common.basicdata.appinfo.AppInfoManager;
import cn.com.elrotor.mobile.common.basicdata.usergrow.pointconfig.AppPointsInfo;
import cn.com.elrotor.mobile.common.services.SPIInstance;

import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 得积分的toast
 */
public class PointsToastMsgPopup extends PositionPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.usergrow_toast;
    }

    public PointsToastMsgPopup(@NonNull final Context context, String msg, final int nAddScore) {
        super(context);
        ((TextView) findViewById(R.id.toast_text)).setText(msg);
        ((TextView) findViewById(R.id.toast_highlight_text)).setText("+" + nAddScore + AppPointsInfo.INSTANCE.getPointsUnit());
        ((TextView) findViewById(R.id.get_points)).setText("，领取兑好礼");
        findViewById(R.id.card_id).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the points page and then closes the toast, so the tap both navigates and
                // dismisses.
                SPIInstance.INSTANCE.getUmengService().openUrl(ComposeBaseApplication.instance, AppInfoManager.INSTANCE.getPointsUrl());
                PointsToastMsgPopup.this.dismiss();
            }
        });
        // The 3500 ms timer is posted on the root view and fires whether or not the card was
        // already tapped.
        this.getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                PointsToastMsgPopup.this.dismiss();
            }
        }, 3500);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        //得到contentView的绝对位置的Rect
        Rect contentRect = new Rect();
        getPopupContentView().getGlobalVisibleRect(contentRect);
        // Only touches outside the content's on-screen rectangle are considered, and only their
        // ACTION_UP triggers a dismiss.
        if (!XPopupUtils.isInRect(event.getX(), event.getY(), contentRect)) {//点击位置在contentView外部
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        }
        // Returns true for every touch, inside the content or not, after the superclass has
        // handled it.
        return true;
    }
}
