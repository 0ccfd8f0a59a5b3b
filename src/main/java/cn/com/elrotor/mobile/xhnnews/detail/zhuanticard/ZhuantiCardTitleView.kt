/*
 * Shows a topic card's title: setDataToView just binds the model, and a tap on the root opens the
 * topic through newsService by its id and title.
 */
package cn.com.elrotor.mobile.xhnnews.detail.zhuanticard

import android.content.Context
import android.view.View

import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ViewZhuantiCardTitleBinding

class ZhuantiCardTitleView(context: Context?) :
    BaseCustomView<ViewZhuantiCardTitleBinding, ZhuantiCardTitleViewModel>(context, false) {

    override fun setViewLayoutId(): Int {
        return R.layout.view_zhuanti_card_title
    }

    /**
     * Requires a bound model, because viewModel!! throws when none is set; the last three
     * arguments are always passed as null.
     */
    override fun onRootClick(view: View) {
        SPIInstance.newsService.openZhuanti(
            viewModel!!.topic.id,
            viewModel!!.topic.title, null, null, null
        )
    }

    override fun setDataToView(data: ZhuantiCardTitleViewModel?) {
        dataBinding!!.viewModel = data
    }
}
