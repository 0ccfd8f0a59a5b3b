/*
 * Payload holding two item lists, data and more.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.bean

import cn.com.elrotor.mobile.common.utils.NotProguard

@NotProguard
class Data(var data:List<BenKeRecItem>, var more:List<BenKeRecItem>) {

}
