package cn.com.elrotor.splash.mainpage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.network.base.KotlinCoroutineBaseNetworkApi
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.splashactivity.ISplashService
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability.FragmentView
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.BottomNavigationItem
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.MainComposableFactory
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.beans.Tab
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.loginutil.ILoginService
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.network.xhncloud.ApixhncloudApi
import cn.com.elrotor.splash.mainpage.utils.XhnCloudTabId
import cn.com.elrotor.splash.mainpage.xhnnavigationitem.XhnCloudBottomNavigationItem
import cn.com.elrotor.mobile.zhengwu.zhengwu_main.fragment.XZZWZFragment
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.home.XinHuNanHaoHomeComposable
import cn.com.elrotor.mobile.xhnnews.main.news.NewsIndicatorComposable
import androidx.core.os.bundleOf
import com.google.auto.service.AutoService

/**
 * The app's main page: one bottom tab for each shown tab of the server's app config (`tabs`, in its order)
 * whose id the app knows ([XhnCloudTabId]); an H5 tab shows its page, the others their part's screen. The
 * popups come from the splash service. The tabs are made again when a new app config arrives.
 */
@AutoService(MainComposableFactory::class)
class XhnCloudMainComposableFactory : MainComposableFactory() {
    /** The API the shared modules (uploads) call: the channel's own server. */
    override fun networkApi(): KotlinCoroutineBaseNetworkApi =
        if (ComposeBaseApplication.isChannelNine) XhnRmtApi else ApixhncloudApi

    // called from the base class's constructor: uses no field of this class
    override fun createBottomItems(): List<BottomNavigationItem> =
        AppConfigInstance.appConfigData?.tabs.orEmpty()
            .filter { it.isShow == true }
            .mapNotNull { tab -> XhnCloudTabId.of(tab.id)?.let { id -> bottomItem(id, tab) } }

    override fun createDialogTasks(): List<DialogPopupTask> =
        VocServiceLoader.load(ISplashService::class.java)?.getDialogPopupTasks().orEmpty()

    // hears AppConfigFinishEvent (new tabs) and NewSplashActivityEvent (reload)
    override fun setup() {
        RxBus.getInstance().register(this)
    }

    /** A new launcher activity: the tabs and popups are made anew for it. */
    override fun reload() {
        bottomItems.clear()
        bottomItems.addAll(createBottomItems())
        dialogTaskList().clear()
        dialogTaskList().addAll(createDialogTasks())
    }

    private fun bottomItem(id: XhnCloudTabId, tab: Tab): BottomNavigationItem {
        if (tab.isH5 == true && !tab.url.isNullOrEmpty()) {
            return XhnCloudBottomNavigationItem(id, tab.name, true) { isSelected, lifecycle ->
                XhnCloudMainPageTabContent(tab.url, tab).renderTabContent(isSelected, lifecycle)
            }
        }
        val login = VocServiceLoader.load(ILoginService::class.java)
        return when {
            id == XhnCloudTabId.Service -> XhnCloudBottomNavigationItem(id, tab.name, false, ComposableSingletons.serviceTabContent)
            id == XhnCloudTabId.My && login != null -> XhnCloudBottomNavigationItem(tab.name, false, id) { context ->
                FragmentView(context, login.getLoginFragment(context))
            }
            id == XhnCloudTabId.News -> XhnCloudBottomNavigationItem(id, tab.name, false) { isSelected, lifecycle -> NewsIndicatorComposable(isSelected, lifecycle) }
            id == XhnCloudTabId.ZhengWu -> XhnCloudBottomNavigationItem(tab.name, false, id) { context -> FragmentView(context, XZZWZFragment().apply { arguments = bundleOf("title" to tab.name) }) }
            id == XhnCloudTabId.ShiTing -> XhnCloudBottomNavigationItem(id, tab.name, false) { isSelected, lifecycle -> SPIInstance.mediaService.mediaHome(isSelected, lifecycle) }
            id == XhnCloudTabId.WenZheng -> XhnCloudBottomNavigationItem(id, tab.name, false) { isSelected, lifecycle -> SPIInstance.xiangWenService?.XiangwenHome(isSelected, lifecycle) }
            id == XhnCloudTabId.ZimeitiHao -> XhnCloudBottomNavigationItem(id, tab.name, false) { isSelected, lifecycle -> XinHuNanHaoHomeComposable(isSelected, lifecycle) }
            else -> XhnCloudBottomNavigationItem(id, tab.name, false, placeholder(tab.name))
        }
    }

    companion object {
        /** The plain screen of a tab whose part's screen is not in the build yet: the tab's name. */
        private fun placeholder(name: String): @Composable (MutableState<Boolean>, State<Lifecycle.Event>) -> Unit =
            { _, _ ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { VocText(text = name) }
            }
    }
}
