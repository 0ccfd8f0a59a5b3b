/*
 * Classic Android view for the top-picture item, built on BaseCustomView with the
 * news_list_item_top_head_view layout. Binding a TopPicViewModel sizes the image and hands the
 * model to data binding.
 */
package com.evnedor.wxhn.newslist.home.views.toppic

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.utils.Tools
import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.NewsListItemTopHeadViewBinding

@SuppressLint("ViewConstructor")
class TopPicView(
    context: Context?,
    isAddEasySwipeMenuLayout: Boolean,
) :
    BaseCustomView<NewsListItemTopHeadViewBinding, TopPicViewModel>(
        context,
        isAddEasySwipeMenuLayout
    ) {

    override fun setViewLayoutId(): Int {
        return R.layout.news_list_item_top_head_view
    }

    override fun setDataToView(data: TopPicViewModel) {
        // The image is set to the full screen width and height on every bind, whatever size the
        // layout file gives it.
        dataBinding.image.layoutParams = LinearLayout.LayoutParams(
            Tools.getScreenWidth(context),
            Tools.getScreenHeight(context)
        )
        dataBinding.setViewModel(data)
    }

    override fun onRootClick(view: View?) {
    }
}
