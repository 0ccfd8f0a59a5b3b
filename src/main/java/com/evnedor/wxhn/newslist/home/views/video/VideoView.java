/*
 * A LinearLayout row built in code around a single TextView, used for one video in a list. setData
 * writes the title and installs a click listener that opens the item's router through IntentUtil.
 */
package com.evnedor.wxhn.newslist.home.views.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.elrotor.mobile.base.customview.IActionListener;
import cn.com.elrotor.mobile.base.customview.IView;
import cn.com.elrotor.mobile.common.services.IntentUtil;

/**
 * 推荐视频列表的视频行（MyRecommendedVideoRecyclerViewAdapter 创建）：written from its callers, shows the
 * video's title and opens the item through its router.
 */
@SuppressLint("ViewConstructor")
public class VideoView extends LinearLayout implements IView<VideoViewModel> {
    private final TextView title;
    /**
     * Holds -1 until setPositionInRecyclerView is called.
     */
    private int position = -1;

    public VideoView(Context context, boolean isNightTheme) {
        super(context);
        title = new TextView(context);
        addView(title);
    }

    public void setPositionInRecyclerView(int position) {
        this.position = position;
    }

    @Override
    public void setData(VideoViewModel data) {
        title.setText(data.title);
        // The listener is replaced on every setData, so a reused row always opens the item it was
        // last bound to.
        setOnClickListener(v -> IntentUtil.startRouter(v.getContext(), data.router));
    }

    @Override
    public void setStyle(int style) {
    }

    @Override
    public void setActionListener(IActionListener listener) {
    }
}
