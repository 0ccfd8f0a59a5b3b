/*
 * Pull-to-refresh header for SmartRefreshLayout that shows either a looping Lottie animation
 * loaded from a URL in the app config or, when that URL is empty, a plain ProgressBar. The choice
 * is made once in the constructor. After that, onStateChanged and onFinish start and stop the
 * Lottie view as the layout's refresh state changes, and they do nothing when the ProgressBar was
 * chosen.
 */
package cn.com.elrotor.mobile.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新头部（渠道 9 的默认刷新头）：播放应用配置下发的刷新动画（Lottie 地址）；
 * 未配置时转圈（自带的动画文件不在工程中）。
 */
public class MyRefreshLottieHeader extends LinearLayout implements RefreshHeader {
    /**
     * Null when the config gave no URL, and each callback checks this before touching the
     * animation.
     */
    private LottieAnimationView lottieView;

    public MyRefreshLottieHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        // The indicator is 24dp square and the header is at least 2.5 times as tall, e.g. 48px and
        // 120px at density 2.
        setMinimumHeight(size * 5 / 2);
        String url = AppConfigInstance.INSTANCE.getStatusState().getValue();
        if (!TextUtils.isEmpty(url)) {
            lottieView = new LottieAnimationView(context);
            lottieView.setAnimationFromUrl(url);
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
            addView(lottieView, new LayoutParams(size, size));
        } else {
            addView(new ProgressBar(context), new LayoutParams(size, size));
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (lottieView == null) {
            return;
        }
        // Only Refreshing starts the animation and only None cancels it, so in the pulling and
        // releasing states it keeps whatever frame it had.
        if (newState == RefreshState.Refreshing) {
            lottieView.playAnimation();
        } else if (newState == RefreshState.None) {
            lottieView.cancelAnimation();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        // SmartRefreshLayout waits this many milliseconds after finishing before it retracts the
        // header.
        return 300;
    }
}
