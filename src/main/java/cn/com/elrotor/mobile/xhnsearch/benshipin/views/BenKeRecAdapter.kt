/*
 * Adapter that shows BenKeRecItem entries as BenKeRecItemView rows. Items arrive through setItems,
 * which also refreshes the list, or through replaceItems or direct writes to items, which leave
 * notifying to the caller.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem

class BenKeRecAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    internal var items: List<BaseViewModel>? = ArrayList()
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Any item that is not a BenKeRecItem gets type -1, which onCreateViewHolder turns into a
     * holder with no view; items must be non-null here.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items!![position]) {
            is BenKeRecItem -> VIEW_TYPE_REC_ITEM
            else -> -1
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(mItems: List<BaseViewModel>) {
        items = mItems
        notifyDataSetChanged()
    }

    fun getItems(): List<BaseViewModel>? {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_REC_ITEM -> {
                val view = BenKeRecItemView(parent.context)
                BaseViewHolder(view)
            }
            else -> {
                // This holder has a null view, so onBindViewHolder skips binding it.
                val view = BaseViewHolder(null)
                view
            }
        }
    }

    /**
     * Unlike setItems, this does not notify the adapter, so the caller must call a notify method
     * before the list redraws.
     */
    fun replaceItems(items: List<BaseViewModel>?) {
        this.items = items
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        items?.let {
            // Skips positions past the end of the current list, for example after items was
            // replaced by a shorter list without a notify.
            if (position < it.size){
                if (holder.view != null){
                    holder.bind(it[position])
                }
            }
        }
    }

    companion object {
        const val VIEW_TYPE_REC_ITEM = 1
    }
}
