/*
 * Response bean whose data field holds CityTypeViewModel entries and starts as an empty list
 * rather than null.
 */
package cn.com.elrotor.mobile.xiangwen.api.beans

import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.common.utils.NotProguard
import cn.com.elrotor.mobile.xiangwen.complaint.city.view.CityTypeViewModel
import java.util.ArrayList

/**
 * Description: 市州类型
 */
@NotProguard
class XiangWenCityTypeBean : VocBaseResponse() {
    var data=ArrayList<CityTypeViewModel>()
}
