/*
 * Row view for one past live broadcast: it gives its LiveListViewModel to data binding for
 * display, and a tap on the row opens that item's player page.
 */
package cn.com.elrotor.mobile.xhnmedia.live.views.review

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.ItemLiveReviewViewBinding
import cn.com.elrotor.mobile.xhnmedia.live.views.live.LiveListViewModel

@SuppressLint("ViewConstructor")
class LiveReviewView(context: Context) : BaseCustomView<ItemLiveReviewViewBinding, LiveListViewModel>(context) {
    /**
     * The URL opens only when a model is bound and playerPageUrl is neither null nor empty;
     * otherwise the tap does nothing. The application instance is passed as the context, not the
     * view's own context.
     */
    override fun onRootClick(view: View) {
        if (null != viewModel && !TextUtils.isEmpty(viewModel.playerPageUrl)){
            SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, viewModel.playerPageUrl)
        }
    }

    override fun setViewLayoutId(): Int {
        return R.layout.item_live_review_view
    }

    override fun setDataToView(data: LiveListViewModel) {
        dataBinding.viewModel = data
    }

    override fun onClick(v: View) {

    }

}
