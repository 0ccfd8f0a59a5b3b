/*
 * Puts the location manager behind ILocationService; AutoService registers this class so that
 * ServiceLoader can find it by that interface.
 */
package cn.com.elrotor.mobile.baidumap

import android.app.Activity
import android.content.Intent
import cn.com.elrotor.mobile.common.services.ILocationService
import com.google.auto.service.AutoService

@AutoService(ILocationService::class)
class LocationService : ILocationService {
    override fun startLocation() {
        // Goes through the singleton, so the first call here also initializes the SDK.
        BaiduLocationManager.getOrCreateInstance().start()
    }

    override fun requestLocationPermission(activity: Activity, requestCode: Int) {
        // The caller's requestCode comes back in its own onActivityResult.
        val intent = Intent(activity, BaiduLocationActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun stopLocation() {
        BaiduLocationManager.getOrCreateInstance().stop()
    }

}
