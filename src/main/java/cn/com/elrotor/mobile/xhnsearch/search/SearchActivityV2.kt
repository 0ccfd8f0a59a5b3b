/*
 * Runs the search screen. Every search goes through search(), whether the word comes from the edit
 * box, its hint, a history entry, a hot-search item or an event. search() stores the word in
 * keyword, records it in the history, switches the flipper to the results child and asks the
 * current tab to search. Each tab fragment gets the keyword through
 * SearchInterface.onKeywordChanged, and pageKeywords remembers what each page last got, so swiping
 * between tabs repeats no search. The title-only or full-text range is kept in shared preferences
 * under searchTitleKey; changing it clears pageKeywords so the pages search again. RxBus events
 * from result views switch tabs, refresh the hot-search list or widen the range, so the bus
 * registration comes last in onCreate.
 */
package cn.com.elrotor.mobile.xhnsearch.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse.NetworkResponse
import cn.com.elrotor.composebase.theme.XhnTheme
import cn.com.elrotor.mobile.network.xhn.XhnRmtApi
import cn.com.elrotor.mobile.xhnsearch.api.XhnRmtSearchApiInterface
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.basicdata.hotsearch.HotSearchListUpdateEvent
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.databinding.ActivitySearchV2Binding
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment.ActivitySearchFragment
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.compositefragment.CompositeSearchFragment
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.othersearchfragment.SearchFragment
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.activityview.JumpToActivityEvent
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.tryallcontentview.TryToSearchAllContentEvent
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.views.xhnhaotitleview.JumpToXhnHaoEvent
import cn.com.elrotor.mobile.xhnsearch.search.searchfragment.xhnhaofragment.XhnHaoSearchFragment
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

/**
 * 搜索页（新版）：输入框、搜索历史、热门搜索、常去频道；搜索后按标签页（综合、新湖南号、活动、专题、视频、湘问）显示结果。
 * Extras: "keyword" = 输入框提示词（为空时提交即搜索它）。The flipper shows child 0 (history, hot words) until a
 * search runs, then child 1 (tabs and results).
 */
class SearchActivityV2 : BaseSlideBackActivity() {

    companion object {
        /** 只搜标题（true，默认）或搜全文（false）；SearchModel 以它发送 search_title。 */
        const val searchTitleKey = "search_v2_search_title"

        /**
         * Serves both as the name of the preferences file and as the single key inside it.
         */
        private const val SEARCH_HISTORY_KEY = "search_history"

        /** 搜索历史最多条数 */
        private const val MAX_HISTORY = 10

        /**
         * The "try all content" entry under the composite results is offered while only titles are searched, so it
         * reads the same setting.
         */
        @JvmStatic
        fun tryAllContentKey(): String = searchTitleKey
    }

    /**
     * Set first thing in onCreate; reading it before that throws, because it is lateinit.
     */
    lateinit var binding: ActivitySearchV2Binding
    private lateinit var pagerItems: FragmentPagerItems
    private lateinit var tabAdapter: SearchTabAdapter
    private lateinit var historyAdapter: HistoryRvAdapter
    private lateinit var hotSearchAdapter: HotSearchRecyclerViewAdapter
    /**
     * Newest entry first. The history adapter is built from this list and its clicks read this
     * list by position, so every change is followed by notifyDataSetChanged.
     */
    private val historyItems = ArrayList<String>()

    /** 当前搜索的关键词 */
    var keyword = ""

    /** The keyword each result page last searched, so a page searches again only when it changed. */
    private val pageKeywords = HashMap<Fragment, String>()

