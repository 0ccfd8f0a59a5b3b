/*
 * Binds Baidu POI results to rows that show a name, an optional address and a marker on the one
 * selected row.
 */
package cn.com.elrotor.mobile.baidumap

import android.text.TextUtils
import cn.com.elrotor.mobile.common.R
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class LocationRvAdapter(layoutResId: Int, mData: List<PoiInfo>?) :
    BaseQuickAdapter<PoiInfo, BaseViewHolder>(
        layoutResId,
        mData
    ) {

    public var selectedPosition: Int = 0
        public set(value) {
            // Assigning a new position redraws every row, so the marker moves from the old row to
            // the new one.
            field = value
            notifyDataSetChanged()
        }

    public fun getSelectedItem(): PoiInfo? {
        // Any failed lookup, such as selectedPosition 0 on an empty list, returns null instead of
        // throwing.
        return try {
            getData().get(selectedPosition)
        } catch (e: Exception) {
            null
        }

    }

    override fun convert(helper: BaseViewHolder, item: PoiInfo?) {
        if (item == null) {
            return
        }
        helper.setText(R.id.location_name, item.name)
        // An empty or null address hides the address view instead of showing a blank line.
        if (!TextUtils.isEmpty(item.address)) {
            helper.setVisible(R.id.location_local, true)
            helper.setText(R.id.location_local, item.address)
        } else {
            helper.setVisible(R.id.location_local, false)
        }

        if (selectedPosition == helper.layoutPosition) {
            helper.setVisible(R.id.position_point, true)
        } else {
            helper.setVisible(R.id.position_point, false)
        }
    }

}
