/*
 * Grid cell for one city type. Tapping it opens the complaint list for that region and closes the
 * screen that holds the cell.
 */
package cn.com.elrotor.mobile.xiangwen.complaint.city.view

import android.app.Activity
import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.complaint.list.XiangWenComplaintListActivity
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwCityViewBinding
import org.jetbrains.anko.internals.AnkoInternals

class CityTypeView(context: Context?) : BaseCustomView<ItemXwCityViewBinding, CityTypeViewModel>(context) {

    override fun onRootClick(view: View?) {
        // The context must be an Activity, because it is cast so that it can be finished after the
        // list opens.
        if (context != null) {
            AnkoInternals.internalStartActivity(context, XiangWenComplaintListActivity::class.java, arrayOf(
                    Pair("type", XiangWenComplaintListActivity.TYPE_REGION),
                    Pair("areaId", viewModel.area_id),
                    Pair("areaName", viewModel.area_name)
            ))
            (context as Activity).finish()
        }
    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_xw_city_view
    }

    override fun setDataToView(data: CityTypeViewModel) {
        // Binding the whole view model lets the layout read its fields, such as getAreaText().
        dataBinding.cityViewModel = data
    }
}
