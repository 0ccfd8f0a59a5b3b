/*
 * Starts the RxJava requests for the home package and for one list page. Each request builds a
 * service through XhnRmtApi.createService4 and subscribes the caller's observer, so results and
 * errors reach the caller only through that observer.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.api

import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingPackage
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean

import io.reactivex.Observer

class XiangYingApi {
    companion object{

        fun fetchMain(observer: Observer<XiangYingPackage>): Unit {

            XhnRmtApi.createService4(XiangYingRmtApiInterface::class.java)
                    .getXiangyingMain(System.currentTimeMillis().toString())
                    ?.subscribe(observer)
        }

        fun fetchList(page: Int, classId: String, lastTime: String, observer: Observer<XiangYingShowBean>): Unit {

            // Sends the current time in milliseconds as the timestamp and always sends "1" for
            // donotneedplus. If the service call returns null, nothing is subscribed and the
            // observer gets no callback.
            XhnRmtApi.createService4(XiangYingRmtApiInterface::class.java)
                    .getXiangyingList(classId,
                            page.toString(),
                            System.currentTimeMillis().toString(),
                            "1")
                    ?.subscribe(observer)
        }
    }
}
