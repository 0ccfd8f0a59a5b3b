/*
 * A no-argument callback that, when invoked, hands its stored context and the model's router value
 * to IntentUtil.startRouter.
 */
package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import android.content.Context
import cn.com.elrotor.mobile.common.services.IntentUtil
import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel

class ZhuantiPicHorComposableZhuantiPicHorComposableClosure1x1x1x3x1x1(
    private val context:Context,
    private val model: ZhuantiTextViewModel,
) : () ->Unit {

 override fun invoke() {
     openRouter()
 }

    private fun openRouter(){
        // The router is read at each call, not when the object is built.
        IntentUtil.startRouter(context, model.router)
    }
}
