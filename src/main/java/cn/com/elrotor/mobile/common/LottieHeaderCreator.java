/*
 * Builds the Lottie pull-to-refresh header that CommonApplicationInitHandler sets as the
 * SmartRefreshLayout default for channel nine.
 */
package cn.com.elrotor.mobile.common;

import android.content.Context;

import cn.com.elrotor.mobile.common.views.MyRefreshLottieHeader;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Each call returns a new MyRefreshLottieHeader; the refresh layout argument is not used.
 */
public final class LottieHeaderCreator implements DefaultRefreshHeaderCreator {
    @Override // com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        return new MyRefreshLottieHeader(context);
    }

}
