/*
 * Binds each date-range label to a row, and shows the ivPosition marker only on the row whose
 * layout position equals selectedPosition, which starts at the first row.
 */
package cn.com.elrotor.mobile.xhnsearch.search.datepop

import cn.com.elrotor.mobile.xhnsearch.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchDateRvAdapter(layoutResId: Int, data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    //当前被选中的位置
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, map: String) {
        helper.setText(R.id.tvTitle, map)
        helper.setVisible(R.id.ivPosition, selectedPosition == helper.layoutPosition)
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previous marker is hidden.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
