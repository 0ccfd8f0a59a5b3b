/*
 * Response bean wrapping a nullable XiangWenInteractData, so readers must handle a null data
 * before reaching its list.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

/**
 * Description:向问互动总集合
 */
@NotProguard
class XiangWenInteractBean : VocBaseResponse() {
   var data: XiangWenInteractData?=null
}
