/*
 * Extends JingXuanViewModel with an autoScroll flag, false until set, which is reached only
 * through its getter and setter.
 */
package com.evnedor.wxhn.newslist.home.views.jingxuansmall;

import com.evnedor.wxhn.newslist.home.views.jingxuan.JingXuanViewModel;

/**
 * @des 精选小图
 */
public class JingXuanSmallViewModel extends JingXuanViewModel {
    private boolean autoScroll;

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }
}
