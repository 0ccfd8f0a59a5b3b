/*
 * Fetches one page, chosen by currentPage, of the self-media recommendation feed through a
 * coroutine call and builds list view models for the base model's listeners. loadData maps each
 * NetworkResponse case to either loadFail or onData. onData unwraps the untyped data map to its
 * inner data array and parses each entry with Moshi as either a module or a single news item. It
 * then passes the collected list on.
 */
package com.evnedor.wxhn.newslist.home.newslistwithbanner.models

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.moshi.MoshiUtils
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.api.zimeitihao.JiaoYuHaoBean
import cn.com.elrotor.mobile.common.api.zimeitihao.Module
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.api.zimeitihao.ZimeitiHaoInterfaceInstance
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsModuleListConverterUtil
import org.json.JSONArray
import org.json.JSONObject

/**
 * 自媒体号、入駐號 首頁列表
 *
 */
class JiaoYuHaoRecommendPageModel(
    iBaseModelListener: IBaseModelListener<List<BaseViewModel>>
) : MvvmBaseModel<JiaoYuHaoBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {

    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    override suspend fun loadData() {
        // Each of the four response kinds ends in one call, to loadFail or to onData, and onData
        // is always told the data is not from cache.
        when (val response = ZimeitiHaoInterfaceInstance.createInterface().getJiaoYuHaoRecommendPage(
            ComposeBaseApplication.instance!!.getAppId(),
            currentPage.toString()
        )) {
            is NetworkResponse.ApiError -> {
                // 失败
                loadFail(response.body?.toString())
            }
            is NetworkResponse.NetworkError -> {
                // 网络请求失败
                loadFail(response.error.message)
            }
            is NetworkResponse.Success -> {
                // 成功
                onData(response.body, false)
            }
            is NetworkResponse.UnknownError -> {
                // 请求结果未知错误
                loadFail(response.error.message)
            }
        }
    }

    override fun onData(
        t: JiaoYuHaoBean?,
        isFromCache: Boolean
    ) {
        val dataList = mutableListOf<BaseViewModel>() // 界面上显示的标签实体列表
        var data: JSONArray? =
            null // 列表数据
        t?.data?.let {
            try {
                var jsonObject: JSONObject? = null
                // Only a Map payload is converted. Any other type leaves data null, which yields
                // an empty list.
                if (it is Map<*, *>) {
                    jsonObject = JSONObject(it)
                }
                if (jsonObject != null) {
                    // getJSONArray throws if the key is missing or is not an array. The catch
                    // below then leaves data null, so an empty list is reported.
                    data = jsonObject.getJSONArray("data") // 把data数据转成列表
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        data?.let {
            if (it.length() > 0) {
                for (i in 0 until it.length()) {
                    // Each element must be a JSON object, because getJSONObject throws otherwise
                    // and this loop sits outside the try above.
                    val jsonObject1: JSONObject = it.getJSONObject(i)
                    // Whether module_type is present, whatever its value, picks the branch. A
                    // module can expand into several rows, while a plain item yields at most one.
                    if (jsonObject1.has("module_type")) {
                        // 模块普通新闻列表处理
                        val module: Module? =
                            MoshiUtils.moshi.adapter(Module::class.java).fromJson(jsonObject1.toString())
                        if (module != null) {
                            //*****转换为列表所需的数据列表
                            val convertList =
                                XhnRmtNewsModuleListConverterUtil.convertModule(module, "")
                            if (convertList != null) {
                                dataList.addAll(
                                    convertList
                                )
                            }
                        }
                    } else {
                        // 普通列表数据
                        val item = MoshiUtils.moshi.adapter(XhnRmtNewsItem::class.java).fromJson(
                            jsonObject1.toString()
                        )
                        if (item != null) {
                            val convertBean =
                                XhnRmtNewsListConverterUtil.createViewModel(item, "")
                            // The router is assigned before the null check, and a null view model
                            // skips both the router and the add.
                            convertBean?.router =
                                XhnRmtNewsListConverterUtil.createRouter(item)
                            if (convertBean != null) {
                                dataList.add(convertBean)
                            }
                        }
                    }
                }
            }
        }
        // This is reached even when dataList is empty, so an empty or unparsable page reaches the
        // listeners as a result rather than as a failure.
        notifyResultToListeners(t, dataList, isFromCache)
    }
}
