/*
 * Response type extending VocBaseResponse with a single Data payload holding news items and
 * recommended media entries.
 */
package cn.com.elrotor.mobile.common.beans.benke.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
@StabilityInferred(parameters = 0)
class BenKeHomeBean(
    var data: Data
) : VocBaseResponse()
