/*
 * Drives the download of an AR resource package through the update_app library: parseJson turns
 * the server response into an UpdateAppBean, hasNewApp asks the user to confirm, and
 * UnityArDownloadCallback shows and updates a progress dialog while the file downloads. The dialog
 * is created in onStart, and onProgress, onFinish and onError dereference it, so they rely on
 * onStart having run first.
 */
package cn.com.elrotor.mobile.versionupdate

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import cn.com.elrotor.mobile.base.widget.CommonDialog
import cn.com.elrotor.mobile.base.widget.SafeDialogOper
import com.vector.update_app.UpdateAppBean
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import com.vector.update_app.service.DownloadService
import java.io.File
import org.json.JSONObject

class UnityArUpdateCallback(val activity: Activity?) : UpdateCallback() {
    override fun onAfter() {

    }

    override fun onBefore() {

    }

    // 检查出错
    override fun noNewApp(error: String) {
    }

    // 解析下载地址，生成更新信息
    override fun parseJson(json: String): UpdateAppBean {
        // For an empty json string the bean comes back with none of its fields set.
        val updateAppBean = UpdateAppBean()
        if (!TextUtils.isEmpty(json)) {
            val jsonObject = JSONObject(json)
            // Only download_url comes from the response; the version, log text and constraint flag
            // below are fixed values.
            val downloadUrl = jsonObject.getString("download_url")
            try {
                updateAppBean.setUpdate("Yes")
                updateAppBean.setNewVersion("1.0.0")
                updateAppBean.setApkFileUrl(downloadUrl)
                updateAppBean.setUpdateLog("UnityAr")
                updateAppBean.setConstraint(true)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return updateAppBean
    }

    // 有更新时弹出下载确认框
    override fun hasNewApp(updateApp: UpdateAppBean, updateAppManager: UpdateAppManager) {
        // Skips the dialog when there is no activity or the activity is finishing.
        if (activity != null && !activity.isFinishing) {
            // Runs before the dialog is shown, so it has completed before a download can be
            // started from the button.
            updateAppManager.fillUpdateAppData()
                CommonDialog.showConfirmDialog(activity, "需要下载AR资源包", "取消", "下载",
                    { updateAppManager.download(UnityArDownloadCallback(activity)) }
                )
        }
    }

    inner class UnityArDownloadCallback(var activity :Activity): DownloadService.DownloadCallback {
        var progressDialog: ProgressDialog? = null

        override fun onInstallAppAndAppOnForeground(file: File): Boolean {
            return false
        }

        // 下载进度
        override fun onProgress(progress: Float, totalSize: Long) {
            // Progress is treated as a fraction of the max of 100: 0.456 becomes Math.round(45.6)
            // = 46.
            progressDialog!!.setProgress(Math.round(progress * 100))
        }

        override fun setMax(total: Long) {

        }

        // 下载完成，关闭进度框
        override fun onFinish(file: File): Boolean {
            progressDialog!!.cancel()
            return true
        }

        override fun onStart() {
            showProgressDialog(activity)
        }


        override fun onError(msg: String) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
            progressDialog!!.cancel()
        }

        fun showProgressDialog(context: Context?) {
            // The dialog is reused if onStart runs again, and its settings are reapplied each
            // time.
            if (progressDialog == null) progressDialog = ProgressDialog(context)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            progressDialog!!.setTitle("正在下载")
            progressDialog!!.max = 100
            progressDialog!!.setProgress(0)
            progressDialog!!.setCancelable(false)
            progressDialog!!.setCanceledOnTouchOutside(false)

            // The button only dismisses the dialog; nothing here stops the download, which keeps
            // reporting progress to the hidden dialog.
            progressDialog!!.setButton(
                DialogInterface.BUTTON_POSITIVE, "后台下载"
            ) { dialogInterface, _ -> SafeDialogOper.safeDismissDialog(dialogInterface as Dialog?) }
            SafeDialogOper.safeShowDialog(progressDialog)
        }

    }


}
