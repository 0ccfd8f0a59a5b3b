/*
 * Moshi-mapped image entry whose JSON id may be null but url may not.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.squareup.moshi.Json

@NotProguard
data class XiangYingSubmitImageItem(
    @Json(name = "id") val id: String?,
    @Json(name = "url") val url: String,

    )
