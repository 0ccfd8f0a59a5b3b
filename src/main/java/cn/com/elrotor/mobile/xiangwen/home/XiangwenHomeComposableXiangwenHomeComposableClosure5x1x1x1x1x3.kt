/*
 * Click handler that opens XiangWenComplaintTypeActivity from the captured context.
 */
package cn.com.elrotor.mobile.xiangwen.home

import android.content.Context
import android.content.Intent

import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity

/**
 * 打开投诉view
 */
internal class XiangwenHomeComposableXiangwenHomeComposableClosure5x1x1x1x1x3(private val context: Context) : () -> Unit{
    override fun invoke() {
        context.startActivity(
            Intent(
                context,
                XiangWenComplaintTypeActivity::class.java
            )
                .also {
                    // On Android, NEW_TASK is required when the context is not an Activity, such
                    // as an application context.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
    }
}
