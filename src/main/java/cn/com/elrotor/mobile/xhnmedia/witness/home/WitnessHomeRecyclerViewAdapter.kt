/*
 * RecyclerView adapter for a channel list: WitnessHeadViewModel items become WitnessHeadView rows,
 * and every other item becomes a WitnessVideoView card. Cards report clicks to this adapter, which
 * forwards an index to IVideoClicked.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.base.customview.IActionListener
import cn.com.elrotor.mobile.base.recyclerview.BaseViewHolder
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnmedia.witness.views.headview.WitnessHeadView
import cn.com.elrotor.mobile.xhnmedia.witness.views.headview.WitnessHeadViewModel
import cn.com.elrotor.mobile.xhnmedia.witness.views.videoview.WitnessVideoView

/**
 * 目击者分类列表：排序头（WitnessHeadViewModel）与视频卡片；点击卡片回调其位置
 */
class WitnessHomeRecyclerViewAdapter(private var items: List<BaseViewModel>?, private val listener: IVideoClicked?) :
    RecyclerView.Adapter<BaseViewHolder>(), IActionListener {

    /**
     * Stores the given list reference itself and rebinds every row. Passing null empties the list.
     */
    fun setItems(changedItems: List<BaseViewModel>?) {
        items = changedItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * items is non-null whenever RecyclerView asks for a position, because a null list reports
     * zero rows.
     */
    override fun getItemViewType(position: Int): Int = if (items!![position] is WitnessHeadViewModel) HEAD else VIDEO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = if (viewType == HEAD) WitnessHeadView(parent.context) else WitnessVideoView(parent.context, false).apply {
            setActionListener(this@WitnessHomeRecyclerViewAdapter)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        (holder.itemView as? WitnessVideoView)?.setIndex(position)
        holder.bind(items!![position])
    }

    override fun onAction(view: View, viewModel: Any?) {
        // The clicked view's tag is cast to Int as the index; a missing or non-Int tag makes the
        // cast throw.
        listener?.onVideoClicked(view.tag as Int)
    }

    companion object {
        const val HEAD = 0
        const val VIDEO = 1
    }
}
