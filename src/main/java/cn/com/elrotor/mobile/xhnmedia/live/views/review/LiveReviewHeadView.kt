/*
 * Header row for the live-review list that hands its LiveReviewHeadModel to data binding and shows
 * or hides itself based on whether that model has any items.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.review

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemLiveReviewHeadViewBinding

@SuppressLint("ViewConstructor")
class LiveReviewHeadView(context: Context) : BaseCustomView<ItemLiveReviewHeadViewBinding, LiveReviewHeadModel>(context) {
    override fun setViewLayoutId(): Int {
        return R.layout.item_live_review_head_view
    }

    override fun setDataToView(data: LiveReviewHeadModel) {
        dataBinding.viewModel = data
        // An empty dataList sets GONE, so the header takes no space when there is nothing to
        // review, and it becomes visible again once a later model has items.
        if (data.dataList.isNotEmpty()){
            rootView.visibility = VISIBLE
        }else{
            rootView.visibility = GONE
        }
    }

    override fun onClick(v: View) {

    }

    override fun onRootClick(view: View) {
    }
}
