/*
 * Wraps NewsDetailModel.toNewsDetail as a function that turns a NewsDetailPackage into a
 * News_detail for the stored id.
 */
package cn.com.elrotor.mobile.xhnnews.detail

import cn.com.elrotor.mobile.common.db.tables.News_detail
import cn.com.elrotor.mobile.xhnnews.detail.bean.NewsDetailPackage

internal class NewsDetailModelGetDetailDataOnTransformNetworkDataClosure2x1(
    private val model: NewsDetailModel,
    private val id: String?
) : (NewsDetailPackage) -> News_detail {
    override fun invoke(detail: NewsDetailPackage): News_detail {
        // The id!! here throws if the closure was built with a null id.
        return model.toNewsDetail(detail, id!!)
    }
}
