/*
 * Item data for a city type, shown both in the grid and in a wheel picker.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.city.view

import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.utils.NotProguard
import com.zyyoona7.wheel.IWheelEntity

@NotProguard
class CityTypeViewModel : BaseViewModel(), IWheelEntity {

    var area_id = ""
    var area_name: String? = ""

    var city_source: String? = ""

    var icon_url = ""

    fun getAreaText(): String {
        val areaName = area_name ?: ""
        // Only this one full name is swapped for a short form. Other names pass through as they
        // are, and a null name gives "".
        return if (areaName == "湘西土家族苗族自治州") {
            "湘西"
        } else {
            areaName
        }
    }

    /**
     * The wheel shows the full name, not the short form from getAreaText.
     */
    override fun getWheelText(): String {
        return area_name ?: ""
    }
}
