/*
 * Wraps a list of recommendation items as a single view model entry.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.bean

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class BenKeRec(var recList:List<BenKeRecItem>) : BaseViewModel()
