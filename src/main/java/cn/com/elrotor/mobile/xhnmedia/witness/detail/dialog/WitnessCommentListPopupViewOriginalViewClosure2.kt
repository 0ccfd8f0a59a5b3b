/*
 * Function0 that finds original_view inside the popup's content view and returns it as a plain
 * View.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.view.View
import cn.com.elrotor.mobile.xhnmedia.R

internal class WitnessCommentListPopupViewOriginalViewClosure2(private val view: WitnessCommentListPopupView): Function0<View>
{
    override fun invoke(): View {
        return view.popupContentView.findViewById<View>(R.id.original_view) as View
    }


}
