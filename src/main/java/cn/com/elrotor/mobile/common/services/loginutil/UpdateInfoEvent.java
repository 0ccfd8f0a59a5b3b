/*
 * Carries a flag telling whether user info was updated; the no-argument constructor leaves it
 * false.
 */
package cn.com.elrotor.mobile.common.services.loginutil;

public class UpdateInfoEvent {

    public boolean updated;

    public boolean getUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public UpdateInfoEvent(boolean updated) {
        this.updated = updated;
    }

    public UpdateInfoEvent(){};

}
