package cn.com.elrotor.mobile.wxhn.statistical

/** One user action as the monitor uploads it (JSON, then encrypted). */
class MonitorDataBean {
    var event_id: String? = null
    var params: Map<String?, String?>? = null
}
