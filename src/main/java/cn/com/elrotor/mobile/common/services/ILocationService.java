/*
 * Contract for requesting location permission through an activity with a request code, and for
 * starting and stopping location updates.
 */
package cn.com.elrotor.mobile.common.services;

import android.app.Activity;

/**
 * 定位服务
 */
public interface ILocationService {
    void requestLocationPermission(Activity activity, int requestCode);

    void startLocation();

    void stopLocation();
}
