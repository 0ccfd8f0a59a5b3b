/*
 * Wraps a mutable list of BenKeRecItem entries in a BaseViewModel subclass, so callers can add or
 * remove items in place.
 */
package cn.com.elrotor.mobile.common.beans.benke.bean

import androidx.compose.runtime.internal.StabilityInferred
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
@StabilityInferred(parameters = 0)
class BenKeRec(
    var recList: MutableList<BenKeRecItem>
) : BaseViewModel()
