package cn.com.elrotor.mobile.common.api.zimeitihao

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json

/**
 * 新闻客户端 v5 新闻列表返回：data 为列表数据，其余为基础返回字段（XhnRmtNewsListBeanJsonAdapter 读写）
 */
class XhnRmtNewsListBean(
    @Json(name = "data")
    val data: XhnRmtNewsListBeanData?
) : VocBaseResponse()
