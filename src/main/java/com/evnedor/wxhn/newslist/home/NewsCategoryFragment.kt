/*
 * Shows one news channel: the fragment reads its NewsListParams from the arguments in onAttach and
 * renders XhnNewsCategoryComposable with its lifecycle status. That composable shows a web page
 * for URL channels, a single list, or a pager of child-channel lists whose params are copied from
 * the parent and then overridden per child. XhnNewsListComposable picks and caches a view model by
 * list type and works out whether the list is visible from the status and the pager page. It hands
 * both to NewsListComposable together with the shared item wrapper. The status State is passed
 * unchanged from the fragment to every list.
 */
package com.evnedor.wxhn.newslist.home

import android.content.Context
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams
import android.app.Activity
import android.text.TextUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.composablemodel.ComposableStatus
import cn.com.elrotor.composebase.newslist.SecondChannelListComposable
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListComposable
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.basicdata.channeltag.ChannelTagInstance
import cn.com.elrotor.mobile.common.livedata.ChangeCityColumnLiveData
import cn.com.elrotor.mobile.common.rxbusevent.MainActivityBottomItemNewsButtonUpdateEvent
import cn.com.elrotor.mobile.common.services.newslist.NewsListStringType
import cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable
import cn.com.elrotor.mobile.common.x5webview.X5WebViewRefreshType
import com.evnedor.wxhn.newslist.home.airefresh.ComposeAiRefreshNewsListComposableModel
import com.evnedor.wxhn.newslist.home.newslistwithbanner.NewsListWithBannerComposableModel
import com.evnedor.wxhn.newslist.home.toutiao.ToutiaoNewsListViewModel

class NewsCategoryFragment: BaseNewsListComposableFragment() {

    /**
     * Stays null until onAttach fills it, so the !! in renderContent throws if composition starts
     * earlier.
     */
    private var params: NewsListParams? = null

    @Composable
    override fun renderContent() {
        XhnNewsCategoryComposable(params!!, status)
    }

