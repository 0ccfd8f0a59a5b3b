/*
 * Shows one news item of a topic card: setDataToView binds the model, stores a router built from
 * its news item and toggles the bottom divider. A tap on the root builds the router again and
 * passes it to IntentUtil.startRouter.
 */
package cn.com.elrotor.mobile.xhnnews.detail.zhuanticard

import android.content.Context
import android.view.View

import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.IntentUtil
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.ViewZhuantiCardNewsBinding

import com.evnedor.wxhn.newslist.home.utils.XhnRmtNewsListConverterUtil

class ZhuantiCardNewsView(context: Context?) :
    BaseCustomView<ViewZhuantiCardNewsBinding, ZhuantiCardNewsViewModel>(context, false) {

    override fun setViewLayoutId(): Int {
        return R.layout.view_zhuanti_card_news
    }

    /**
     * Ignored while no view model is set, so a tap before binding opens nothing.
     */
    override fun onRootClick(view: View) {
        viewModel?.let {
            IntentUtil.startRouter(view.getContext(),
                XhnRmtNewsListConverterUtil.createRouter( it.news));
        }
    }

    override fun setDataToView(data: ZhuantiCardNewsViewModel?) {
        dataBinding!!.viewModel = data
        data!!.apply {
            data.router = XhnRmtNewsListConverterUtil.createRouter(news);
            // The divider shows by default, since showBottomLine starts true unless the caller
            // passes false.
            if (data.showBottomLine) {
                dataBinding?.run {
                    bottomLine?.setVisibility(View.VISIBLE)
                }
            } else {
                dataBinding?.run {
                    bottomLine?.setVisibility(View.GONE)
                }
            }
        }
    }
}
