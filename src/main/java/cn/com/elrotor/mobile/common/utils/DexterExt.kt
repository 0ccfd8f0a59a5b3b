package cn.com.elrotor.mobile.common.utils

import android.Manifest
import android.content.Context
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Runtime permission requests through Dexter with one granted/denied callback.
 */
object DexterExt {
    interface CheckPermissionCallback {
        fun onGranted()

        fun onDenied()
    }

    @JvmStatic
    fun toArray(permissions: List<String>): Array<String> = permissions.toTypedArray()

    /** The permissions to ask for, as checkPermissions takes them (the X5 web page and its JS bridge). */
    @JvmStatic
    fun permissions(vararg permissions: String): Array<String> = arrayOf(*permissions)

    /** onGranted when every permission is granted, onDenied otherwise. */
    @JvmStatic
    fun checkPermissions(context: Context?, permissions: Array<String>, callback: CheckPermissionCallback) {
        if (context == null) {
            callback.onDenied()
            return
        }
        Dexter.withContext(context)
            .withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) callback.onGranted() else callback.onDenied()
                }

                override fun onPermissionRationaleShouldBeShown(
                    requests: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            })
            .check()
    }

    @JvmStatic
    fun checkPermission(context: Context?, permission: String, callback: CheckPermissionCallback) {
        checkPermissions(context, arrayOf(permission), callback)
    }

    /** The location permission (BaiduLocationManager on each return to the foreground). */
    @JvmStatic
    fun checkLocationPermission(context: Context?, callback: CheckPermissionCallback) {
        checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION, callback)
    }

    /** The storage permission, for saving files. */
    @JvmStatic
    fun checkPermission(context: Context?, callback: CheckPermissionCallback) {
        checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, callback)
    }
}
