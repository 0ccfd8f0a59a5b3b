/*
 * The search flow. The edit box's search action or Enter goes through submitSearch, while a
 * history tap calls search directly. search records the word in a comma-joined history in
 * SharedPreferences, flips to the results child, and calls searchCurrentPage to hand the keyword
 * to the visible tab's fragment. searchCurrentPage retries every 50 ms until that fragment has a
 * view. It also remembers the last keyword given to each fragment, so switching tabs sends each
 * page a new keyword once. Clearing the text flips back to the history view.
 */
package cn.com.elrotor.mobile.xhnsearch.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.common.utils.Tools
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.benshipin.fragments.BenColligateSearchFragmentV3
import cn.com.elrotor.mobile.xhnsearch.benshipin.fragments.BenKeSearchFragment
import cn.com.elrotor.mobile.xhnsearch.benshipin.fragments.BenSearchFragmentV3
import cn.com.elrotor.mobile.xhnsearch.databinding.ActivitySearchBspBinding
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

/**
 * 犇视频搜索页：输入框、搜索历史、热榜；搜索后按标签页（综合、视频、视频号、直播）显示结果。
 * The flipper shows child 0 (history, hot list) until a search runs, then child 1 (tabs and results).
 */
class BspSearchActivityV1 : BaseSlideBackActivity() {

    companion object {
        /**
         * Used both as the preferences file name and as the key inside it.
         */
        private const val SEARCH_HISTORY_KEY = "search_history"
        private const val MAX_HISTORY = 10
    }

    lateinit var binding: ActivitySearchBspBinding
    private lateinit var tabAdapter: SearchTabAdapter
    private lateinit var historyAdapter: HistoryRvAdapter
    /**
     * Newest entry first. It backs the history adapter directly, so every change is followed by
     * notifyDataSetChanged.
     */
    private val historyItems = ArrayList<String>()
    var keyword = ""
    /**
     * The last keyword delivered to each page fragment; a page whose entry equals keyword is not
     * searched again.
     */
    private val pageKeywords = HashMap<Fragment, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBspBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitSearch()
                true
            } else false
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.btnClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Empty text flips back to the history view, but keyword keeps the last search.
                if (s.isNullOrEmpty()) binding.flipper.displayedChild = 0
            }
        })
        binding.btnClear.visibility = View.GONE
        binding.btnClear.setOnClickListener { binding.editSearch.setText("") }
        binding.btnCancel.setOnClickListener { finish() }
        binding.searchFilterLayoutId.visibility = View.GONE
        binding.searchOptionLayoutId.visibility = View.GONE

        // Stored as "a,b,c". With nothing saved, "" splits into [""], and the filter drops that
        // empty piece.
        historyItems.addAll(historyPrefs().getString(SEARCH_HISTORY_KEY, "")!!.split(",").filter { it.isNotEmpty() })
        historyAdapter = HistoryRvAdapter(R.layout.item_search_history_layout, historyItems)
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyItems[position]) }
        binding.historyRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.historyRecyclerView.adapter = historyAdapter
        binding.btnHistoryClear.setOnClickListener {
            historyItems.clear()
            historyPrefs().edit().remove(SEARCH_HISTORY_KEY).apply()
            historyAdapter.notifyDataSetChanged()
            updateHistoryView()
        }
        updateHistoryView()

        val hotAdapter = BspHotSearchRecyclerViewAdapter()
        binding.hotSearchRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.hotSearchRecyclerView.adapter = hotAdapter
        // Visibility is decided once, from the item count right after the adapter is created.
        binding.hotSearchListLayoutId.visibility = if (hotAdapter.itemCount == 0) View.GONE else View.VISIBLE

        val pages = FragmentPagerItems(this)
        // Page order is all, video, 视频号, live, at indices 0 to 3; only the video and live pages
        // get a search_type.
        pages.add(FragmentPagerItem.of(getString(R.string.search_tab_all), BenColligateSearchFragmentV3::class.java, Bundle()))
        pages.add(FragmentPagerItem.of(getString(R.string.search_tab_video), BenSearchFragmentV3::class.java, searchTypeArgs("video")))
        pages.add(FragmentPagerItem.of(getString(R.string.search_tab_shipinhao), BenKeSearchFragment::class.java, Bundle()))
        pages.add(FragmentPagerItem.of(getString(R.string.search_tab_live), BenSearchFragmentV3::class.java, searchTypeArgs("live")))
        tabAdapter = SearchTabAdapter(supportFragmentManager, pages)
        // every page stays (their view models' saved-state keys are registered in this activity once)
        binding.mSearchResultViewPager.offscreenPageLimit = pages.size
        binding.mSearchResultViewPager.adapter = tabAdapter
        ViewPager1Delegate.install(binding.mSearchResultViewPager, binding.searchResultTablayout)
        binding.mSearchResultViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Selecting a tab searches that page only if it has not yet received the current
                // keyword.
                searchCurrentPage()
            }
        })
        binding.flipper.displayedChild = 0
    }

    private fun searchTypeArgs(type: String) = Bundle().apply { putString("search_type", type) }

    private fun historyPrefs() = getSharedPreferences(SEARCH_HISTORY_KEY, Context.MODE_PRIVATE)

    private fun updateHistoryView() {
        binding.historyFrameLayout.visibility = if (historyItems.isEmpty()) View.GONE else View.VISIBLE
    }

    fun submitSearch() {
        // E.g. "  猫 " becomes "猫". Blank input only shows a toast.
        val word = binding.editSearch.text.toString().trim()
        if (word.isEmpty()) {
            MyToast.show(this, getString(R.string.search_input_keyword))
            return
        }
        search(word)
    }

    fun search(word: String) {
        keyword = word
        // Rewrites the box only when it differs, e.g. for a history tap, and then moves the cursor
        // to the end.
        if (binding.editSearch.text.toString() != word) {
            binding.editSearch.setText(word)
            binding.editSearch.setSelection(word.length)
        }
        Tools.hideSoftInput(this)
        // The history is stored comma-joined (SearchActivity reads the same list), so a comma in
        // the keyword is kept as "，" and the entry stays whole.
        val entry = word.replace(',', '，')
        // Removing first keeps entries unique. Searching b in [a,b,c] gives [b,a,c].
        historyItems.remove(entry)
        historyItems.add(0, entry)
        // Caps the list at 10. A new word added to 10 entries drops the oldest, the last one.
        while (historyItems.size > MAX_HISTORY) historyItems.removeAt(historyItems.size - 1)
        historyPrefs().edit().putString(SEARCH_HISTORY_KEY, historyItems.joinToString(",")).apply()
        historyAdapter.notifyDataSetChanged()
        updateHistoryView()
        binding.flipper.displayedChild = 1
        searchCurrentPage()
    }

    private fun searchCurrentPage() {
        val pager = binding.mSearchResultViewPager
        // The checks run on a later message, using the keyword and page current at that time.
        pager.post {
            // keyword is empty before any search, so tab changes before then do nothing. A
            // finishing activity also ends the retries.
            if (keyword.isEmpty() || isFinishing) return@post
            val fragment = tabAdapter.instantiateItem(pager, pager.currentItem) as Fragment
            if (fragment.view == null) {
                // The page has no view yet, so this tries again after 50 ms until it does.
                pager.postDelayed({ searchCurrentPage() }, 50)
            } else if (fragment is SearchInterface && pageKeywords[fragment] != keyword) {
                pageKeywords[fragment] = keyword
                fragment.onKeywordChanged(keyword)
            }
        }
    }
}