    /**
     * Order matters here. The binding must exist before any init step runs, and the RxBus
     * registration comes after the adapters and pages exist, because the event handlers use
     * hotSearchAdapter and the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_v2)
        // The extra only sets the hint and starts no search; submitSearch falls back to the hint
        // when the box is empty.
        intent.getStringExtra("keyword")?.let { binding.searchEdit.hint = it }
        initInput()
        initHistory()
        initHotSearch()
        initFilter()
        initPages()
        addFavoriteChannelsView()
        addRecommendServicesView()
        // Starts on history and hot searches; only search() shows child 1.
        binding.flipper.displayedChild = 0
        RxBus.getInstance().register(this)
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate, so the bus stops calling this activity's
        // handlers.
        RxBus.getInstance().unregister(this)
        super.onDestroy()
    }

    private fun initInput() {
        // Both the IME search key and a hardware Enter submit the search. The event is null for
        // IME actions, hence the safe call, and returning true consumes the action.
        binding.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitSearch()
                true
            } else false
        }
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText from search() and from the clear button.
                binding.clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // 清空输入后回到历史与热搜
                if (s.isNullOrEmpty()) {
                    binding.flipper.displayedChild = 0
                }
            }
        })
        // afterTextChanged fires only on edits, so the starting state for the empty box is set
        // here.
        binding.clearButton.visibility = View.GONE
        // Clearing the text goes through afterTextChanged, which hides this button and shows child
        // 0.
        binding.clearButton.setOnClickListener { binding.searchEdit.setText("") }
        binding.cancelButton.setOnClickListener { finish() }
    }

    /** 提交输入框的关键词；输入为空时搜索提示词，提示词也为空则提示输入。 */
    fun submitSearch() {
        // Example: the box holds "  " and the hint is "长沙". Trimming gives an empty word, so "长沙"
        // is searched. With no hint, the toast shows and nothing is searched.
        var word = binding.searchEdit.text.toString().trim()
        if (word.isEmpty()) {
            word = binding.searchEdit.hint?.toString()?.trim() ?: ""
        }
        if (word.isEmpty()) {
            MyToast.show(this, getString(R.string.search_input_keyword))
            return
        }
        search(word)
    }

    /** 按关键词搜索：写入输入框和历史，切到结果页，当前标签页开始搜索。 */
    fun search(word: String?) {
        // Blank or null words are dropped silently, so callers such as HotSearchView and history
        // clicks need no check of their own.
        if (word.isNullOrBlank()) return
        keyword = word
        // The box is rewritten only when it differs, which leaves typed text and the cursor alone.
        // A non-empty setText does not make afterTextChanged fall back to child 0.
        if (binding.searchEdit.text.toString() != word) {
            binding.searchEdit.setText(word)
            // Puts the cursor after the last character of the new word.
            binding.searchEdit.setSelection(word.length)
        }
        Tools.hideSoftInput(this)
        // The history gets the word with commas replaced (see saveHistory), while keyword keeps it
        // exactly as given.
        saveHistory(word)
        binding.flipper.displayedChild = 1
        searchCurrentPage()
    }

    /**
     * Posted to the pager, so it runs after pending layout and page changes, and currentItem names
     * the page now shown. A page is told the keyword only when it implements SearchInterface, has
     * a view and last searched a different keyword. A page that has no view yet is retried every
     * 50 ms.
     */
    private fun searchCurrentPage() {
        val pager = binding.searchResultViewPager
        pager.post {
            // Before the first search, keyword is empty, so tab changes search nothing; a
            // finishing activity also ends the retries.
            if (keyword.isEmpty() || isFinishing) return@post
            // Asks the adapter for the fragment of the page at the current index.
            val fragment = tabAdapter.instantiateItem(pager, pager.currentItem) as Fragment
            // Example: search "长沙" on tab 0, then swipe to tab 1, which searches. Swiping back to
            // tab 0 finds "长沙" already stored for it, so nothing repeats.
            if (fragment is SearchInterface && pageKeywords[fragment] != keyword && fragment.view != null) {
                pageKeywords[fragment] = keyword
                fragment.onKeywordChanged(keyword)
            } else if (fragment.view == null) {
                // the page is not laid out yet: try again once it is
                pager.postDelayed({ searchCurrentPage() }, 50)
            }
        }
    }

