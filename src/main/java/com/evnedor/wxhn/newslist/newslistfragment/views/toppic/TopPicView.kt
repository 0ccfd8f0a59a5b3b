/*
 * Top header item for a news list that sizes its picture to the full screen width and a
 * helper-defined height, then binds a TopPicViewModel through data binding; root clicks are
 * ignored.
 */
package com.evnedor.wxhn.newslist.newslistfragment.views.toppic

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout

import cn.com.elrotor.mobile.base.recyclerview.base.BaseNewsListItemView
import cn.com.elrotor.mobile.base.util.Tools

import com.evnedor.wxhn.newslist.R
import com.evnedor.wxhn.newslist.databinding.NewsListItemTopHeadViewBinding

/**
 * 视图View，显示在RecyclerView上
 * RecyclerView会重用View
 */
@SuppressLint("ViewConstructor")
class TopPicView(context: Context?, isAddEasySwipeMenuLayout: Boolean) :
    BaseNewsListItemView<NewsListItemTopHeadViewBinding, TopPicViewModel>(
        context,
        isAddEasySwipeMenuLayout
    ) {
    override fun setViewLayoutId(): Int {
        return R.layout.news_list_item_top_head_view
    }

    /**
     * 设置数据到视图上
     */
    override fun setDataToView(data: TopPicViewModel) {
        //获取Item上的顶部图片布局
        val imageView = dataBinding.rlNewsHeadToppic
        // Sizes are recomputed on every bind, so a reused view always gets the current screen
        // width before the new model is bound.
        val layoutParams = LinearLayout.LayoutParams(
            Tools.get_screenWidth(context),
            Tools.get_zhuanti_image_height(context)
        )
        imageView.layoutParams = layoutParams
        dataBinding.setViewModel(data)
    }

    override fun onRootClick(view: View?) {
    }
}
