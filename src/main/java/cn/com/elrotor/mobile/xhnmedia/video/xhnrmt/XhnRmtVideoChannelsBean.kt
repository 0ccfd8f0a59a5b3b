/*
 * Moshi-readable response whose nullable data holds a list of XhnRmtVideoChannel, on top of the
 * fields inherited from VocBaseResponse.
 */
package cn.com.elrotor.mobile.xhnmedia.video.xhnrmt

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class XhnRmtVideoChannelsBean(
    @Json(
        name = "data",
    )
    public val data: List<XhnRmtVideoChannel>?,
) : VocBaseResponse()
