package cn.com.elrotor.mobile.xhnmessage.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.xhnmessage.R

import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class MessageNotifyView(
    context: Context,
    var head: String,
    var name: String,
    var url: String,
    messageTagId:String?,
    var isGovComment: Boolean,
) : BottomPopupView(context) {
    /**
     * Views are looked up lazily because popupContentView exists only after the layout is
     * inflated.
     */
    private val tvName by lazy { popupContentView.findViewById<TextView>(R.id.tvName)!! }
    private val tvTag by lazy { popupContentView.findViewById<TextView>(R.id.tvTag)!! }
    private val ivHead by lazy { popupContentView.findViewById<ImageView>(R.id.ivHead)!! }
    private val ivClose by lazy { popupContentView.findViewById<ImageView>(R.id.ivClose)!! }
    private val contentView by lazy { popupContentView.findViewById<CardView>(R.id.contentView)!! }

    /**
     * Null is normalised to "" so later reads never see null.
     */
    var messageTagId: String = if (messageTagId.isNullOrEmpty())"" else messageTagId
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        tvName.text = name
        // The witness head drawable serves as both placeholder and error image.
        CommonTools.loadImage(context, head, ivHead,
            R.drawable.icon_witness_head, R.drawable.icon_witness_head)
        if (isGovComment) {
            tvTag.text = "回复了你的投诉";
        } else {
            tvTag.text = "评论了你"
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        contentView.setOnClickListener {
            // Tapping the card opens url through the umeng service, then dismisses the popup.
            SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, url)
            dismiss()
        }

    }

    override fun getImplLayoutId() = R.layout.item_popup_msg

}
