/*
 * Shows the same overlay layout and binding as the V2 view, but relies on the generic
 * VideoDetailView base. It supplies only the layout id, the loading animation and a root tap that
 * toggles playback.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.weight

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import cn.com.elrotor.mobile.common.beans.Witness
import cn.com.elrotor.mobile.common.views.videodetail.VideoDetailView
import cn.com.elrotor.mobile.xhnmedia.R
import cn.com.elrotor.mobile.xhnmedia.databinding.WitnessDetailViewV2Binding

class WitnessDetailViewV3 : VideoDetailView<WitnessDetailViewV2Binding, Witness> {

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    )

    /**
     * Shows the loading view and runs its frames. The cast requires the drawable to be an
     * AnimationDrawable.
     */
    override fun startAnimation() {
        if (dataBinding.loadingView != null) {
            dataBinding.loadingView.visibility = View.VISIBLE
            val drawable: Drawable = dataBinding.loadingView.drawable
            (drawable as AnimationDrawable).start()
        }
    }

    /**
     * Hides the loading view and stops its frame animation.
     */
    override fun stopAnimation() {
        if (dataBinding.loadingView != null) {
            dataBinding.loadingView.visibility = View.GONE
            val drawable: Drawable = dataBinding.loadingView.drawable
            (drawable as AnimationDrawable).stop()
        }
    }

    override fun setViewLayoutId(): Int = R.layout.witness_detail_view_v2

    override fun onRootClick(view: View) {
        // Uses the base's mControlWrapper, and does nothing while it is null.
        mControlWrapper?.togglePlay()
    }

    override fun getView(): WitnessDetailViewV3 {
        return this
    }

}
