/*
 * Shows a BenKeRec as a horizontal scrolling list of its recList entries. The RecyclerView gets
 * its layout manager and BenKeRecAdapter once, in init. Each setDataToView call swaps the
 * adapter's list in place, so the same view can be reused for different records.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRec
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemSearchBenkeRecBinding

@SuppressLint("ViewConstructor")
class BenKeRecView(context: Context) : BaseCustomView<ItemSearchBenkeRecBinding, BenKeRec>(context) {
    override fun setViewLayoutId(): Int = R.layout.item_search_benke_rec

    /**
     * One adapter per view, kept for the view's whole life and fed by setDataToView.
     */
    var adapter = BenKeRecAdapter()
    override fun setDataToView(data: BenKeRec) {
        // Assigns the list and notifies the adapter, so a recycled view shows the new list.
        adapter.items = data.recList
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs after the adapter property above is initialised, since Kotlin runs initialisers in
     * declaration order, so the RecyclerView never receives a null adapter.
     */
    init {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.recyclerView.adapter = adapter
    }
    override fun onClick(v: View) {

    }

    override fun onRootClick(view: View) {

    }
}
