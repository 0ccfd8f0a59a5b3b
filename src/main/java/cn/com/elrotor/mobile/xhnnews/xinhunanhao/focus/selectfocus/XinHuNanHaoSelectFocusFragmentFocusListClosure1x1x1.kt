/*
 * Flips one recommended item's visible flag, which the follow button reads as its selection. The
 * model must be that item type or the cast throws.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

internal class XinHuNanHaoSelectFocusFragmentFocusListClosure1x1x1(private val model:BaseComposableModel):()->Unit{
    override fun invoke() {
        val item = model as XinHuNanHaoRecommendItemViewModel
        item.visible.apply {
            value = !value
        }
    }

}
