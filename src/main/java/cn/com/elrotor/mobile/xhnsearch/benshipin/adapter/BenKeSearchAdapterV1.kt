/*
 * RecyclerView adapter for a list of BaseViewModel entries. A BenKeRecItem gets a
 * BenKeSearchItemView holder. Any other entry gets a holder with no view, and binding skips that
 * holder. The list can be swapped with a full redraw through setItems, or silently through
 * setItemsOrNull.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem
import cn.com.elrotor.mobile.xhnsearch.benshipin.views.BenKeSearchItemView

class BenKeSearchAdapterV1 : RecyclerView.Adapter<BaseViewHolder>() {

  companion object {
    const val VIEW_TYPE_REC = 1
  }

  private var items: List<BaseViewModel>? = ArrayList()

  override fun getItemCount(): Int {
    return items?.size ?: 0
  }

  override fun getItemViewType(position: Int): Int {
    // Positions reach here only below getItemCount, which is 0 when items is null.
    return when (items!![position]) {
      is BenKeRecItem -> {
        VIEW_TYPE_REC
      }
      else -> -1
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setItems(mItems: List<BaseViewModel>) {
    this.items = mItems
    // The whole list is redrawn, with no item diffing.
    notifyDataSetChanged()
  }

  fun getItems(): List<BaseViewModel>? {
    return items
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return when (viewType) {
      VIEW_TYPE_REC ->{
        BaseViewHolder(BenKeSearchItemView(parent.context))
      }
      else -> {
        // The view-type -1 entries get a viewless holder, which onBindViewHolder skips.
        BaseViewHolder(null)
      }
    }
  }

  /**
   * This swaps the list without notifying, so the caller must trigger a redraw.
   */
  fun setItemsOrNull(newItems: List<BaseViewModel>?) {
    this.items = newItems
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    // The guard skips binding when the list is null, the position is out of range, or the holder
    // has no view.
    if(items != null && position < items!!.size && holder.getView() != null)
      holder.bind(items!![position])
  }
}
