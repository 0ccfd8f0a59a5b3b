/*
 * Holds a list of BaseViewModel rows for the report RecyclerView. Only BenBaoLiaoListItem rows get
 * a BenBaoLiaoItemView, and each holder is bound to the row at its position. The list is swapped
 * whole, either by setItems, which redraws, or by assignItems, which does not.
 */
package cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.bean.BenBaoLiaoListItem
import cn.com.elrotor.mobile.xhnmedia.benshipin.baoliao.view.BenBaoLiaoItemView

class BenBaoLiaoListAdapter :
    RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val viewTypeItem = 1
    }

    /**
     * This can become null through assignItems, and getItemCount then reports 0.
     */
    private var items: List<BaseViewModel>? =
        arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            viewTypeItem -> BaseViewHolder(
                BenBaoLiaoItemView(
                    parent.context
                )
            )
            else -> BaseViewHolder(null)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        if (items != null && position < items!!.size) {
            holder.bind(items!![position])
        }
    }

    override fun getItemCount(): Int {
        return if (items == null) {
            0
        } else {
            items!!.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        when {
            // Any other row type yields -1, which onCreateViewHolder turns into a holder with no
            // view.
            items!![position] is BenBaoLiaoListItem -> {
                return viewTypeItem
            }
            else -> return -1
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(mItems: List<BaseViewModel>?) {
        if (mItems != null) {
            items = mItems
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the rows without notifying, so the screen shows the old rows until some notify call
     * runs.
     */
    fun assignItems(items: List<BaseViewModel>?) {
        this.items = items
    }

    fun getItems(): List<BaseViewModel>? = items
}
