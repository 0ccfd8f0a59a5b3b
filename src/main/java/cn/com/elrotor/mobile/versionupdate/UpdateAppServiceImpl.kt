package cn.com.elrotor.mobile.versionupdate

import android.app.Activity
import android.os.Environment
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.mobile.common.services.UpdateAppService
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import com.google.auto.service.AutoService
import com.vector.update_app.UpdateAppManager
import com.vector.update_app.UpdateCallback
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * 版本更新: asks the app server for the newest version (and the AR resource pack) and hands the answer to an
 * UpdateCallback, as the UpdateApp library's checkNewApp does.
 */
@AutoService(UpdateAppService::class)
class UpdateAppServiceImpl : UpdateAppService {

    override fun getUpdateDialogTask(): DialogPopupTask = UpdateDialogTask(this)

    override fun checkUpdate(
        activity: Activity,
        isMustUpdate: Boolean,
        isAutoUpdate: Boolean,
        isPromptDialog: Boolean,
        isToastNoUpdate: Boolean,
    ) {
        check(activity, api().getVersion(ApixhncloudApi.getAppIdParams()),
            UpdateAppCallback(activity, isMustUpdate, isAutoUpdate, isPromptDialog, isToastNoUpdate))
    }

    override fun tryToInstallUnityAr(activity: Activity?) {
        check(activity, api().getUnityAr(ApixhncloudApi.getAppIdParams()), UnityArUpdateCallback(activity))
    }

    private fun api() = ApixhncloudApi.createService6(UpdateAppApiInterface::class.java)

    private fun check(activity: Activity?, request: Observable<ResponseBody>, callback: UpdateCallback) {
        callback.onBefore()
        request.subscribe({ body ->
            callback.onAfter()
            val bean = callback.parseJson(body.string())
            if (bean.isUpdate) {
                val dir = activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: activity?.filesDir
                callback.hasNewApp(bean, UpdateAppManager(bean, dir))
            } else {
                callback.noNewApp("没有新版本")
            }
        }, { e ->
            callback.onAfter()
            callback.noNewApp(e.message ?: "")
        })
    }
}
