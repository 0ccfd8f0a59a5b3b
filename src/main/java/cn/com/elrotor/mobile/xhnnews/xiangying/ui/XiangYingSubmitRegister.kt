/*
 * Moshi-mapped registration pair read from the JSON keys true_name and phone; only true_name may
 * be null.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.ui

import cn.com.elrotor.mobile.common.utils.NotProguard
import com.squareup.moshi.Json

@NotProguard
data class XiangYingSubmitRegister(
    @Json(name = "true_name") val true_name: String?,
    @Json(name = "phone") val phone: String,

    )
