/*
 * A classic pull-to-refresh header that, after a successful refresh, replaces its title with a
 * count of recommended items. The caller turns showResult on and sets a positive size before the
 * refresh finishes.
 */
package cn.com.elrotor.mobile.base.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 下拉刷新头：智能刷新栏目在刷新完成时显示本次刷新的条数
 */
public class MyCircleHeader extends ClassicsHeader {
    private boolean showResult;
    private int showResultSize;

    public MyCircleHeader(Context context) {
        super(context);
    }

    public MyCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }

    public void setShowResultSize(int showResultSize) {
        this.showResultSize = showResultSize;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The custom text is written after super.onFinish, so it replaces the title the superclass
        // set. The returned delay is passed on unchanged.
        int duration = super.onFinish(refreshLayout, success);
        // A failed refresh, showResult off, or a size of 0 keeps the library's text. Both fields
        // keep their values across refreshes until they are set again.
        if (success && showResult && showResultSize > 0) {
            mTitleText.setText("为你推荐了" + showResultSize + "条内容");
        }
        return duration;
    }
}
