/*
 * A list row for one message category. setDataToView binds a XiangWenMessageViewModel into the
 * item layout, and tapping the row opens that category through XiangWenService, using the bound
 * tagTypeId.
 */
package cn.com.elrotor.mobile.xiangwen.message.view

import android.content.Context
import android.view.View
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXiangwenMessageLayoutBinding

class XiangWenMessageView(context: Context?) :
    BaseCustomView<ItemXiangwenMessageLayoutBinding, XiangWenMessageViewModel>(
        context
    ) {

    var service = VocServiceLoader.load(XiangWenService::class.java)
    /**
     * Throws if no view model has been bound yet; a bound model whose tagTypeId was never set
     * sends "-1".
     */
    override fun onRootClick(view: View?) {
        service.openMessage(
            dataBinding.viewModel?.tagTypeId!!.toString(),
            "1"
        )

    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_xiangwen_message_layout
    }

    override fun setDataToView(data: XiangWenMessageViewModel) {
        dataBinding.viewModel = data
    }
}
