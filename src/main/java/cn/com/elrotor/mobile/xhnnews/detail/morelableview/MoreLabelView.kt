/*
 * Custom view that, when tapped, routes the user based on the news detail held in its view model:
 * a detail with is_media equal to 1 triggers a refresh through the IXinHuNanHaoService loaded by
 * VocServiceLoader, while any other detail with a non-empty channelId opens that channel's column
 * through SPIInstance.newsService. Every tap also logs a monitoring event, whichever branch ran.
 * The layout comes from view_more_label, and setDataToView does nothing.
 */
package cn.com.elrotor.mobile.xhnnews.detail.morelableview

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.ViewMoreLabelBinding
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.wxhn.statistical.Monitor

@StabilityInferred(parameters = 1)
class MoreLabelView(context: Context?) :
    BaseCustomView<ViewMoreLabelBinding, MoreLabelViewModel>(context, false) {
    /**
     * The view model must be set before the first tap, because the !! throws on null.
     */
    override fun onRootClick(view: View) {

        viewModel!!.newsDetail.let {
            if (null != it && it.is_media == 1) {
                VocServiceLoader.load(IXinHuNanHaoService::class.java).refresh()
            } else {
                // A null detail, or one with a null or empty channelId, navigates nowhere, but the
                // monitoring event below still fires.
                if (!TextUtils.isEmpty(it?.channelId)) {
                    // Channel "xhn_2736" opens the Xiangying column with empty-string fallbacks;
                    // every other non-empty channelId opens its column carrying channelType.
                    if (it?.channelId == "xhn_2736"){
                        SPIInstance.newsService.openXiangyingColumn(it?.channelName?:"",it?.channelId?:"")
                    }else{
                        SPIInstance.newsService.openColumnWithParams(
                            isSecondColumn = true,
                            parentName = it?.channelName,
                            parentId = it?.channelId,
                            topPic = null,
                            type = it?.channelType
                        )
                    }
                }
            }
        }
        // 埋点
        Monitor.getInstance().onEvent("detail_secondchannel_entrance")
    }

    override fun setViewLayoutId(): Int {
        return R.layout.view_more_label
    }

    override fun setDataToView(data: MoreLabelViewModel?) {
    }
}
