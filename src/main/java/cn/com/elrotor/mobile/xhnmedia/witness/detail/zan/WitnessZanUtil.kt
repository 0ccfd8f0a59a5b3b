/*
 * Records a like on a witness video: the id is written to local preferences, then handed to a
 * WitnessZanModel whose listener does nothing with either result.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.zan

import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools

/**
 * 目击者视频点赞：本机记下已赞（Witness.isZan 读它），并把点赞发给服务器
 */
object WitnessZanUtil {
    @JvmStatic
    fun recordZan(id: String?) {
        // A null or empty id returns before anything is written.
        if (id.isNullOrEmpty()) return
        // The id is marked before the model is created, so the local mark stays even if the server
        // call fails.
        SharedPreferencesTools.markWitnessed(id)
        WitnessZanModel(object : IBaseModelListener<VocBaseResponse> {
            override fun onLoadFinish(model: MvvmBaseModel<*, *>?, data: VocBaseResponse?, vararg pageResult: PagingResult?) {}
            override fun onLoadFail(model: MvvmBaseModel<*, *>?, errorBean: VocBaseResponse?, vararg pageResult: PagingResult?) {}
        }).setNewsId(id)
    }
}
