// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshInternal): what headers and footers share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    @NonNull
    View getView();

    default void setPrimaryColors(int... colors) {
    }

    default void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    /** Called when refreshing or loading ends; returns how long (ms) the finished state stays shown. */
    default int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
