/*
 * A FrameLayout that inflates a menu button and anchors an XPopup attach popup to it, with a
 * MenuPopupView as the popup's content. Callers open it with showPublishPopup and receive its
 * share and collect taps through setComplaintMenuCallBack. Both popup objects are built once
 * during construction and reused for every show.
 */
package cn.com.elrotor.mobile.xiangwen.common.menuview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.com.elrotor.mobile.xiangwen.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

class ComplaintMenuView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context,attributeSet,defStyleAttr){

    private lateinit var menuButton: View

    private lateinit var menuPopupView: MenuPopupView

    private lateinit var publishPopupWindow: BasePopupView

    init {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.item_complaint_menu_layout,this,false)
        menuButton = view.findViewById<View>(R.id.btnMenu)!!
        // Must run after menuButton is assigned, because atView reads it, and reading the lateinit
        // property any earlier would throw.
        initPopup()
        addView(view)
    }

    private fun initPopup(){
        menuPopupView =  MenuPopupView(context)
        publishPopupWindow = XPopup.Builder(context)
            .atView(menuButton)
            .hasShadowBg(false)
            .asCustom(menuPopupView)
    }

    fun showPublishPopup(){
        publishPopupWindow.let {
            it.show()
        }
    }

    fun setComplaintMenuCallBack(callBack: MenuCallBack){
        menuPopupView.setComplaintMenuCallBack(callBack)
    }

   interface MenuCallBack{
       fun onShareClick()
       fun onCollectClick()
   }
}
