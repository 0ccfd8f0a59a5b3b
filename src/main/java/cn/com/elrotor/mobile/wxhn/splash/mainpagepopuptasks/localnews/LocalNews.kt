/*
 * Shows a bottom popup of local news when the located city changes. LocalNewsLocationComposable
 * starts location, observes the city LiveData and refreshes a GetNewsCityModel through a
 * LaunchedEffect. Its listener turns the response into at most MAX_COUNT view models, stores them
 * in top-level state and sets showLocalNews, which keeps LocalNewsUiComposable composed until the
 * popup is dismissed. The saved last city gates requests, so a city already handled is not fetched
 * again.
 */
package cn.com.elrotor.mobile.wxhn.splash.mainpagepopuptasks.localnews

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import cn.com.elrotor.composebase.composables.PopupBottomWindow
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.mobile.baidumap.BaiduLocationManager
import cn.com.elrotor.mobile.common.api.zimeitihao.LocalCityNewsService
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsItem
import cn.com.elrotor.mobile.common.api.zimeitihao.XhnRmtNewsListBean
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

/**
 * 显示本地新闻
 */
@Composable
fun LocalNewsLocationComposable() {
    BaiduLocationManager.getOrCreateInstance().start()
    val cityState = ChangeCityColumnLiveData.getInstance().observeAsState()
    val listener = object : IBaseModelListener<List<XhnRmtNewsListBean>> {
        override fun onLoadFinish(
            model: MvvmBaseModel<*, *>?,
            data: List<XhnRmtNewsListBean>?,
            vararg pageResult: PagingResult?
        ) {
            // Reads the LiveData at finish time and records that city even when the response holds
            // no items, which stops later requests for it. On failure nothing is saved, so the
            // same city can be tried again.
            val location = ChangeCityColumnLiveData.getInstance().value
            // 保存最新定位的城市到preference
            SharedPreferencesTools.setCommonString(LAST_CITY_PREF_KEY, location?.city)
            // 定位成功后，显示当前城市新闻
            if (!data.isNullOrEmpty() && (data.get(0).data?.data?.size ?: 0) > 0) {
                val models = mutableListOf<BaseViewModel>()
                // The guard above ensured both nested values are non-null. Items whose
                // createViewModel result is null are skipped but still use a loop step.
                for (item: XhnRmtNewsItem in data.get(0).data!!.data!!) {
                    XhnRmtNewsListConverterUtil.createViewModel(item, "")?.let {
                        it.router = XhnRmtNewsListConverterUtil.createRouter(item)
                        models.add(it)
                    }
                    // The check runs after adding, so up to three items are kept
                    // (GetNewsCityModel.MAX_COUNT). For example, the third add ends the loop.
                    if (models.size >= GetNewsCityModel.MAX_COUNT) {
                        break
                    }
                }
                localCityNews=data.get(0).data?.localCityNewsService
                // Clearing first replaces the previous results. The list is not observable, so
                // showLocalNews is set only after the list is filled.
                localNewsModels.clear()
                localNewsModels.addAll(models)
                showLocalNews.value = true
            }
        }

        override fun onLoadFail(
            model: MvvmBaseModel<*, *>?,
            baseResponse: VocBaseResponse?,
            vararg pageResult: PagingResult?
        ) {
        }
    }

    // A new model is built each time this function runs; the effect uses the one from the
    // composition in which its key changed.
    val newsListModel = GetNewsCityModel(listener)
    LaunchedEffect(cityState.value) {
        if (cityState.value?.city.isNullOrEmpty().not() &&
            ChangeCityColumnLiveData.getCityAppKey().isNullOrEmpty().not()
        ) {
            // Case is ignored: a saved wuhan and a new Wuhan skip the refresh, while any other
            // city triggers it.
            if (!cityState.value?.city.equals(
                    SharedPreferencesTools.getCommonString(LAST_CITY_PREF_KEY, ""),
                    ignoreCase = true
                )
            )
                newsListModel.refresh()
        }
    }
    if (showLocalNews.value) {
        LocalNewsUiComposable()
    }
}

/**
 * Top-level state shared across the process and read by the popup content; only showLocalNews is
 * Compose state.
 */
val showLocalNews = mutableStateOf(false)
val localNewsModels = mutableListOf<BaseViewModel>()
var localCityNews: List<LocalCityNewsService>?=null

// 保存上次定位的城市
const val LAST_CITY_PREF_KEY = "last_city_pref_key"

// 保存只请求一次定位信息
const val ONLY_REQUEST_LOCATION_PERMISSION_PREF_KEY =
    "only_request_location_permission_one_time_pref_key"

@Composable
fun LocalNewsUiComposable() {
    // Clearing showLocalNews on dismiss removes the popup at the next composition of
    // LocalNewsLocationComposable.
    PopupBottomWindow(
        true, dismiss = {
            showLocalNews.value = false
        }
    ) {
        ComposableSingletonsLocalNewsKt.lambda_2()
    }
}
