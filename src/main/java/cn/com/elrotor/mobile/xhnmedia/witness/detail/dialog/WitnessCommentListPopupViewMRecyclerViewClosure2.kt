/*
 * Function0 that finds mRecyclerView inside the popup's content view and casts it to RecyclerView.
 * Each invoke runs a new findViewById.
 */
package cn.com.elrotor.mobile.xhnmedia.witness.detail.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.elrotor.mobile.xhnmedia.R

internal class WitnessCommentListPopupViewMRecyclerViewClosure2(private val view: WitnessCommentListPopupView): Function0<RecyclerView>
{
    override fun invoke(): RecyclerView {
        return view.popupContentView.findViewById<View>(R.id.mRecyclerView) as RecyclerView
    }


}