    /**
     * Falls back to an empty tag before onAttach, or when the params carry no tag.
     */
    override val fragmentTag: String
        get() = params?.tag ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Params are read in onAttach so they exist before renderContent runs. A missing
        // arguments bundle throws here.
        params = requireArguments().getSerializable("NewsListFragmentParams") as NewsListParams
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun XhnNewsCategoryComposable(newsListParams: NewsListParams, listStatus: State<ComposableStatus>) {
    if (isWebViewNewsList(newsListParams)) {
        // The !! cannot fail here because isWebViewNewsList already required a non-empty url.
        X5WebViewComposable(newsListParams.url!!, refreshType = X5WebViewRefreshType.SMART_REFRESH_LAYOUT, isInNewsList = true)
        // The effect restarts on every status change but posts only on ON_RESUMED, so each resume
        // of this web channel sends one event tagged with the channel title.
        LaunchedEffect(listStatus.value) {
            if (listStatus.value == ComposableStatus.ON_RESUMED) {
                RxBus.getInstance().post(MainActivityBottomItemNewsButtonUpdateEvent(false, false, "NewsCategoryFragment_${newsListParams.title}"))
            }
        }
    } else {
        XhnTheme {
            val titleList = ArrayList<String>()
            val childClasses = ChannelTagInstance.getClassList(newsListParams.classId)
            // Children are used only when the list exists, is non-empty and the type is normal;
            // titleList then holds one title per child, in child order, so page i matches
            // childClasses[i].
            if (childClasses?.isNotEmpty() == true && isNormalListType(newsListParams.type ?: "")) {
                childClasses.forEach { childClass -> titleList.add(childClass.title) }
            } else {
                titleList.add(newsListParams.title ?: "")
            }
            // A missing or empty child list, or a non-normal type, shows the parent list alone.
            // Otherwise the page lambda indexes childClasses by page.
            if (childClasses == null || childClasses.isEmpty() || !isNormalListType(newsListParams.type ?: "")) {
                XhnNewsListComposable(newsListParams = newsListParams, listStatus = listStatus)
            } else {
                val pagerState = rememberPagerState(pageCount = NewsCategoryFragmentXhnNewsCategoryComposablePagerStateClosure2x1(titleList))
                // The tab row and the pager share one pagerState, and with user scrolling off the
                // page changes only through that state.
                SecondChannelListComposable(0, pagerState = pagerState, radioNameList = titleList) {
                    HorizontalPager(
                        state = pagerState, modifier = Modifier.fillMaxWidth(), userScrollEnabled = false,
                    ) { index ->
                        val newNewsParams = GsonUtils.fromJsonClass(GsonUtils.toJson(newsListParams), NewsListParams::class.java)!!
                        // The JSON round trip above gives each page its own NewsListParams, so
                        // these writes leave the parent untouched. Page 2, for example, takes
                        // title, classId, name, lbo and from from childClasses[2], while type, url
                        // and all other fields stay the parent's.
                        newNewsParams.title = childClasses[index].title
                        newNewsParams.classId = childClasses[index].classId
                        newNewsParams.name = childClasses[index].name
                        newNewsParams.lbo = childClasses[index].lbo
                        newNewsParams.from = childClasses[index].from
                        // hasHeader adds the 45.x top padding and makes visibility depend on this
                        // page being the current one.
                        XhnNewsListComposable(pagerState = pagerState, selectedIndex = index, hasHeader = true, newsListParams = newNewsParams, listStatus = listStatus)
                    }
                }
            }
        }

    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun XhnNewsListComposable(pagerState: PagerState? = null, selectedIndex: Int = 0, hasHeader: Boolean = false, newsListParams: NewsListParams, listStatus: State<ComposableStatus>) {
    val activity = LocalContext.current as Activity
    // Forces a banner for the "122" channel. This runs before the view model is fetched, so the key
    // and a model built on this pass both see the flag.
    if (ComposeBaseApplication.getInstance()!!.channelName == "122") {
        newsListParams.hasBanner = true
    }
    // The requested class follows the type: TOUTIAO, then TUIJIAN, else the banner model. The key
    // is the params JSON plus the default district code, so two pages with different classId, or a
    // changed district, get separate instances, while identical params reuse the model already
    // stored in the context's ViewModelStore.
    val viewModel = if (NewsListStringType.TOUTIAO.value.equals(newsListParams.type, ignoreCase = true)) {
        // Each factory repeats the same type test, so it builds exactly the class its branch
        // requests; it is called only when nothing is stored under the key yet.
        ViewModelProvider(LocalContext.current as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (NewsListStringType.TOUTIAO.value.equals(newsListParams.type, ignoreCase = true)) {
                    ToutiaoNewsListViewModel(newsListParams) as T
                } else if (NewsListStringType.TUIJIAN.value.equals(newsListParams.type, ignoreCase = true)) {
                    ComposeAiRefreshNewsListComposableModel(newsListParams) as T
                } else {
                    NewsListWithBannerComposableModel(newsListParams) as T
                }
            }
        })[GsonUtils.toJson(newsListParams) + ChangeCityColumnLiveData.getDefaultDistrictCode(), ToutiaoNewsListViewModel::class.java]
    } else if (NewsListStringType.TUIJIAN.value.equals(newsListParams.type, ignoreCase = true)) {
        ViewModelProvider(LocalContext.current as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (NewsListStringType.TOUTIAO.value.equals(newsListParams.type, ignoreCase = true)) {
                    ToutiaoNewsListViewModel(newsListParams) as T
                } else if (NewsListStringType.TUIJIAN.value.equals(newsListParams.type, ignoreCase = true)) {
                    ComposeAiRefreshNewsListComposableModel(newsListParams) as T
                } else {
                    NewsListWithBannerComposableModel(newsListParams) as T
                }
            }
        })[GsonUtils.toJson(newsListParams) + ChangeCityColumnLiveData.getDefaultDistrictCode(), ComposeAiRefreshNewsListComposableModel::class.java]
    } else {
        ViewModelProvider(LocalContext.current as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return if (NewsListStringType.TOUTIAO.value.equals(newsListParams.type, ignoreCase = true)) {
                    ToutiaoNewsListViewModel(newsListParams) as T
                } else if (NewsListStringType.TUIJIAN.value.equals(newsListParams.type, ignoreCase = true)) {
                    ComposeAiRefreshNewsListComposableModel(newsListParams) as T
                } else {
                    NewsListWithBannerComposableModel(newsListParams) as T
                }
            }
        })[GsonUtils.toJson(newsListParams) + ChangeCityColumnLiveData.getDefaultDistrictCode(), NewsListWithBannerComposableModel::class.java]
    }
    // The list counts as visible only while resumed and, inside a pager, while its page is the current one
    val pagerScrollListener = remember(pagerState, selectedIndex, hasHeader, listStatus) {
        {
            // Example: resumed, hasHeader true, currentPage 1 and selectedIndex 0 gives ON_PAUSED,
            // because another page is showing. Without a header, or with no pagerState, only the
            // lifecycle status decides. The remember keys compare the listStatus State object, not
            // its value.
            if (listStatus.value == ComposableStatus.ON_RESUMED && (!hasHeader || pagerState == null || pagerState.currentPage == selectedIndex)) {
                ComposableStatus.ON_RESUMED
            } else {
                ComposableStatus.ON_PAUSED
            }
        }
    }
    // derivedStateOf tracks listStatus.value and pagerState.currentPage as they are read in the
    // lambda, so isVisible updates when either one changes.
    val isVisibleToUser = derivedStateOf(pagerScrollListener)
    // The 45.x top padding is applied only for pager pages; lambda1 wraps each item in the colored
    // head.
    NewsListComposable(
        topPadding = if (hasHeader) 45.x else 0.dp,
        viewModel = viewModel, params = newsListParams, isVisible = isVisibleToUser,
        lazyColumnItemWrapper = ComposableSingletonsNewsCategoryFragmentKt.lambda1
    )
}

/**
 * Applies the same test as isNormalListType under another name.
 */
fun isCommonListType(classType: String): Boolean {
    return isNormalListType(classType)
}

/**
 * A type counts as normal unless it equals LEADER_RELATED_NEWS_AND_ZHUANGTI_TAG_NEWS_LIST,
 * READ_HISTORY or MY_FAVORITE; the first two are matched case-sensitively, and MY_FAVORITE
 * ignoring case.
 */
fun isNormalListType(classType: String): Boolean {
    return !NewsListStringType.LEADER_RELATED_NEWS_AND_ZHUANGTI_TAG_NEWS_LIST.value.equals(classType) && !NewsListStringType.READ_HISTORY.value.equals(classType)
            && !NewsListStringType.MY_FAVORITE.value.equals(classType, ignoreCase = true)
}

/**
 * True only for type "url" or "1", in any case, together with a non-empty url. A null type fails
 * the test, and type "URL" with an empty url also gives false, so that channel renders as a normal
 * list.
 */
fun isWebViewNewsList(newsListParams: NewsListParams): Boolean {
    return (("url".equals(newsListParams.type, ignoreCase = true) || "1".equals(newsListParams.type, ignoreCase = true))
            && !TextUtils.isEmpty(newsListParams.url))
}
