package cn.com.elrotor.composebase.network.kotlincoroutine.globalerrorhandler

//数据解析成功，但是数据不符合业务要求
class BusinessException(val code:Int, msg:String?): RuntimeException(msg) {
}
