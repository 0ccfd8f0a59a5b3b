package com.evnedor.wxhn.newslist.home

import android.content.Context
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.newslist.basenewslist.BaseNewsListComposableFragment
import cn.com.elrotor.composebase.newslist.basenewslist.NewsListParams

class NewsCategoryFragment: BaseNewsListComposableFragment() {

    private var params: NewsListParams? = null

    @Composable
    override fun FragmentContent() {
        // Relies on onAttach having set params, or this throws.
        XhnNewsCategoryComposable(params!!, status)
    }

    override fun getFragmentTag(): String {
        // Returns an empty tag while params is unset.
        return params?.tag ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Params are read in onAttach so they exist before FragmentContent runs. A missing
        // arguments bundle throws here.
        params = requireArguments().getSerializable("NewsListFragmentParams") as NewsListParams
    }
}
