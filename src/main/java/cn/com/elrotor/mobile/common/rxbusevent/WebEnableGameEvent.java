/*
 * A bus event with a single flag, set in the constructor and read from the public field.
 */
package cn.com.elrotor.mobile.common.rxbusevent;

/**
 * 网页进入/退出游戏模式（JSObject.setEnableGame）：游戏模式下隐藏标题栏、关闭侧滑返回
 */
public class WebEnableGameEvent {

    public boolean enable;

    public WebEnableGameEvent(boolean enable) {
        this.enable = enable;
    }
}