    /**
     * Other code relies on these tab indices: onJumpToXhnHao selects 1 and onJumpToActivity
     * selects 2, so reordering these adds must update those handlers. The composite page and the
     * three SearchFragment pages differ only in the search_type argument they receive.
     */
    private fun initPages() {
        pagerItems = FragmentPagerItems(this)
        pagerItems.add(FragmentPagerItem.of(getString(R.string.search_tab_all), CompositeSearchFragment::class.java, searchTypeArgs("")))
        pagerItems.add(FragmentPagerItem.of(getString(R.string.search_tab_xhn_hao), XhnHaoSearchFragment::class.java, Bundle()))
        pagerItems.add(FragmentPagerItem.of(getString(R.string.search_tab_activity), ActivitySearchFragment::class.java, Bundle()))
        pagerItems.add(FragmentPagerItem.of(getString(R.string.search_tab_zhuanti), SearchFragment::class.java, searchTypeArgs("zhuanti")))
        pagerItems.add(FragmentPagerItem.of(getString(R.string.search_tab_video), SearchFragment::class.java, searchTypeArgs("video")))
        pagerItems.add(FragmentPagerItem.of(getString(R.string.search_tab_xiangwen), SearchFragment::class.java, searchTypeArgs("xiangwen")))
        tabAdapter = SearchTabAdapter(supportFragmentManager, pagerItems)
        val pager = binding.searchResultViewPager
        // every page stays: each takes its view model with a saved-state handle registered in this activity under a
        // fixed key, so a page made again (after the pager dropped it) would register that key twice and crash
        pager.offscreenPageLimit = pagerItems.size
        pager.adapter = tabAdapter
        // Links the tab layout to the pager, so tab taps and swipes stay in step.
        ViewPager1Delegate.install(pager, binding.searchResultTabLayout)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Each tab change offers the newly shown page the current keyword; pageKeywords skips
            // pages that are already up to date.
            override fun onPageSelected(position: Int) {
                searchCurrentPage()
            }
        })
    }

    /**
     * Builds a page's argument bundle, holding the type under search_type.
     */
    private fun searchTypeArgs(type: String) = Bundle().apply { putString("search_type", type) }

    /** 标题 / 全文 搜索范围 */
    private fun initFilter() {
        // The range popup starts hidden. selectText toggles it, and picking either option hides it
        // again.
        binding.searchOptionLayout.visibility = View.GONE
        showFilter()
        binding.selectText.setOnClickListener {
            binding.searchOptionLayout.visibility =
                if (binding.searchOptionLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.titleLayout.setOnClickListener { setSearchTitleOnly(true) }
        binding.allContentLayout.setOnClickListener { setSearchTitleOnly(false) }
    }

    /**
     * Returns early when the stored range already matches, so picking the current option only
     * closes the popup and no page searches again. Its default of true must stay the same as the
     * one in showFilter.
     */
    private fun setSearchTitleOnly(titleOnly: Boolean) {
        binding.searchOptionLayout.visibility = View.GONE
        if (SharedPreferencesTools.getCommonBoolean(searchTitleKey, true) == titleOnly) return
        SharedPreferencesTools.setCommonBoolean(searchTitleKey, titleOnly)
        showFilter()
        // the pages search again with the new range
        pageKeywords.clear()
        searchCurrentPage()
    }

    private fun showFilter() {
        // With no stored setting, the default true selects title-only search.
        val titleOnly = SharedPreferencesTools.getCommonBoolean(searchTitleKey, true)
        binding.selectText.text = getString(if (titleOnly) R.string.search_filter_title else R.string.search_filter_all_content)
        binding.titleImageView.visibility = if (titleOnly) View.VISIBLE else View.INVISIBLE
        binding.allContentImageView.visibility = if (titleOnly) View.INVISIBLE else View.VISIBLE
    }

    private fun initHistory() {
        // Loaded before the adapter is built, so the first layout already shows the saved entries.
        historyItems.addAll(loadHistory())
        historyAdapter = HistoryRvAdapter(R.layout.item_search_history_layout, historyItems)
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyItems[position]) }
        // Shows the history in two columns.
        binding.historyRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.historyRecyclerView.adapter = historyAdapter
        binding.historyClearButton.setOnClickListener { clearHistory() }
        updateHistoryView()
    }

    /**
     * A private preferences file named after SEARCH_HISTORY_KEY, holding one comma-joined string
     * under that same key.
     */
    private fun historyPrefs() = getSharedPreferences(SEARCH_HISTORY_KEY, Context.MODE_PRIVATE)

    /**
     * Example: a stored "长沙,天气" gives [长沙, 天气]. A missing value, or empty pieces from doubled
     * commas, give no entries.
     */
    private fun loadHistory(): List<String> =
        historyPrefs().getString(SEARCH_HISTORY_KEY, "")!!.split(",").filter { it.isNotEmpty() }

    /** 最新的在前，去重，最多 MAX_HISTORY 条 */
    private fun saveHistory(word: String) {
        // The history is stored comma-joined (SearchActivity reads the same list), so a comma in
        // the keyword is kept as "，" and the entry stays whole.
        val entry = word.replace(',', '，')
        // Example: with [a, b, c], searching b removes it and puts it back at the front, giving
        // [b, a, c]. An eleventh distinct word makes 11 entries, and the loop then drops the
        // oldest from the end.
        historyItems.remove(entry)
        historyItems.add(0, entry)
        while (historyItems.size > MAX_HISTORY) historyItems.removeAt(historyItems.size - 1)
        // apply updates the in-memory preferences at once and writes the file in the background.
        historyPrefs().edit().putString(SEARCH_HISTORY_KEY, historyItems.joinToString(",")).apply()
        historyAdapter.notifyDataSetChanged()
        updateHistoryView()
    }

    /**
     * Removing the key makes loadHistory return an empty list on the next launch.
     */
    private fun clearHistory() {
        historyItems.clear()
        historyPrefs().edit().remove(SEARCH_HISTORY_KEY).apply()
        historyAdapter.notifyDataSetChanged()
        updateHistoryView()
    }

    private fun updateHistoryView() {
        // The history section is hidden whenever the list is empty, so after clearing it
        // disappears.
        binding.historyLayout.visibility = if (historyItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The starting visibility follows the adapter's item count at construction;
     * onHotSearchListUpdate recomputes it later.
     */
    private fun initHotSearch() {
        hotSearchAdapter = HotSearchRecyclerViewAdapter()
        binding.hotSearchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.hotSearchRecyclerView.adapter = hotSearchAdapter
        updateHotSearchView()
    }

    private fun updateHotSearchView() {
        binding.hotSearchLayout.visibility = if (hotSearchAdapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    /** 常去频道 */
    private fun addFavoriteChannelsView() {
        // With no stored channels, no view is added at all.
        val channels = SharedPreferencesTools.getOftenChannels()
        if (channels.isNullOrEmpty()) return
        binding.favoriteLayout.addView(ComposeView(this).apply {
            setContent(SearchActivityV2AddFavoriteChannelsViewClosure1x1(channels))
        })
    }

    /** 推荐服务：点一项打开它的页面 */
    @OptIn(ExperimentalLayoutApi::class)
    private fun addRecommendServicesView() {
        // lifecycleScope cancels the request when the activity is destroyed, and a result that
        // arrives while finishing is dropped by the check below.
        lifecycleScope.launch {
            val response = XhnRmtApi.createService(XhnRmtSearchApiInterface::class.java)
                .serviceList(getString(R.string.appid), null, null)
            // A non-Success response, or a missing body or data, gives null, so nothing is shown.
            // Null entries are removed before display.
            val services = (response as? NetworkResponse.Success)?.body?.data?.filterNotNull()
            if (services.isNullOrEmpty() || isFinishing) return@launch
            // Added after the channel view, which onCreate adds synchronously, so the services
            // appear below the channels.
            binding.favoriteLayout.addView(ComposeView(this@SearchActivityV2).apply {
                setContent {
                    XhnTheme {
                        FlowRow(modifier = Modifier.padding(horizontal = x(13), vertical = x(9))) {
                            services.forEach { data ->
                                VocText(
                                    data.name ?: "",
                                    modifier = Modifier
                                        .padding(end = x(8), bottom = x(8))
                                        .background(Color(0xFFF9F9F9))
                                        .clickable(onClick = SearchActivityV2AddRecommendServicesViewClosure2x1x1x1x1x1x1x1(data))
                                        .padding(horizontal = x(13), vertical = x(6)),
                                    fontSize = sp(13)
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    @Subscribe
    fun onHotSearchListUpdate(event: HotSearchListUpdateEvent) {
        // Reloads first and then recomputes visibility, since the list may have gone from empty to
        // filled or back.
        hotSearchAdapter.loadItems()
        updateHotSearchView()
    }

    /** 综合结果里的“搜索全文”：切到全文范围重新搜索 */
    @Subscribe
    fun onTryToSearchAllContent(event: TryToSearchAllContentEvent) {
        // Does nothing when full text is already chosen, because of the early return in
        // setSearchTitleOnly.
        setSearchTitleOnly(false)
    }

    @Subscribe
    fun onJumpToXhnHao(event: JumpToXhnHaoEvent) {
        // Index 1 is the XhnHaoSearchFragment tab added in initPages; the page change listener
        // then runs the search there.
        binding.searchResultViewPager.currentItem = 1
    }

    @Subscribe
    fun onJumpToActivity(event: JumpToActivityEvent) {
        // Index 2 is the ActivitySearchFragment tab added in initPages.
        binding.searchResultViewPager.currentItem = 2
    }
}
