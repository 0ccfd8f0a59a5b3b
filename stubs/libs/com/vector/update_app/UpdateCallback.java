// Stand-in for UpdateApp (com.vector.update_app.UpdateCallback): the app's hooks around an update check (public here:
// the app's UpdateAppService runs the check that the library's UpdateAppManager.checkNewApp runs).
package com.vector.update_app;

public abstract class UpdateCallback {
    public abstract UpdateAppBean parseJson(String json);

    public abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    public void onBefore() {
    }

    public void onAfter() {
    }

    public void noNewApp(String error) {
    }
}
