/*
 * Renders one live-notice list row from a LiveListViewModel through data binding. Tapping the row
 * opens the item's playerPageUrl through the umeng service. Tapping the share image passes the
 * same URL and the title to the share service. Every bind forces the live-state widget to "2",
 * whatever status the model holds.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.notice

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemLiveNoticeListBinding
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

class LiveNoticeListView @JvmOverloads constructor(
    context: Context,
) : BaseCustomView<ItemLiveNoticeListBinding, LiveListViewModel>(context) {
    override fun setViewLayoutId() = R.layout.item_live_notice_list

    /**
     * The share listener is attached once at construction and reads the bound model only when
     * tapped, so it always shares the latest bound item.
     */
    init {
        dataBinding.shareImage.setOnClickListener {
            shareLiveInfo(it)
        }
    }

    override fun onRootClick(view: View?) {
        // Does nothing when viewModel is null or its URL is null or empty.
        if (viewModel != null && !TextUtils.isEmpty(viewModel.playerPageUrl)) {
            SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, viewModel.playerPageUrl)
        }
    }

    override fun setDataToView(data: LiveListViewModel) {
        dataBinding.setViewModel(data)
        // The state is hard-coded rather than read from data.
        dataBinding.liveState.setLiveState("2")
    }

    fun shareLiveInfo(view: View) {
        SPIInstance.shareService.showKotlin(
            context,
            viewModel.playerPageUrl,
            title = viewModel.title
        )
    }
}
