/*
 * Shows the all-comments prompt layout and passes taps on its comment text to the click listener
 * held by the bound AllCommentViewModel. Taps on the root view do nothing.
 */
package cn.com.elrotor.mobile.common.commonview.comment.prompt

import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.NewsDetailItemAllcommentBinding

class AllCommentView(context: Context?) :
    BaseCustomView<NewsDetailItemAllcommentBinding, AllCommentViewModel>(context) {

    override fun setViewLayoutId() = R.layout.news_detail_item_allcomment

    override fun onRootClick(view: View) {
    }

    override fun setDataToView(data: AllCommentViewModel?) {
        // The listener is attached even when data is null, and the safe calls then turn a tap into
        // a no-op. This requires dataBinding to be set before the method runs.
        dataBinding!!.commentText.setOnClickListener {
            data?.onClickListener?.onClick(it)
        }
    }
}
