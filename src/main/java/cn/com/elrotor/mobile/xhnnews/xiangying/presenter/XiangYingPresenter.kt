/*
 * Loads the XiangYing home data through XiangYingApi.fetchMain and passes each result to the
 * model, which holds the list and head items that the view reads back through getListData and
 * getHeadData. On success the package is stored and applied on an io thread, then the view is
 * refreshed on the main thread. On error an empty package is processed and applied, and the view
 * then shows either an inline error or a full no-network state. Item clicks navigate and log a
 * statistics event.
 */
package cn.com.elrotor.mobile.xhnnews.xiangying.presenter

import android.annotation.SuppressLint

import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.mobile.base.presenter.BasePresenter
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.xiangying.XiangYingContract
import cn.com.elrotor.mobile.xhnnews.xiangying.api.XiangYingApi
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_head
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XY_home_item
import cn.com.elrotor.mobile.xhnnews.xiangying.bean.XiangYingPackage
import cn.com.elrotor.mobile.xhnnews.xiangying.model.XiangYingModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class XiangYingPresenter(view: XiangYingContract.View) : BasePresenter<XiangYingContract.View>(),
    XiangYingContract.Presenter {

    init {
        // Kotlin runs initializers in textual order, so this runs before model is assigned.
        attachView(view)
    }

    private var model: XiangYingModel = XiangYingModel()

    override fun onItemClick(position: Int) {
        // position must be a valid index into model.listItems, or this throws before navigating.
        val item = model.listItems[position]
        view.navigate(item.router)
        var params = HashMap<String, String>()
        // A null title throws here, after navigation has already happened, so no event is sent.
        params["xiangying_title"] = item.title!!
        Monitor.getInstance().onEvent("xiangying_bigpicture",params)
    }

    override fun detachView() {
        super.detachView()
    }

    override fun getListData(): ArrayList<XY_home_item> {
        return model.listItems
    }

    override fun getHeadData(): ArrayList<XY_home_head> {
        return model.headItems
    }
    override fun loadData() {
        XiangYingApi.fetchMain(BaseObserver(null, object :
            MvvmNetworkObserver<XiangYingPackage> {
            override fun onError(e: ResponseThrowable) {
                view?.hideProgress()
                view?.hideLoading()

                // The error value is only used to start the chain: map ignores it and processes an
                // empty package on an io thread.
                Observable.just(e)
                    .map ({
                        model.processPackage(XiangYingPackage())
                    }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    //此处的next方法可以看成第二次的onNext()
                    .doOnNext {
                        model.updatePackage(it!!)
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                            // A non-empty list means earlier data is still shown, so only an
                            // inline error appears; e.message must be non-null in both branches.
                            if (model.listItems.isNotEmpty()) {
                                view?.showProgress()
                                view?.showError2()
                                view?.showError(false, e.message!!)
                            } else {//第一次加载出错，显示无网络
                                view?.showError(true, e.message!!)
                            }
                    }
            }

            override fun onData(data: XiangYingPackage, isFromCache : Boolean) {
                Observable.just(data)
                    .observeOn(Schedulers.io())
                    //此处的next方法可以看成第二次的onNext()
                    .doOnNext {
                        // The package is stored before it is applied to the model.
                        model.storePackage(data)

                        model.updatePackage(data)
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        view?.showProgress()
                        view?.showError2()
                    }
                // These run at once, before the main-thread subscriber above shows progress again.
                view?.hideProgress()
                view?.hideLoading()
            }
        }))
    }
}
