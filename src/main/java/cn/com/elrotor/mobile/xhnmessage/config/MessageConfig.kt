package cn.com.elrotor.mobile.xhnmessage.config

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import cn.com.elrotor.mobile.common.basicdata.message.UnReadNumInstance

/**
 * 未读消息角标：有未读时显示数字（超过 99 显示 99+），无未读时都隐藏。
 */
object MessageConfig {

    fun updateBadge(context: Context?, messageNumTv: TextView?, messageRedDot: TextView?) {
        val unread = UnReadNumInstance.getInstance()
        val show = { num: Int? ->
            val n = num ?: 0
            messageNumTv?.visibility = if (n > 0) View.VISIBLE else View.GONE
            messageNumTv?.text = if (n > 99) "99+" else n.toString()
            messageRedDot?.visibility = View.GONE
        }
        if (context is LifecycleOwner) {
            unread.unreadNum.observe(context) { show(it) }
        } else {
            show(unread.unreadNum.value)
        }
        unread.refresh()
    }
}
