/*
 * Drives the smart card popup flow. It fetches the user's role and categories from the server,
 * saves them to DataStore, and opens a popup that cannot be dismissed by back press or outside
 * touch when both come back empty, or at once when the menu asks for it. Entry goes through
 * loadSmartCard, which either calls loadData directly or runs checkUserRole first. Card clicks
 * route to the news item, record a statistics event and, while the card is showing, fetch related
 * recommendations that reach listeners through an RxBus event. Every request shown here runs as a
 * coroutine in this singleton's viewModelScope and ignores error responses.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.datastore.dataStore
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.common.services.AiBroadcastViewModel
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.wxhn.statistical.Monitor
import cn.com.elrotor.mobile.xhnnews.api.xhnrmt.XhnRmtKotlinApiInterface
import cn.com.elrotor.mobile.xhnnews.smartcard.dialog.SmartCardDialogView
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardSubmitEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.event.SmartCardUpdateRecommendEvent
import cn.com.elrotor.mobile.xhnnews.smartcard.model.SmartCardListViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Being an object that extends ViewModel, there is one instance, so its viewModelScope is a single
 * scope shared by every caller.
 */
object SmartCardUtils : ViewModel() {
    const val TAG = "SmartCardUtils"

    /**
     * Both keys are written together by saveUserSettings and read back by readUserSettings; each
     * holds a comma-joined list.
     */
    val userRoleKey = stringPreferencesKey("user_role")
    val userTagKey = stringPreferencesKey("user_tag")



    /**
     * Returns null when the list has no current item. Otherwise each missing field becomes an
     * empty string, and the body prefers content, falling back to description when content is null
     * or empty.
     */
    fun SmartCardListViewModel.buildBroadcastModel(): AiBroadcastViewModel? {
        val current = getCurrentItem() ?: return null
        val newsId = current.newsId ?: ""
        val imgUrl = current.imgUrl ?: ""
        val title = current.title ?: ""
        val content = if (!current.content.isNullOrEmpty()) current.content!! else current.description ?: ""
        val linkUrl = current.url ?: ""
        return AiBroadcastViewModel(
            type = 1,
            id = newsId,
            pic = imgUrl,
            title = title,
            content = content,
            url = linkUrl,
        )
    }
    /**
     * The fetched values are saved before the check, so readUserSettings reflects them even when
     * no dialog opens.
     */
    fun checkUserRole(context: Context,postEventOnSkip:Boolean) {
        Tools.log()
        SharedPreferencesTools.getUserInfo("oauth_token")
        viewModelScope.launch {

            when (val result = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
                .getUserRole(SharedPreferencesTools.getUserInfo("uid"))) {
                is NetworkResponse.Success -> {
                    // A null data block saves nothing and shows no dialog.
                    if (result.body.data != null) {

                        // Lists are comma-joined, so role ["a","b"] becomes "a,b", and a missing
                        // list becomes "". The dialog opens only when both strings end up empty.
                        val role = result.body.data?.role?.joinToString(",") ?: ""
                        val tag = result.body.data?.category?.joinToString(",") ?: ""
                        saveUserSettings(role, tag)

                        if (role.isNullOrEmpty() && tag.isNullOrEmpty()) {
                            loadData(context, postEventOnSkip = postEventOnSkip)
                        }
                    }
                }
                is NetworkResponse.ApiError -> {
                }
                is NetworkResponse.NetworkError -> {
                }
                is NetworkResponse.UnknownError -> {
                }
            }
        }
    }

    /**
     * isMenuClick and postEventOnSkip pass unchanged to SmartCardDialogView. Nothing is shown
     * unless the request succeeds with non-null data.
     */
    fun loadData(context: Context, isMenuClick: Boolean = false, postEventOnSkip: Boolean) {
        viewModelScope.launch {

            when (val result = XhnRmtApi.instance.getService(
                    XhnRmtKotlinApiInterface::class.java
                )
                    .getSmartCardDialogData(SharedPreferencesTools.getUserInfo("uid"))
            ) {
                is NetworkResponse.Success -> {
                    val data = result.body.data
                    if (data != null) {
                        val dialog = SmartCardDialogView(context, data, isMenuClick,postEventOnSkip = postEventOnSkip)
                        val builder = XPopup.Builder(context)
                        // 直接设置弹窗参数
                        val popupInfo = builder.popupInfo
                        // Back press, outside touch and drag are all disabled, so the dialog can
                        // only close through its own controls. It is destroyed on dismiss, so each
                        // call builds a fresh view.
                        popupInfo.isDestroyOnDismiss = true
                        popupInfo.hasShadowBg = true
                        popupInfo.isDismissOnTouchOutside = false
                        popupInfo.isDismissOnBackPressed = false
                        builder.enableDrag(false)
                            .asCustom(dialog)
                            .show()
                    }
                }
                is NetworkResponse.ApiError -> {
                }
                is NetworkResponse.NetworkError -> {
                }
                is NetworkResponse.UnknownError -> {
                }
            }
        }
    }

