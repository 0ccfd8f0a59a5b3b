/*
 * Base activity for View-based screens that combines an edge swipe-to-close gesture, optional
 * RxBus registration, a reusable blocking loading popup, tip overlays and a common title bar
 * setup. dispatchTouchEvent sees every touch before the child views do, and the fields swiping and
 * downX carry state from the down event to the later events of the same gesture. RxBus is
 * registered only after bindRxBus, and onDestroy unregisters only in that case. Each tip method
 * does nothing until an initTips overload has created the helper.
 */
package cn.com.elrotor.mobile.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.elrotor.composebase.rxbus.RxBus;
import cn.com.elrotor.mobile.base.R;
import cn.com.elrotor.mobile.base.tips.DefaultTipsHelper;
import cn.com.elrotor.mobile.base.widget.CommonDialog;

import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * Base of the View-based screens: a swipe from the left edge to the right closes the screen
 * (setSwipeBackEnable turns it off), and the loading / empty / error tips over a content view.
 */
public class BaseSlideBackActivity extends AppCompatActivity {
    /**
     * Width of the left-edge zone in dp, converted to pixels on each event; at density 3 it is 72
     * px.
     */
    private static final int EDGE_DP = 24;

    /**
     * Assigned only after super.onCreate returns, so it is null before that.
     */
    public Context mContext;
    /**
     * Null until initTips runs, which is why every tip method checks it first.
     */
    protected DefaultTipsHelper tips;
    /**
     * Set by initCommonTitleBar only when the common_right view is an ImageView; otherwise it
     * stays null.
     */
    protected ImageView common_right;
    /**
     * While false, dispatchTouchEvent passes every event straight to super.
     */
    private boolean swipeBackEnable = true;
    /**
     * Decided once on ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean swiping;
    private float downX;
    /**
     * Makes unBindRxBus unregister at most once per bindRxBus, so the explicit call and the one in
     * onDestroy don't both unregister.
     */
    private boolean initRxBus;
    /**
     * Created lazily by the first showCustomDialog and reused after that.
     */
    private LoadingPopupView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Safe to call even if bindRxBus was never called, because of the flag check.
        unBindRxBus();
    }

    /** 接收 RxBus 事件（带 Subscribe 的方法），onDestroy 时注销 */
    public void bindRxBus() {
        initRxBus = true;
        RxBus.getInstance().register(this);
    }

    public void unBindRxBus() {
        if (initRxBus) {
            initRxBus = false;
            RxBus.getInstance().unregister(this);
        }
    }

    /**
     * 展示阻塞屏幕操作的进度条（只建一次，之后复用）
     */
    public void showCustomDialog(String msg, boolean cancelable) {
        if (loadingView == null) {
            // The message and cancelable flag apply only here, so later calls with other values
            // show the popup built by the first call.
            loadingView = CommonDialog.Companion.createLoadingView(this, msg, cancelable);
        }
        loadingView.show();
    }

    public void showCustomDialog(String msg) {
        showCustomDialog(msg, false);
    }

    public void showCustomDialog(int msgResId) {
        // Unlike the String overload, the resource-id overload makes the popup cancelable.
        showCustomDialog(getString(msgResId), true);
    }

    public void dismissCustomDialog() {
        if (loadingView != null) {
            loadingView.dismiss();
        }
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * Follows the finger when a drag starts at the left edge; past a third of the width the
     * screen closes, otherwise it slides back.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            View content = getWindow().getDecorView();
            // Edge width in pixels; a down at x = 60 px counts on a density-3 screen (72 px) but
            // not on a density-2 screen (48 px).
            float edge = EDGE_DP * getResources().getDisplayMetrics().density;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Only a down inside the edge zone starts a swipe; the down itself still
                    // reaches the children through super.
                    swiping = ev.getX() <= edge;
                    downX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (swiping) {
                        // The translation is clamped at 0, so dragging left of the start point
                        // never moves the window content left; returning true keeps the move from
                        // the children.
                        content.setTranslationX(Math.max(0, ev.getX() - downX));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (swiping) {
                        swiping = false;
                        // Only a lift finishes the screen, and only past a third of the width: on
                        // a 1080 px screen the threshold is 360 px, so releasing 400 px to the
                        // right of downX closes it. A cancel always slides back.
                        if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getX() - downX > content.getWidth() / 3f) {
                            finish();
                        } else {
                            content.setTranslationX(0);
                        }
                        // A drag beyond the touch slop swallows the up/cancel so children don't
                        // take it as a click; a plain tap in the edge zone still reaches super.
                        if (Math.abs(ev.getX() - downX) > ViewConfiguration.get(this).getScaledTouchSlop()) {
                            return true;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Image shown by the empty tip; 0 shows the text only.
     */
    public int getNoDataResID() {
        // showEmpty passes this value to the tips helper; subclasses override it to show an image.
        return 0;
    }

    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener) {
        // Each initTips call replaces any earlier helper.
        tips = new DefaultTipsHelper(this, coverView, refreshListener);
    }

    public void initTips(View coverView, DefaultTipsHelper.RefreshListener refreshListener, DefaultTipsHelper.NoDataListener noDataListener) {
        tips = new DefaultTipsHelper(this, coverView, refreshListener, noDataListener);
    }

    public void showLoading(boolean cancelable) {
        if (tips != null) {
            tips.showLoading(cancelable);
        }
    }

    public void hideLoading() {
        // Hides only when the helper reports that it is loading.
        if (tips != null && tips.isLoading()) {
            tips.hideLoading();
        }
    }

    public void showError(boolean network) {
        if (tips != null) {
            tips.showError(network);
        }
    }

    public void showError(boolean network, String message) {
        if (tips != null) {
            tips.showError(network, message);
        }
    }

    public void showEmpty() {
        if (tips != null) {
            tips.showEmpty(getNoDataResID());
        }
    }

    public void showNoLogin() {
        if (tips != null) {
            tips.showNoLogin();
        }
    }

    public void hideNoLogin() {
        if (tips != null) {
            tips.hideNoLogin();
        }
    }

    /**
     * The common title bar of the layout: the title in common_center, clicks on common_left (back),
     * common_right and common_right_text go to the listener.
     */
    public void initCommonTitleBar(String title, View.OnClickListener listener) {
        // Views are looked up in the current content view and missing ones are skipped, so call
        // this after setContentView.
        TextView center = findViewById(R.id.common_center);
        if (center != null) {
            center.setText(title);
        }
        View left = findViewById(R.id.common_left);
        if (left != null) {
            left.setOnClickListener(listener);
        }
        View right = findViewById(R.id.common_right);
        if (right != null) {
            right.setOnClickListener(listener);
        }
        View rightText = findViewById(R.id.common_right_text);
        if (rightText != null) {
            rightText.setOnClickListener(listener);
        }
        // Also false when right is null.
        if (right instanceof ImageView) {
            common_right = (ImageView) right;
        }
    }
}
