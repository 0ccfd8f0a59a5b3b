/*
 * Click action that delegates to SPIInstance.pageService.openPage with a fixed argument.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x3 : () -> Unit {
    override fun invoke() {
        SPIInstance.pageService.openPage("")
    }
}
