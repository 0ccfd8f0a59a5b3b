/*
 * A centred popup built from overlay_confirm_view_layout. Its confirm and cancel buttons each call
 * the matching method on the given callback and then dismiss the popup.
 */
package cn.com.elrotor.mobile.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.com.elrotor.mobile.video.R
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class OverLayConfirmView(context: Context, var callBack: OverLayPermissionDialog.OverLayPermissionCallback) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.overlay_confirm_view_layout
    }

    override fun onCreate() {
        // The !! means the layout must contain btn_confirm and btn_cancel, or onCreate throws.
        popupContentView.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            onConfirmClick(it)
        }
        popupContentView.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, so it acts while the popup is still showing.
        callBack.confirm()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        callBack.cancel()
        dismiss()
    }
}
