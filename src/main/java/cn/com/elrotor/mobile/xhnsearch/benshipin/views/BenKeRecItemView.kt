/*
 * Row view for one BenKeRecItem that binds the item to the item_search_benke_rec_item layout. A
 * tap anywhere on the row opens video through the BenShiPinService that VocServiceLoader loads,
 * passing the item's account_id.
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
import cn.com.elrotor.mobile.xhnsearch.databinding.ItemSearchBenkeRecItemBinding

@SuppressLint("ViewConstructor")
class BenKeRecItemView(context: Context) : BaseCustomView<ItemSearchBenkeRecItemBinding, BenKeRecItem>(context) {
    override fun setViewLayoutId(): Int = R.layout.item_search_benke_rec_item

    override fun setDataToView(data: BenKeRecItem) {
        dataBinding.item = data
    }

    /**
     * Clicks on child views do nothing; only root taps act.
     */
    override fun onClick(v: View) {

    }

    override fun onRootClick(view: View) {
        VocServiceLoader.load(BenShiPinService::class.java).openVideo(context,viewModel.account_id)
    }
}
