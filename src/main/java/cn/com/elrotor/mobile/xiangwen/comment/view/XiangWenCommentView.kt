/*
 * Shows one comment item by binding the given XiangWenCommentViewModel to the item_xw_comment_view
 * layout through data binding; clicks on the root view do nothing.
 */
package cn.com.elrotor.mobile.xiangwen.comment.view

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.basicdata.comment.XiangWenCommentViewModel
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.databinding.ItemXwCommentViewBinding

class XiangWenCommentView(context: Context?) : BaseCustomView<ItemXwCommentViewBinding, XiangWenCommentViewModel>(context) {
    override fun setViewLayoutId(): Int = R.layout.item_xw_comment_view

    override fun setDataToView(data: XiangWenCommentViewModel) {
        dataBinding.viewModel = data
    }

    override fun onRootClick(view: View?) {
    }
}
