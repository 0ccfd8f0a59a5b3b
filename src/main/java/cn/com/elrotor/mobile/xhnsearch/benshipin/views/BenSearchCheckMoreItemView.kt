/*
 * Renders a "check more" row from a BenSearchMoreItemViewModel in item_check_more_layout.
 * setDataToView stores the model on the binding, and a tap on the row root opens BenSearchActivity
 * with the model's word passed as the "keyWord" extra.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.benshipin.activitys.BenSearchActivity
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemCheckMoreLayoutBinding

/**
 * 文 件 名: BenSearchCheckMoreItemView
 */
@SuppressLint("ViewConstructor")
class BenSearchCheckMoreItemView(
    context: Context
) : BaseCustomView<ItemCheckMoreLayoutBinding, BenSearchMoreItemViewModel>(context) {

    override fun onClick(v: View) {

    }

    override fun onRootClick(view: View) {
        // The word is read back from the binding, so if setDataToView has not run, the extra is
        // null.
        view.context.startActivity(Intent(view.context,BenSearchActivity::class.java).putExtra("keyWord",dataBinding.viewModel?.word))
    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_check_more_layout
    }

    override fun setDataToView(data: BenSearchMoreItemViewModel) {
        dataBinding.viewModel = data
    }
}
