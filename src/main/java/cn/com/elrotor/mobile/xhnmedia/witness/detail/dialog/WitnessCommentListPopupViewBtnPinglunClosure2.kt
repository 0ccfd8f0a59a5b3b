/*
 * Function0 that finds btn_pinglun inside the popup's content view and casts it to LinearLayout.
 * Each call repeats the lookup.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.view.View
import android.widget.LinearLayout
import cn.com.elrotor.mobile.xhnmedia.R

internal class WitnessCommentListPopupViewBtnPinglunClosure2(private val view: WitnessCommentListPopupView): Function0<LinearLayout>
{
    override fun invoke(): LinearLayout {
        return view.popupContentView.findViewById<View>(R.id.btn_pinglun) as LinearLayout
    }


}
