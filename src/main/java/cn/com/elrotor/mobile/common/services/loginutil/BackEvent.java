/*
 * Carries a flag telling whether a back action was already handled.
 */
package cn.com.elrotor.mobile.common.services.loginutil;

public class BackEvent {
    public boolean handled;

    public boolean getHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
