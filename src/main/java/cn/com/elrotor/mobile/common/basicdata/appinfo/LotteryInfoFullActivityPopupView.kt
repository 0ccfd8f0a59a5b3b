/*
 * Defines an abstract centered XPopup dialog that shows a lottery promotion from a LotteryPopInfo
 * in the dialog_lottery_info layout. onCreate enlarges the background image, loads popPic into it,
 * fills three text views from popContent and popCount, and sets this view as the click listener
 * for the image and the close button. Tapping the image opens popUrl and dismisses, and the close
 * button only dismisses. Subclasses must supply onBindContent.
 */
package cn.com.elrotor.mobile.common.basicdata.appinfo

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.com.elrotor.mobile.common.R
import cn.com.elrotor.mobile.common.databinding.CommonBindingAdapters
import cn.com.elrotor.mobile.common.services.SPIInstance

import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
abstract class LotteryInfoFullActivityPopupView(
    context: Context,
    val popInfo: LotteryPopInfo
) : CenterPopupView(context), View.OnClickListener {

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        // The !! throws if the layout has no view with this id.
        val sharePic = findViewById<ImageView>(R.id.lottery_background)!!
        val params: ViewGroup.LayoutParams = sharePic.layoutParams
        val bg = resources.getDimensionPixelSize(R.dimen.x320 )
        val top = resources.getDimensionPixelSize(R.dimen.x24 )
        // Image height is x320 plus x24, so it exceeds the x320 width cap below by x24.
        params.height = bg + top
        sharePic.requestLayout()
        val first = findViewById<TextView>(R.id.first)!!
        val second = findViewById<TextView>(R.id.second)!!
        val third = findViewById<TextView>(R.id.third)!!

        val popContent = popInfo.popContent
        // For example, "Win-prizes" gives first "Win", then popCount, then "prizes"; with no "-"
        // the three texts keep their layout values, and pieces after the second are ignored.
        val split = popContent.split("-")
        val url = popInfo.popPic
        url?.let {
            CommonBindingAdapters.loadImage(sharePic, url)
        }
        if (split.size >= 2) {
            first.text = split[0]
            second.text = popInfo.popCount
            third.text = split[1]
        }
        sharePic.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the two views registered in onCreate reach the first two branches.
        when (v?.id) {
            R.id.lottery_background -> {
                SPIInstance.umengService.openUrl(context, popInfo.popUrl)
                dismiss()
            }
            R.id.iv_close -> dismiss()
            else ->{}
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lottery_info
    }


    override fun getMaxWidth(): Int {
        return context.resources.getDimensionPixelOffset(R.dimen.x320 )
    }
    abstract fun onBindContent()
}
