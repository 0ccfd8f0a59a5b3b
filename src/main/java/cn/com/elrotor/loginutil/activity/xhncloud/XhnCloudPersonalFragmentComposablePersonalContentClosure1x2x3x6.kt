/*
 * Click action that opens a fixed web address through SPIInstance.umengService.openWebPage, with a
 * fixed title string as the third argument.
 */
package cn.com.elrotor.loginutil.activity.xhncloud

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XhnCloudPersonalFragmentComposablePersonalContentClosure1x2x3x6 : () -> Unit {
    override fun invoke() {
        SPIInstance.umengService.openWebPage(
            ComposeBaseApplication.instance, "https://h5.example/feedback/",
            "\u610f\u89c1\u53cd\u9988"
        )
    }
}
