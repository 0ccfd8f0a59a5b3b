/*
 * Shows one interaction item in a news list. It gives the base view the item_xw_interact_view
 * layout id, and each time data arrives it passes the XiangWenInteractViewModel to the generated
 * binding for that layout.
 */
package cn.com.elrotor.mobile.xiangwen.home.views.interact

import android.content.Context
import android.view.View

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwInteractViewBinding

class XiangWenInteractView(context: Context?) : BaseNewsListItemView<ItemXwInteractViewBinding, XiangWenInteractViewModel>(context) {
    override fun setViewLayoutId(): Int {
        return R.layout.item_xw_interact_view
    }

    override fun setDataToView(data: XiangWenInteractViewModel) {
        dataBinding.setViewModel(data);
    }

    override fun onRootClick(view: View?) {

    }
}
