/*
 * Binds an InteractViewModel to the item_xw_interact_view layout through data binding and makes
 * its card open XiangWenDetailActivity. The click passes id, type, url and related_title as extras
 * named id, type, url and title, plus is_complaint set to true.
 */
package cn.com.elrotor.mobile.xiangwen.common.interact

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwInteractViewBinding
import cn.com.elrotor.mobile.xiangwen.detail.XiangWenDetailActivity
import org.jetbrains.anko.startActivity

class InteractView(context: Context?) :
    BaseCustomView<ItemXwInteractViewBinding, InteractViewModel>(
        context
    ) {
    override fun onRootClick(v: View?) {

    }
    override fun setViewLayoutId(): Int {
        return R.layout.item_xw_interact_view
    }

    override fun setDataToView(data: InteractViewModel) {
        dataBinding.viewModel = data
        // The listener is set again on every bind, which replaces any listener from an earlier
        // bind.
        dataBinding.cardView.setOnClickListener {
            // 跳转详情页
            context.startActivity<XiangWenDetailActivity>(
                "id" to viewModel.id,
                "type" to viewModel.type,
                "url" to viewModel.url,
                "title" to viewModel.related_title,
                "is_complaint" to true
            )
        }

    }
}
