/*
 * Fetches the category data for a class id on an IO coroutine and reports the result to an
 * MvvmNetworkObserver on the main thread. The NetworkResponse is mapped to a callback: success
 * calls onData with the body, and the three failure kinds call onError with a ResponseThrowable
 * built from whatever message is available.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.model

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.xiangying.api.XiangYingRmtApiInterface
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingTypeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class XiangYingTypeMode {

    //获取策划类型数据
    fun fetchTypeData(classId:String, callbackInterface: MvvmNetworkObserver<XiangYingTypeBean>){
        // The job runs in GlobalScope and is not bound to any caller's lifecycle, so the callback
        // can still run after the caller has gone.
        GlobalScope.launch(Dispatchers.IO) {
            val xyrai = XhnRmtApi.instance.createService4(XiangYingRmtApiInterface::class.java)
            // The category argument is taken from classId.
            when (val response = xyrai.getActiveCategory(classId)) {
                is NetworkResponse.Success -> {
                    // Each branch starts a new Main coroutine, so observer callbacks always run on
                    // the main thread even though the request ran on IO.
                    GlobalScope.launch(Dispatchers.Main) {
                        callbackInterface.onData(response.body, false)
                    }
                }
                is NetworkResponse.ApiError -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        // All three error branches pass code 0 and a fresh Exception, so observers
                        // can tell the failures apart only by the message. Here the message comes
                        // from the error body's toString, which may be null.
                        callbackInterface.onError(ResponseThrowable(response.body?.toString(), Exception(), 0))
                    }

                }
                is NetworkResponse.NetworkError -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        callbackInterface.onError(ResponseThrowable(response.error?.message, Exception(), 0))
                    }
                }
                is NetworkResponse.UnknownError -> {
                    GlobalScope.launch(Dispatchers.Main) {
                        callbackInterface.onError(ResponseThrowable(response.error?.message, Exception(), 0))
                    }
                }
            }
        }
    }
}
