/*
 * A click callback that opens the captured witness's detail screen with the view model's whole
 * list.
 */
package com.evnedor.wxhn.newslist.home.views.duanshipin

import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * 点击某个视频，以其在列表中的位置打开播放
 */
internal class DuanShiPinComposableDuanShiPinComposableClosure1x2x1x1(
    private val witness: Witness,
    private val model: DuanShiPinViewModel
) : Function0<Unit> {
    override fun invoke() {
        // indexOf matches by equals and takes the first hit, or gives -1 when the witness is
        // absent.
        SPIInstance.mediaService.startWitnessDetailActivity(
            witness.id,
            index = model.witnesses.indexOf(witness),
            videoList = model.witnesses
        )
    }
}
