/*
 * Singleton no-argument callback: each call loads the IXinHuNanHaoService implementation through
 * VocServiceLoader and sets its account info to "0".
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService

import kotlin.Unit

internal object XinHuNanHaoSelectFocusFragmentSelectFocusContentClosure3x1x1x1 : () -> Unit {
    fun callService() {
        val xinHuNanHaoService: IXinHuNanHaoService = VocServiceLoader.load(IXinHuNanHaoService::class.java)
        xinHuNanHaoService.setAccountInfo("0")
    }

    override fun invoke() {
        callService()
    }
}
