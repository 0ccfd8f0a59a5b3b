/*
 * Shows each city complaint entry as one list row. BaseQuickAdapter calls convert for each row it
 * binds, which loads the entry's url image into ivPic and writes its city name into tvCityName.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.adapter

import android.widget.ImageView

import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.complaint.bean.CityComplaintPackage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CityComplaintsRvAdapter(layoutResId: Int, data: ArrayList<CityComplaintPackage.DataListBean>) : BaseQuickAdapter<CityComplaintPackage.DataListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CityComplaintPackage.DataListBean) {
        // default_pic is passed as both drawable arguments, so either fallback picture shown by
        // the helper is the same image.
        CommonTools
                .loadImageWithoutCenterCrop(
                        mContext, item.url, helper.getView(R.id.ivPic) as ImageView, R.drawable.default_pic, R.drawable.default_pic)
        helper.setText(R.id.tvCityName, item.city_name)
    }
}
