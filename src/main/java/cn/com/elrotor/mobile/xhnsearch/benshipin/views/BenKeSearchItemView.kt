/*
 * Shows one BenKeRecItem through the item_search_benke data-binding layout. When the whole row is
 * tapped, it loads BenShiPinService through VocServiceLoader and asks it to open a video for the
 * account_id of the base class's viewModel.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.benshipin.BenShiPinService
import cn.com.elrotor.mobile.xhnsearch.R
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRecItem
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemSearchBenkeBinding

/**
 * 文 件 名: BenKeSearchItemView
 */
 @SuppressLint("ViewConstructor")
class BenKeSearchItemView(
    context: Context
) : BaseCustomView<ItemSearchBenkeBinding, BenKeRecItem>(context) {

    /**
     * Empty, so clicks delivered here do nothing; the row reacts only through onRootClick.
     */
    override fun onClick(v: View) {

    }

    override fun onRootClick(view: View) {
        VocServiceLoader.load(BenShiPinService::class.java).openVideo(context, viewModel.account_id)
    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_search_benke
    }

    override fun setDataToView(data: BenKeRecItem) {
        dataBinding.item = data
    }
}
