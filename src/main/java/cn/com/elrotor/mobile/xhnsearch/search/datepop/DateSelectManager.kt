/*
 * Connects a date row view to a DatePopupView that XPopup shows relative to that row. The
 * constructor builds the popup at once. It finds the row's arrow image and passes the caller's
 * callback straight into DatePopupView, so date choices reach the caller without going through
 * this class. The popup callback turns the arrow icon up on show and down on dismiss, and show
 * only displays the popup built in init.
 */
package cn.com.elrotor.mobile.xhnsearch.search.datepop

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.com.elrotor.mobile.xhnsearch.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class DateSelectManager(
    val mContext: Context,
    private val dateView: View,
    private val callBack: DatePopupView.ChangeDateType
) {
    private lateinit var ivArrow: ImageView //日期Item右侧箭头
    private lateinit var popupWindow: BasePopupView //日期弹窗

    private lateinit var popupView: DatePopupView //日期弹窗View

    /**
     * The popup is built eagerly, so the lateinit fields are set before show can run.
     */
    init {
        initPopup()
    }

    /**
     * XPopup初始化
     */
    private fun initPopup() {
        // The row must contain a dateArrow ImageView; if it does not, !! throws during
        // construction.
        ivArrow = dateView.findViewById<ImageView>(R.id.dateArrow)!!
        popupView = DatePopupView(mContext, callBack)
        // atView places the popup relative to dateView, and asCustom wraps the DatePopupView
        // created just above.
        popupWindow = XPopup.Builder(mContext)
            .atView(dateView)
            .autoDismiss(true)
            .setPopupCallback(object : XPopupCallback {
                // Returning false leaves handling of the back key to XPopup.
                override fun onBackPressed(popupView: BasePopupView?): Boolean = false
                override fun onShow(popupView: BasePopupView?) {
                    // Arrow points up while the popup shows.
                    ivArrow.setImageResource(R.mipmap.icon_search_date_up)
                }

                // Restores the downward arrow however the popup was closed, whether by a row tap
                // or otherwise.
                override fun onDismiss(popupView: BasePopupView?) {
                    ivArrow.setImageResource(R.mipmap.icon_search_date_down)
                }

                override fun onCreated(popupView: BasePopupView?) {
                }

                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun beforeDismiss(popupView: BasePopupView?) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {
                }

                override fun onClickOutside(popupView: BasePopupView?) {
                }
            })
            .asCustom(popupView)
    }

    /**
     * Shows the same popup instance that init built, rather than creating a new one on each call.
     */
    fun show() {
        popupWindow.show()
    }
}
