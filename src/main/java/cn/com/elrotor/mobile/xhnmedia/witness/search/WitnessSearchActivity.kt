/*
 * Search screen: SearchView hands in a trimmed word, and the results area stays hidden until the
 * first search. Results appear in two pager pages of WitnessSearchResultFragment, one for videos
 * and one for users. The pager adapter is built on the first search only; later searches pass the
 * new word to the pages that already exist.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.search

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.com.elrotor.mobile.base.activity.BaseSlideBackActivity
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ActivityWitnessSearchBinding
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

/**
 * 目击者搜索：输入关键词后分“视频”“用户”两页显示结果（WitnessSearchResultFragment），再次搜索时各页换成新词
 */
class WitnessSearchActivity : BaseSlideBackActivity() {
    lateinit var binding: ActivityWitnessSearchBinding
    private var adapter: FragmentPagerItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_witness_search)
        binding.searchResult.visibility = View.GONE
        binding.searchView.onSearch = { search(it) }
    }

    private fun search(word: String) {
        binding.searchResult.visibility = View.VISIBLE
        // Repeat search: each page the adapter already holds gets the new word, and as? skips any
        // position without a fragment. The return keeps the adapter from being rebuilt.
        adapter?.let { a ->
            for (i in 0 until a.count) (a.getPage(i) as? WitnessSearchResultFragment)?.search(word)
            return
        }
        // First search: each page gets the word and its type in its arguments, which the fragment
        // reads in onCreateView.
        val pages = FragmentPagerItems(this)
        for ((title, type) in listOf("视频" to WitnessSearchResultFragment.TYPE_VIDEO, "用户" to WitnessSearchResultFragment.TYPE_USER)) {
            pages.add(FragmentPagerItem.of(title, WitnessSearchResultFragment::class.java,
                Bundle().apply { putString("word", word); putInt("type", type) }))
        }
        adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        binding.fragmentIndicaorViewpager.adapter = adapter
        // Bound after the pager has its adapter, so the tab strip can read the two page titles.
        binding.fragmentIndicatorTabLayout.setViewPager(binding.fragmentIndicaorViewpager)
    }
}
