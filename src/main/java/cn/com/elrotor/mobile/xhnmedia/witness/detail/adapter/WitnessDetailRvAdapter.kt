/*
 * Binds each Witness item into the WitnessDetailView of its row, passing along two flags fixed at
 * construction, and keeps a selected position that callers can read or set. selectAndRefresh
 * records the position and tells that row's view it is selected. Rows are marked non-recyclable,
 * so each view stays tied to the item it was bound with.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.adapter

import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.witness.detail.WitnessDetailView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WitnessDetailRvAdapter constructor(layoutResId: Int, data: ArrayList<Witness>, isFromPersonal: Boolean, isFromNewsList: Boolean) :
    BaseQuickAdapter<Witness, BaseViewHolder>(layoutResId, data) {
    /**
     * Starts at -1, meaning no row is selected until a setter runs.
     */
    private var selectedPosition: Int
    private val fromPersonal: Boolean
    private val fromNewsList: Boolean
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(mSelectedPosition: Int) {
        selectedPosition = mSelectedPosition
    }

    fun selectAndRefresh(position: Int) {
        selectedPosition = position

        (getViewByPosition(position, R.id.mWitnessDetailView) as WitnessDetailView).onSelected()
    }

    override fun convert(helper: BaseViewHolder, map: Witness) {

        (helper.getView(R.id.mWitnessDetailView) as WitnessDetailView).setData(
            map,
            fromPersonal,
            fromNewsList
        )

        // 禁止复用
        helper.setIsRecyclable(false)
    }

    init {
        selectedPosition = -1
        this.fromPersonal = isFromPersonal
        this.fromNewsList = isFromNewsList
    }
}
