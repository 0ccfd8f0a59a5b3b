/*
 * Holds a fixed test location as mutable strings. Both constructors set country and province to
 * the same constants. The no-argument one leaves every other field empty, and the other fills them
 * from its arguments.
 */
package cn.com.elrotor.mobile.network.environment

/**
 * 测试用的位置信息
 *
 */
class TestLocation {

    // 国家
    var country: String = ""

    // 省份
    var province: String = ""

    // 当前城市
    var city: String = ""

    // 当前城区
    var district: String = ""

    // 当前地址
    var address: String = ""

    // 纬度
    var latitude: String = ""

    // 经度
    var longitude: String = ""

    var adcode: String = ""

    constructor(){
        country = "中国"
        province = "湖南"
    }

    constructor(city: String, district: String, address: String, latitude: String, longitude: String, adcode: String) {
        country = "中国"
        province = "湖南"
        this.city = city
        this.district = district
        this.address = address
        this.latitude = latitude
        this.longitude = longitude
        this.adcode = adcode
    }
}
