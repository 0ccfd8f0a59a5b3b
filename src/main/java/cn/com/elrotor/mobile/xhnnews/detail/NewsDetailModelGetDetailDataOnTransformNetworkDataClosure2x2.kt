/*
 * Hands a converted News_detail to the observer through onData with false as the second argument,
 * and invoke does nothing beyond calling saveDetail.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.mobile.common.db.tables.News_detail

internal class NewsDetailModelGetDetailDataOnTransformNetworkDataClosure2x2(
    private val observer: MvvmNetworkObserver<Any>
) : (News_detail) -> Unit {
    override fun invoke(newsDetail: News_detail) {
        saveDetail(newsDetail)
    }

    fun saveDetail(newsDetail: News_detail) {
        /* 将转换后的详情交给观察者 */
        observer.onData(newsDetail, false)
    }
}
