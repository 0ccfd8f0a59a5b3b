/*
 * Loads leader data and news lists for the xiangzheng section and turns raw JSON into News_list
 * rows. getLeadData runs the leader-list request in a GlobalScope coroutine and reports each
 * outcome on the main thread through one callback. Failures are wrapped in a data-less bean that
 * carries the message. parseNewsList converts a JSON array string item by item and keeps whatever
 * it parsed before the first JSON error. The two XhnCloud methods hand a BaseObserver to
 * XiangZhengApi and relay its results to the caller's observer.
 */
package cn.com.elrotor.mobile.xhnnews.xiangzheng

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.MvvmNetworkObserver
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.base.model.BaseCallbackInterface
import cn.com.elrotor.mobile.common.db.tables.News_list
import cn.com.elrotor.mobile.network.observerv2.BaseObserver
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.mobile.xhnnews.xiangzheng.api.XhnRmtLeaderListBean
import cn.com.elrotor.mobile.xhnnews.xiangzheng.api.XiangZhengApi
import cn.com.elrotor.mobile.xhnnews.xiangzheng.api.XiangZhengApiInterface
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudGovBean
import cn.com.elrotor.mobile.xhnnews.xiangzheng.bean.XhnCloudXiangZhengLeadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class XiangZhengMode {

    /**
     * 获取领导数据
     */
    fun getLeadData(
        callbackInterface: BaseCallbackInterface<XhnRmtLeaderListBean>
    ) {
        // The app-id parameter map is built on the calling thread before the coroutine starts and
        // is sent unchanged as the request parameters.
        var mailMap = ApixhncloudApi.getAppIdParams()
        // GlobalScope is tied to no lifecycle, so the request and callbacks still run after the
        // caller's screen is gone; launch without a dispatcher runs the request on
        // Dispatchers.Default.
        GlobalScope.launch {
            var xzai = XhnRmtApi.instance.createService<XiangZhengApiInterface>(
                XiangZhengApiInterface::class.java
            )
            val response: NetworkResponse<XhnRmtLeaderListBean> =
                xzai.getTopicLeaderList(mailMap  )
            withContext(Dispatchers.Main) {
                when (response) {
                    is NetworkResponse.Success -> {
                        // All callbacks run on the main thread, and onFinish follows onSuccess.
                        callbackInterface.onSuccess(response.body)
                        callbackInterface.onFinish()
                    }

                    is NetworkResponse.ApiError -> {
                        // Each failure branch builds a bean with null data, puts the error text in
                        // message, then calls onFailure followed by onFinish; here the text is the
                        // error body's toString().
                        val result = response
                        var failBean = XhnRmtLeaderListBean(null)
                        failBean.message = result.body.toString()
                        callbackInterface.onFailure(failBean)
                        callbackInterface.onFinish()
                    }
                    is NetworkResponse.NetworkError -> {
                        var failBean = XhnRmtLeaderListBean(null)
                        failBean.message = response.error.message
                        callbackInterface.onFailure(failBean)
                        callbackInterface.onFinish()
                    }
                    is NetworkResponse.UnknownError -> {
                        var failBean = XhnRmtLeaderListBean(null)
                        // UnknownError's error is nullable, so message may be null here.
                        failBean.message = response.error?.message
                        callbackInterface.onFailure(failBean)
                        callbackInterface.onFinish()
                    }
                }
            }
        }

    }

    /**
     * Returns an empty list for an empty array or for a string that is not a JSON array, because
     * JSONException is caught rather than thrown.
     */
    fun parseNewsList(related: String): List<News_list> {
        val list: ArrayList<News_list> = arrayListOf()

        try {
            val array = JSONArray(related)
            var newsList: News_list? = null
            var obj: JSONObject? = null
            val len = array.length()
            for (i in 0 until len) {
                obj = array.getJSONObject(i)
                newsList = News_list()
                // Channel nine feeds key the id as "ID" and all others as "tid"; a missing key
                // raises JSONException.
                if (ComposeBaseApplication.isChannelNine) {
                    newsList.newsID = obj.getString("ID")
                } else {
                    newsList.newsID = obj.getString("tid")
                }
                newsList.title = obj.getString("title")
                newsList.ClassID = obj.getString("ClassID")
                newsList.ClassCn = obj.getString("ClassCn")
                // These keys are required: a missing title, ClassID, ClassCn, PublishTime, IsPic,
                // IsAtlas, IsBigPic, BigPic, pic or Url throws and ends parsing.
                newsList.PublishTime = obj.getLong("PublishTime")
                // IsPic may be an empty or non-numeric string, in which case the field keeps its
                // default.
                obj.getString("IsPic").toIntOrNull()?.let { newsList.IsPic = it }
                obj.getString("IsAtlas").toIntOrNull()?.let { newsList.IsAtlas = it }
                newsList.IsBigPic= obj.getInt("IsBigPic")
                newsList.BigPic=obj.getString("BigPic")
                // Called once IsPic, IsAtlas, IsBigPic and BigPic are set, and before pic, reply,
                // Url and tnum are read.
                News_list.setNewsItemType(newsList)
                newsList.pic = obj.getString("pic")
                // reply, replynumber, biaoqian and tnum are optional and keep their defaults when
                // absent.
                if (obj.has("reply")) {
                    newsList.reply = obj.getInt("reply")
                }
                if (obj.has("replynumber")) {
                    newsList.replynumber = obj.getString("replynumber")

                }
                newsList.Url = obj.getString("Url")
                if (obj.has("biaoqian")) {
                    newsList.biaoqian = obj.getString("biaoqian")
                }
                if (obj.has("tnum")) {
                    newsList.tnum = obj.getInt("tnum")
                }
                // Atlas items with a positive tnum must carry a tuji array of at least three
                // entries; with only two, getJSONObject(2) throws.
                if (newsList.IsAtlas == 1 && newsList.tnum > 0) {
                    val tuji = obj.getJSONArray("tuji")
                    newsList.ImageUrl1 = tuji.getJSONObject(0).getString("ImagePic")
                    newsList.ImageUrl2 = tuji.getJSONObject(1).getString("ImagePic")
                    newsList.ImageUrl3 = tuji.getJSONObject(2).getString("ImagePic")
                }

                list.add(newsList)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * Data is forwarded with isFromCache always false, whatever the BaseObserver reported; errors
     * are passed on unchanged.
     */
    fun getXhnCloudGovList(callbackInterface: MvvmNetworkObserver<XhnCloudGovBean>){
        XiangZhengApi.loadGovList(BaseObserver(null, object : MvvmNetworkObserver<XhnCloudGovBean> {
            override fun onData(t: XhnCloudGovBean?, isFromCache: Boolean) {
                callbackInterface.onData(t, false)
            }

            override fun onError(e: ResponseThrowable?) {
                callbackInterface.onError(e)
            }

        }))
    }

    /**
     * Same relay as getXhnCloudGovList, for the leaders of the government given by leader_gov.
     */
    fun getXhnCloudLeadData(leader_gov:Int, callbackInterface: MvvmNetworkObserver<XhnCloudXiangZhengLeadBean>) {
        XiangZhengApi.loadLeaders(leader_gov, BaseObserver(null, object : MvvmNetworkObserver<XhnCloudXiangZhengLeadBean>{
            override fun onData(data: XhnCloudXiangZhengLeadBean?, isFromCache: Boolean) {

                callbackInterface.onData(data, false)

            }

            override fun onError(e: ResponseThrowable?) {
                callbackInterface.onError(e)
            }

        }))
    }
}
