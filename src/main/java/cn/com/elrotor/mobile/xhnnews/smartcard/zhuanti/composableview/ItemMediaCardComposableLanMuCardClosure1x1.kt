/*
 * Click action bound to one SmartCardMediaData: each call loads IXinHuNanHaoService and asks it to
 * open an account screen.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.bean.SmartCardMediaData

/** 以账号的 id、名称和头像打开对应的新湖南号页面，空值按空串处理。 */
internal class ItemMediaCardComposableLanMuCardClosure1x1 (
    private val data: SmartCardMediaData
) : () -> Unit{
    override fun invoke() {
        // The fields are read when the click happens, not at construction, so changes made to data
        // in the meantime are reflected.
        VocServiceLoader.load(IXinHuNanHaoService::class.java).openAccount(
            data.accountId ?: "",
            data.accountName ?: "",
            data.avatar ?: ""
        )
    }
}
