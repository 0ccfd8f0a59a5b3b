/*
 * A click callback bound to one index that opens that entry's url from localCityNews through the
 * umeng service and then clears showLocalNews.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance

internal class ComposableSingletonsLocalNewsKtClosure2x1x4x1x1(private val index: Int) : () -> Unit {
    override fun invoke() {
        // This throws NullPointerException if localCityNews is null and IndexOutOfBoundsException
        // if index is outside the list.
        SPIInstance.umengService.openUrl(ComposeBaseApplication.context, localCityNews!![index].url)
        showLocalNews.value = false
    }
}
