/*
 * A click handler object: when invoked, it passes the item's account id, name and avatar to the
 * xinHuNanHao service, sending null fields as empty strings.
 */
package com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend

import cn.com.elrotor.mobile.common.services.SPIInstance

/**
 * 点击推荐的自媒体号：打开该号的主页
 */
internal class XinHuNanHaoRecommendComposableJingXuanVerticalComposableClosure1x2x1x1(
    private val item: XinHuNanHaoRecommendItemViewModel
) : () -> Unit {
    override fun invoke() {
        SPIInstance.xinHuNanHaoService.setAccountInfo(item.accountId ?: "", item.accountName ?: "", item.avatar ?: "")
    }
}
