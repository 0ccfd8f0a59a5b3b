/*
 * Holds, in a mutable list, the item view models shown on the focus page.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import cn.com.elrotor.mobile.common.customview.BaseViewModel

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

class XinHuNanHaoFocusViewModel : BaseViewModel() {
    /**
     * Replaceable as a whole, and starts empty.
     */
    var data: ArrayList<XinHuNanHaoRecommendItemViewModel> = arrayListOf()

}
