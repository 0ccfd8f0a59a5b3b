/*
 * A callback that opens the city selection web page through the umeng service and then clears
 * showLocalNews. The advice id from ChangeCityColumnLiveData is passed as a query parameter.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object ComposableSingletonsLocalNewsKtClosure2x1x5 : () -> Unit {
    override fun invoke() {
        // The advice id is appended to the url as it is, with no encoding done here.
        SPIInstance.umengService.openUrl(
            ComposeBaseApplication.context,
            "https://h5.cloud.example/service/#/pages/rmt/citySelection?adviceid=" + ChangeCityColumnLiveData.getAdviceId()
        )
        showLocalNews.value = false
    }
}
