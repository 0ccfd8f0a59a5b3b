/*
 * Response type extending VocBaseResponse whose payload is a BenKePersonalData: a news list plus
 * one media entry.
 */
package cn.com.elrotor.mobile.common.beans.benke.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
@StabilityInferred(parameters = 0)
class BenKePersonalBean(
    var data: BenKePersonalData
) : VocBaseResponse()
