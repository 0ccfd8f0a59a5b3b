/*
 * Builds the view-model list for a search page from a keyword, the chosen search type and the
 * local channel table. Assigning `searchKeyword` calls `refresh()`, and `loadData` then starts two
 * requests side by side: the main news search and the zhuanti/service/activity search. It waits
 * for both, puts the service-side sections first and appends the converted news results. The local
 * channel list is read once at construction and matched by pinyin or by name. A failed main search
 * reports a load failure only when no other section produced content; otherwise the partial list
 * is delivered.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.common

import android.text.TextUtils
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.ResponseThrowable
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.NewsDBHelper
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_base
import cn.com.elrotor.mobile.common.db.tables.Dingyue_list_xhn
import cn.com.elrotor.mobile.common.services.search.SearchKeywordUtil
import cn.com.elrotor.mobile.xhnsearch.api.beans.ServiceActivityZhuantiBean
import cn.com.elrotor.mobile.xhnsearch.api.beans.XhnRmtSearchBean
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview.ActivityViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.SearchResultChannelViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.channelview.channelitemview.ChannelItemViewViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.labelview.LabelViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.leaderview.LeaderViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.recommendview.RecommendViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.SearchResultServiceViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.serviceview.serviceitemview.ServiceItemViewViewModel
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview.XhnHaoTitleComposableModel
import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil
import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel
import com.github.promeg.pinyinhelper.Pinyin
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because `loadData` reads results with `Deferred.getCompleted()`, which
 * kotlinx.coroutines marks as experimental.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class SearchModel(iBaseModelListener: IBaseModelListener<List<BaseViewModel>>, mSearchType: String) : MvvmBaseModel<XhnRmtSearchBean, List<BaseViewModel>>(true, null, null, iBaseModelListener = iBaseModelListener) {
    /**
     * 搜索的关键字
     */
    var searchKeyword: String? = null
        set(value) {
            // Every assignment triggers `refresh()`, even one that repeats the current keyword, so
            // the same word searched twice loads twice.
            field = value
            //重新加载数据
            refresh()
        }

    /**
     * 当前选中的搜索类型
     */
    val searchType: String = mSearchType

    /** 请求中发送的关键字、页码与搜索类型 */
    val keyword: String? get() = searchKeyword
    /**
     * `page` reads the base class's `currentPage` on every access, so it always reflects the page
     * being loaded rather than a stored copy.
     */
    val page: Int get() = currentPage
    val searchFilter: String get() = searchType
    val zhuantiKeyword: String? get() = searchKeyword

    /** 专题、服务、活动、媒体号只随第一页查一次，翻页不再重复 */
    fun shouldSearchZhuanti() = isFirstPage

    /**
     * Goes through the `searchKeyword` setter, so calling this starts a reload.
     */
    fun search(word: String?) {
        searchKeyword = word
    }

    /**
     * 本地可以搜索的频道列表
     */
    var channelItems: List<ChannelItemViewViewModel> = ArrayList()

    /**
     * `channelItems` is declared above this block, so it already holds its `ArrayList` here; the
     * cast inside the loop relies on that. The whole table is read synchronously on the
     * constructing thread.
     */
    init {
        val list = mutableListOf<Dingyue_list_base>()
        // `isChannelNine` chooses which subscription table supplies the channels; only one of the
        // two tables is ever read.
        if (ComposeBaseApplication.isChannelNine) {
            val xhnlist = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Dingyue_list_xhn::class.java)
                .queryForAll()
            list.addAll(xhnlist)

        } else {
            val listBase = NewsDBHelper.getInstance(ComposeBaseApplication.instance).getCachedDao(Dingyue_list::class.java)
                .queryForAll()
            list.addAll(listBase)
        }
        // Each row becomes one channel item. Its pinyin is built character by character: for the
        // title "新闻", `Pinyin.toPinyin` gives "XIN" and "WEN", which are appended to form
        // "XINWEN".
        list.forEach {
            (channelItems as ArrayList<ChannelItemViewViewModel>).add(ChannelItemViewViewModel().also { vm ->
                vm.channelId = it.classid.toString()
                vm.channelName = it.title
                vm.icon = it.classType
                // 频道名称的拼音，用于按拼音匹配
                it.title.toCharArray().forEach { char ->
                    vm.pingyin += Pinyin.toPinyin(char)
                }
            })
        }
    }

    /**
     * The keyword is uppercased only for the pinyin test, so "xinwen" matches "XINWEN". The name
     * test is a case-sensitive substring match.
     */
    fun searchChannel(keyword: String): SearchResultChannelViewModel? {
        val list =
            channelItems.filter { it.pingyin.contains(keyword.uppercase()) || it.channelName.contains(keyword) }
                .onEach { it.subtitle = keyword }
        // Returns null when nothing matches, so callers can skip the channel section with `?.let`.
        return if (list.size > 0) {
            SearchResultChannelViewModel().also {
                it.text = "频道"
                it.channelItems.addAll(list)
            }
        } else {
            null
        }
    }


    /**
     * News items are converted in server order. Each bean is tagged with the current keyword
     * first, and items whose view model comes back null are dropped.
     */
    fun convertSearchBean(t: XhnRmtSearchBean?): MutableList<BaseViewModel> {
        val searchResultNewsViewModelItems = mutableListOf<BaseViewModel>()
        t?.data?.news?.data?.forEach {
            val categoryName = it.title
            it.keyword = searchKeyword
            val viewModel = XhnRmtNewsListConverterUtil.createViewModel(it, "")
            viewModel?.router = XhnRmtNewsListConverterUtil.createRouter(it)
            viewModel?.router?.categoryName = categoryName
            viewModel?.let {
                searchResultNewsViewModelItems.add(it)
            }
        }

        // The "新闻" label is added only for the all-types search (empty `searchType`), only on the
        // first page and only when at least one news item was converted.
        if (TextUtils.isEmpty(searchType) && searchResultNewsViewModelItems.size > 0 && isFirstPage) {
            val label = LabelViewModel("新闻")
            // 如果第一项有标签，则选中"新闻"标签
            if (t?.data?.news?.data?.isNotEmpty() == true &&
                !TextUtils.isEmpty(
                    t.data.news.data[0].titleTag?.tagName
                )
            ) {
                // The label is marked selected when the first news item has a non-empty tag name.
                label.selected = true
            }
            searchResultNewsViewModelItems.add(0, label)
        }

        /**
         * 领导ViewModel
         */
        if (t?.data?.leader?.isNotEmpty() == true) {
            val userViewModels = mutableListOf<BaseViewModel>()
            t.data.leader.forEach {
                val model = LeaderViewModel()
                model.highlightedName.append(SearchKeywordUtil.highlightKeyword(searchKeyword, it.title))
                model.avatar = it.pictureUrl
                model.secondaryText = it.titleTag?.tagName
                model.tags = it.titleTag?.tagBackgroundColor
                model.secondaryTextColor = it.titleTag?.tagFontColor

                model.leader.apply {
                    title = it.title
                    id = it.newsId
                    absContent = it.description
                    classID = it.classId
                    // A `newsId` that is not numeric, or is null, gives `did` the value 0.
                    did = it.newsId?.toIntOrNull() ?: 0
                    picUrl = it.pictureUrl
                    keyWords = searchKeyword
                    leaderId = it.newsId
                }
                userViewModels.add(model)
            }
            // The leaders are inserted at index 0 after the label, so the final order is leaders,
            // then the label, then the news.
            searchResultNewsViewModelItems.addAll(0, userViewModels)
        }

        return searchResultNewsViewModelItems
    }

    /**
     * 专题、服务、活动
     */
    private fun buildServiceViewModels(
        t: ServiceActivityZhuantiBean?
    ): MutableList<BaseViewModel> {
        // The sections are appended in a fixed order: recommend, channel, service, media accounts,
        // activities.
        val ret = mutableListOf<BaseViewModel>()

        //推荐
        t?.data?.recommend?.let {
            val recommendViewModels = mutableListOf<BaseViewModel>()
            if (it.size > 0) {
                t.data.recommend!!.forEach {
                    val model = RecommendViewModel()
                    model.recommend = it
                    model.keyword = searchKeyword
                    recommendViewModels.add(model)
                }
            }
            // `ret` is still empty at this point, so inserting at index 0 is the same as
            // appending.
            ret.addAll(0,recommendViewModels)
        }


        //频道
        if (TextUtils.isEmpty(searchType) && isFirstPage && !TextUtils.isEmpty(searchKeyword)) {
            searchChannel(searchKeyword!!)?.let { ret.add(it) }
        }

        //服务
        if (t?.data?.entrance?.size ?: 0 > 0) {
            val serviceViewModel = SearchResultServiceViewModel()
            serviceViewModel.title = "服务"
            t?.data?.entrance?.forEach {
                val serviceItemViewViewModel = ServiceItemViewViewModel()
                serviceItemViewViewModel.name = it.name
                serviceItemViewViewModel.iconUrl = it.icon
                serviceItemViewViewModel.channelName = searchKeyword
                serviceItemViewViewModel.detailUrl = it.url
                serviceViewModel.items.add(serviceItemViewViewModel)
            }

            ret.add(serviceViewModel)
        }


        // 媒体号
        if (t?.data?.media != null) {
            if (t.data.media!!.count!! >= 1) {
                // The title flag is true only when the count is above one: a count of 2 gives true
                // and a count of 1 gives false.
                ret.add(XhnHaoTitleComposableModel(t.data.media!!.count!! > 1))
                //媒体号列表
                t.data.media!!.data?.forEach {
                    val recommendViewModel = XinHuNanHaoRecommendItemViewModel()
                    recommendViewModel.accountId = it.accountId.toString()
                    recommendViewModel.describe = it.desc
                    recommendViewModel.accountName = it.accountName
                    recommendViewModel.avatar = it.avatar
                    recommendViewModel.count.value = it.isFocus.toString()

                    ret.add(recommendViewModel)
                }
            }
        }


        //活动
        t?.data?.square?.data?.forEach {
            val activityViewModel = ActivityViewModel("活动")
            // Only the element found at index 0 of the activity list gets `isOver` set to true.
            activityViewModel.isOver = t?.data?.square?.data?.indexOf(it) == 0
            activityViewModel.summary = it.name
            activityViewModel.title = it.pic
            // The date text is the prefix followed by the start and end times joined by "-".
            activityViewModel.date = "活动时间：" + it.startTime + "-" + it.endTime
            activityViewModel.status = it.state!!
            activityViewModel.location = it.id.toString()
            activityViewModel.link = it.url

            ret.add(activityViewModel)
        }

        return ret
    }


    /**
     * This base-class callback does nothing because `loadData` builds and delivers the results
     * itself.
     */
    override fun onData(t: XhnRmtSearchBean, isFromCache: Boolean) {
        // 结果在 loadData 中统一处理
    }

    /**
     * Errors raised through the base class are forwarded to `loadFail` with the exception's
     * message.
     */
    override fun onError(e: ResponseThrowable) {
        loadFail(e.message)
    }

    /**
     * The work runs in `GlobalScope`, so this function returns before any results exist. The
     * coroutine is not tied to the caller's scope and is not cancelled with it.
     */
    override suspend fun loadData() {
        GlobalScope.launch {
            // Both `async` blocks start before either is awaited, so the two requests run
            // concurrently.
            val searchDeferred = async(block = SearchModelLoadSearchResultClosure2x1(this@SearchModel))
            val serviceActivityZhuantiDeferred =
                async(block = SearchModelLoadServiceActivityZhuantiSearchResultClosure2x1(this@SearchModel))

            // Both awaits must come before `getCompleted()`, which throws if the Deferred has not
            // finished yet.
            searchDeferred.await()
            serviceActivityZhuantiDeferred.await()


            val emptyContent = mutableListOf<BaseViewModel>()

            // 优先处理专题、服务、活动
            val serviceActivityZhuantiResponse = serviceActivityZhuantiDeferred.getCompleted()
            // If the service-side request fails, only the local channel match is kept, so channels
            // can still show without that response.
            if (serviceActivityZhuantiResponse is NetworkResponse.Success) {
                emptyContent.addAll(buildServiceViewModels(serviceActivityZhuantiResponse.body))
            } else if (TextUtils.isEmpty(searchType) && isFirstPage && !TextUtils.isEmpty(searchKeyword)) {
                searchChannel(searchKeyword!!)?.let { emptyContent.add(it) }
            }

            // 其次处理搜索结果
            val searchResponse = searchDeferred.getCompleted()
            // For each main-search failure type, the load fails only when `emptyContent` is empty.
            // For example, a network error with one matched channel still delivers a list
            // containing just that channel section.
            if (searchResponse is NetworkResponse.ApiError) {
                // api错误
                if (emptyContent.isEmpty())
                    loadFail(searchResponse.body?.toString())
                else
                    notifyResultToListeners(null, emptyContent, false)
            } else if (searchResponse is NetworkResponse.NetworkError) {
                // 网络异常
                if (emptyContent.isEmpty())
                    loadFail(searchResponse.error?.message)
                else
                    notifyResultToListeners(null, emptyContent, false)
            } else if (searchResponse is NetworkResponse.Success) {
                // 加载成功

                emptyContent.addAll(convertSearchBean(searchResponse.body))

                // On success the list is delivered even when it ends up empty.
                notifyResultToListeners(null, emptyContent, false)
            } else if (searchResponse is NetworkResponse.UnknownError) {
                if (emptyContent.isEmpty())
                    loadFail(searchResponse.error?.message)
                else
                    notifyResultToListeners(null, emptyContent, false)
            }

        }
    }

}
