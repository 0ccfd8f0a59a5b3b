/*
 * Shows account search results in a single-column RecyclerView with pull-to-refresh and load-more,
 * and leaves fetching to BenKeSearchViewModel. Keyword changes call search, the refresh and
 * load-more gestures call refresh and loadNextPage, and every result comes back through
 * onNetworkResponded. That callback stops the swipe indicators, toggles the tip image from the
 * first item and hands the list to the adapter.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.elrotor.mobile.base.mvvm.view.MvvmFragment
import cn.com.elrotor.mobile.base.mvvm.viewmodel.MvvmBaseViewModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.services.search.SearchInterface
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.benshipin.adapter.BenKeSearchAdapterV1
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenKeSearchViewModel
import cn.com.elrotor.mobile.xhnsearch.databinding.FragmentBenkeSearchBinding
import java.util.ArrayList

class BenKeSearchFragment : MvvmFragment<FragmentBenkeSearchBinding, BenKeSearchViewModel, BaseViewModel>(), SearchInterface {
    override fun getFragmentTag(): String {
        return "BenKeSearchFragment"
    }

    override fun onKeywordChanged(newKeyword: String?) {
        (viewModel as BenKeSearchViewModel?)?.search(newKeyword!!)
    }

    override fun clearSearch() {
    }


    /**
     * Created with the fragment and attached to the RecyclerView in onViewCreated, and each
     * updated response sets its items.
     */
    var adapter = BenKeSearchAdapterV1()
    override fun createViewModel(): BenKeSearchViewModel {
        return BenKeSearchViewModel()
    }

    fun createBenKeViewModel(): BenKeSearchViewModel {
        return BenKeSearchViewModel()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_benke_search;
    }

    /**
     * Both the refresh and the load-more indicators are stopped on every response, even when no
     * data changed, so whichever gesture started the request ends.
     */
    override fun onNetworkResponded(sender: ArrayList<BaseViewModel>?, isDataUpdated: Boolean) {
        (viewDataBinding as FragmentBenkeSearchBinding).smartLayout.finishRefresh()
        (viewDataBinding as FragmentBenkeSearchBinding).smartLayout.finishLoadMore()

        if (isDataUpdated) {
            showSuccess()
            var itemIsSearchResult = true

            // Only the first item is checked: a BenKeRecItem whose is_search_result is false shows
            // the tip image and true hides it, while an empty list or another item type leaves the
            // tip as it was.
            sender?.let {
                if (it.isNotEmpty()) {
                    val sampleItem = it[0]
                    if (sampleItem is BenKeRecItem) {
                        itemIsSearchResult = sampleItem.is_search_result
                        if (!itemIsSearchResult) {
                            (viewDataBinding as FragmentBenkeSearchBinding).imageTips.visibility =
                                View.VISIBLE
                        } else {
                            (viewDataBinding as FragmentBenkeSearchBinding).imageTips.visibility =
                                View.GONE
                        }
                    }
                }
            }


            adapter.setItems(sender as List<BaseViewModel>)
        }

    }

    /**
     * A GridLayoutManager with a span count of 1 lays the items out as a single column.
     */
    override fun onViewCreated() {
        (viewDataBinding as FragmentBenkeSearchBinding).recyclerView.layoutManager =
            GridLayoutManager(
                context, 1
            )
        (viewDataBinding as FragmentBenkeSearchBinding).recyclerView.adapter = adapter
        (viewDataBinding as FragmentBenkeSearchBinding).smartLayout.setOnRefreshListener {
            (viewModel as BenKeSearchViewModel).refresh()
        }
        (viewDataBinding as FragmentBenkeSearchBinding).smartLayout.setOnLoadMoreListener {
            (viewModel as BenKeSearchViewModel).loadNextPage()
        }
        // The same refresh call is passed to initTips as its callback.
        initTips((viewDataBinding as FragmentBenkeSearchBinding).smartLayout, {
            (viewModel as BenKeSearchViewModel).refresh()
        }, false)
    }

}
