/*
 * Response bean whose data list carries CityEntity items and is created empty, so it is non-null
 * until something assigns it.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xiangwen.common.selectview.region.CityEntity
import java.util.ArrayList

/**
 * Description: 获取所属辖区
 */
@NotProguard
class XiangWenRegionBean : VocBaseResponse() {
    var data=ArrayList<CityEntity>()
}
