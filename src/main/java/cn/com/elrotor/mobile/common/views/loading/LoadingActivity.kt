/*
 * Full-screen activity showing a centred spinner until an event on the RxBus carries the code it
 * was started with.
 */
package cn.com.elrotor.mobile.common.views.loading

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.view.Gravity
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.composebase.rxbus.Subscribe
import cn.com.elrotor.mobile.common.rxbusevent.CloseLoadingActivityEvent

/**
 * 加载中页面：CommonService.openLoading 打开，收到同一 hashCode 的 CloseLoadingActivityEvent 时关闭
 */
class LoadingActivity : Activity() {
    private var hashCode = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the code is 0, so an event with code 0 would close it.
        hashCode = intent.getIntExtra("hashCode", 0)
        setContentView(FrameLayout(this).apply {
            addView(ProgressBar(context), FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        // Registering here is matched by unregistering in onDestroy, so a finished page no longer
        // receives events.
        RxBus.getInstance().register(this)
    }

    @Subscribe
    fun onClose(event: CloseLoadingActivityEvent) {
        if (event.code == hashCode) finish()
    }

    override fun onDestroy() {
        RxBus.getInstance().unregister(this)
        super.onDestroy()
    }
}
