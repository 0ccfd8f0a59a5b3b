/*
 * Loads a paged list for the XiangYing show screen and sends likes for its items, passing results
 * to the attached view. getData asks XiangYingApi for a page, maps the response through
 * XiangYingShowMode and picks view calls by page number. The lasttime value from the first page's
 * response is kept and sent with every later request. addZan calls the like endpoint in a
 * coroutine, then updates the item, adapter and stored like record on the main thread.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.presenter

import android.view.View
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.presenter.BasePresenter
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnnews.xiangying.XiangYingShowContract
import cn.com.elrotor.mobile.xhnnews.xiangying.adapter.XYShowRvAdapter
import cn.com.elrotor.mobile.xhnnews.xiangying.api.XiangYingApi
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingShowBean
import cn.com.elrotor.mobile.xhnnews.xiangying.model.XiangYingShowMode
import com.evnedor.wxhn.newslist.home.api.xhnrmt.NewsListModuleXhnRmtApiInterface
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class XiangYingShowPresenter(view: XiangYingShowContract.View):BasePresenter<XiangYingShowContract.View>(),XiangYingShowContract.Presenter{

    private var model:XiangYingShowMode = XiangYingShowMode()

    /**
     * Starts empty and is set only when a page-1 response arrives, so later pages reuse that first
     * page's lasttime.
     */
    private var lastTime = ""

    init {
        // Attached in init so that `view` can be used as soon as the presenter is built.
        attachView(view)
    }

    /**
     * 点赞，成功后在主线程更新点赞数
     */
    override fun addZan(map: XiangYingShowBean.XYShowDataBean.XYShowValue, view: View, adapter: XYShowRvAdapter) {
        // No dispatcher is given, so the request runs on Dispatchers.Default, off the main thread.
        GlobalScope.launch {
            when (val response = XhnRmtApi.instance.createService(NewsListModuleXhnRmtApiInterface::class.java).updateComment(map.id,ComposeBaseApplication.instance!!.channelName.toString())) {
                is NetworkResponse.Success -> {
                    // Switches to Main because the adapter and the item's view are changed here.
                    GlobalScope.launch(Dispatchers.Main) {
                        // `support` is a numeric string, so "12" becomes 13 and is written back as
                        // "13".
                        val totalZan = map.support.toInt()+1
                        map.support = "$totalZan"
                        adapter.markZanned("$totalZan",view)
                        // Saves the liked id through the application context.
                        XiangYingShowMode.markZan(ComposeBaseApplication.instance!!, map.id )
                    }
                }
                is NetworkResponse.ApiError -> MyToast.show(response.body?.toString())
                is NetworkResponse.NetworkError -> MyToast.show(response.error?.message)
                is NetworkResponse.UnknownError -> MyToast.show(response.error?.message)
            }
        }
    }

    /**
     * 加载列表数据，第一页时记录lasttime
     */
     override fun getData(page: Int, classId: String) {
         // The request carries the page, classId and the stored lastTime, and BaseObserver calls
         // onData or onError with the result.
         XiangYingApi.getShowData(page,classId,lastTime, BaseObserver(null, object : MvvmNetworkObserver<XiangYingShowBean> {
             override fun onData(value: XiangYingShowBean?, isFromCache: Boolean) {
                 if(page == 1) {
                    lastTime = value!!.data.lasttime
                 }
                 // No schedulers are set, so the mapping and subscribe run at once on the
                 // callback's thread.
                 Observable.just(value)
                     .map {
                        model.mapShowValues(it)
                     }.subscribe {
                         if (page > 1) {
                             view?.showData(it)//已经加载过数据，直接追加数据
                             // A later page with fewer than 10 items, for example 7, leads to
                             // finishRefresh.
                             if (it.size < 10) {
                                 view?.finishRefresh()
                             }
                         } else {
                             view?.appendData(it)
                             //对于数据为空的情况view要显示空
                             if (it.isEmpty()) {
                                 view?.showEmpty()
                             }
                         }
                     }
                 view?.showError()
                 view?.hideLoading()
             }

             override fun onError(e: ResponseThrowable?) {
                 view?.showError()
                 view?.hideLoading()
                 // The message is passed on with `true` after the two view calls above.
                 view?.showError(true,e?.message!!)
             }
        }))
     }

    override fun detachView() {
        super.detachView()
    }
}
