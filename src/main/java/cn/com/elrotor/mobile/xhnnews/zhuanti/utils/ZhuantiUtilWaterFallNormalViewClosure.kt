/*
 * Click handler that opens a feed item: models flagged isTwoComposableInOneColumn open the video
 * detail, which requires the model to be a VideoViewModel, and all others start the model's router
 * from the given activity.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.utils

import android.app.Activity
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.IntentUtil
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

internal class ZhuantiUtilWaterFallNormalViewClosure(private val model: BaseViewModel, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (model.isTwoComposableInOneColumn) {
            ZhuantiUtil.openVideoDetail(model as VideoViewModel)
        } else {
            IntentUtil.startRouter(activity, model.router)
        }
    }
}
