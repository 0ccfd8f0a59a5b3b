/*
 * The constructor maps the page's three status-bar arguments onto the fields that subscribers
 * read.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 网页设置沉浸式状态栏（JSObject.setImmersedStatusbar）
 */
public class WebImmersedStatusbarEvent {

    /** 状态栏用深色图标（页面顶部是浅色） */
    public boolean darkText;
    /** 内容延伸到导航栏下方 */
    public boolean translucent;
    /** 全屏：页面不留状态栏高度 */
    public boolean immersive;

    public WebImmersedStatusbarEvent(boolean needStatusBar, boolean isLight, boolean isHideNav) {
        // Inverted: a page that needs no status bar is immersive and gets no status-bar height.
        this.immersive = !needStatusBar;
        this.darkText = isLight;
        this.translucent = isHideNav;
    }
}
