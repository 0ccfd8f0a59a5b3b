/*
 * Shows the empty-comments prompt with a fixed title and passes taps on its image to the click
 * listener of the NoCommentViewModel. Taps on the root view are ignored.
 */
package cn.com.elrotor.mobile.common.commonview.comment.prompt

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.NewsDetailItemNocommentBinding

class NoCommentView(context: Context?) :
        BaseCustomView<NewsDetailItemNocommentBinding, NoCommentViewModel>(context) {

    override fun setViewLayoutId() = R.layout.news_detail_item_nocomment

    override fun onRootClick(view: View) {
    }

    override fun setDataToView(data: NoCommentViewModel?) {
        // The title is set here on every bind and is not taken from the model.
        dataBinding!!.titleLabel.titleText.text = "热门评论"
        // If data or its listener is null, the safe calls make the tap do nothing.
        dataBinding!!.imageView.setOnClickListener {
            data?.onClickListener?.onClick(it)
        }
    }
}
