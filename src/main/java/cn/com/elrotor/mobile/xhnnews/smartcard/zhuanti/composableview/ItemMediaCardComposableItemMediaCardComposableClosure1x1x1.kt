/*
 * Click action with no parameters: each call loads the IXinHuNanHaoService implementation through
 * VocServiceLoader and calls its open method.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService

internal object ItemMediaCardComposableItemMediaCardComposableClosure1x1x1 : () -> Unit {
    override fun invoke() {
        VocServiceLoader.load(IXinHuNanHaoService::class.java).open()
    }
}
