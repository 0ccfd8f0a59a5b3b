/*
 * Search response carrying the result payload on top of the shared response fields.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.bean

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class BenKeSearchBean(var data: Data) : VocBaseResponse() {

}