    /**
     * Requests recommendations for the current item's newsId, which may be null. The result is
     * posted together with the same viewModel so listeners know which card list to refresh. A null
     * list posts nothing.
     */
    fun loadRelatedRecommendList(viewModel: SmartCardListViewModel) {
        viewModelScope.launch {
            when (val result = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
                .getSmartCardRelatedRecommendList(viewModel.getCurrentItem()?.newsId)
            ) {
                is NetworkResponse.Success -> {
                    //刷新卡片列表
                    result.body.data?.data?.let {
                        RxBus.getDefault().post(
                            SmartCardUpdateRecommendEvent(viewModel, it)
                        )
                    }

                }
                is NetworkResponse.ApiError -> {
                }
                is NetworkResponse.NetworkError -> {
                }
                is NetworkResponse.UnknownError -> {
                }
            }
        }
    }

    /**
     * 点击卡片
     * @param context Context
     * @param viewModel SmartCardListViewModel
     */
    fun onSmartCardClick(context: Context, viewModel: SmartCardListViewModel) {
        // Routing happens first. The statistics event then reads the current item three times, and
        // any of those fields may be null.
        IntentUtil.startRouter(context, viewModel.router)
        Monitor.getInstance().onEvent("smartcard_news_detail", Monitor.buildParams(
            android.util.Pair("class_id", viewModel.getCurrentItem()?.classId),
            android.util.Pair("news_id", viewModel.getCurrentItem()?.newsId),
            android.util.Pair("title", viewModel.getCurrentItem()?.title),
        ))
        // Recommendations are only requested while the card reports itself as showing.
        if (viewModel.showing) {
            loadRelatedRecommendList(viewModel)
        }
    }

    fun readUserSettings(): Flow<Pair<String, String>> {
        // If the application instance or its dataStore is null, a one-value flow of two empty
        // strings is returned instead. Missing keys likewise map to "".
        return ComposeBaseApplication.instance?.dataStore?.data?.map { preferences ->
            val role = preferences[userRoleKey] ?: ""
            val tag = preferences[userTagKey] ?: ""
            return@map Pair(role, tag)
        } ?: flowOf(Pair("", ""))
    }

    /**
     * The name argument is stored under the role key and age under the tag key. If the application
     * instance or dataStore is null, nothing is written.
     */
    suspend fun saveUserSettings(name: String, age: String) {
        ComposeBaseApplication.instance?.dataStore?.edit { settings ->
            settings[userRoleKey] = name
            settings[userTagKey] = age
        }
    }

    /**
     * 加载智能卡片弹窗
     * @param context Context
     */
    fun loadSmartCard(context: Context, isMenuClick: Boolean = false, postEventOnSkip: Boolean = false) {
        // A menu click skips the role check and requests the dialog straight away. Otherwise the
        // dialog opens only if checkUserRole finds neither a role nor a category on the server.
        if (isMenuClick){
            // 菜单点击时强制弹窗
            loadData(context, true, postEventOnSkip)
        }else{
            checkUserRole(context, postEventOnSkip)
        }
    }

    /** 跳过身份选择: the server's role is cleared ("-1") and the saved role and tag emptied. */
    fun resetUserRole(isSkip: Boolean, postEvent: Boolean) {
        viewModelScope.launch { submitUserRoleRequest(isSkip, "", "", postEvent) }
    }

    /**
     * 提交用户身份标签
     */
    fun submitUserRole(role: String = "", category: String = "", isSkip: Boolean = false, postEvent: Boolean) {


        viewModelScope.launch {

            when (val result = XhnRmtApi.instance.getService(XhnRmtKotlinApiInterface::class.java)
                .submitUserRole(role, category, SharedPreferencesTools.getUserInfo("uid"))) {
                is NetworkResponse.Success -> {
                    // Only a body stateCode of 200 counts. Any other code inside a successful
                    // response shows no toast and posts no event, just like the error branches.
                    if (result.body.stateCode == 200) {
                        Tools.toast(result.body.message)
                        // postEvent decides whether SmartCardSubmitEvent subscribers hear of the
                        // submission; the toast shows either way.
                        if (postEvent)
                            RxBus.getDefault().post(SmartCardSubmitEvent())
                    }
                }
                is NetworkResponse.ApiError -> {
                }
                is NetworkResponse.NetworkError -> {
                }
                is NetworkResponse.UnknownError -> {
                }
            }
        }
    }

}
