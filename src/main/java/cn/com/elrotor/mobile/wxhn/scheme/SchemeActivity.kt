/*
 * Forwards an incoming deep-link URI. When no activity is tracked as current, it starts
 * SplashActivity with the same URI. Otherwise it posts the URI string on RxBus for the running
 * SplashActivity to handle. In both cases it finishes itself straight away.
 */
package cn.com.elrotor.mobile.wxhn.scheme

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import cn.com.elrotor.composebase.foreground.ForegroundManager
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.wxhn.splash.SplashActivity

/**
 * 接受Uri，如果App已存在，就把数据发给SplashActivity，否则启动SplashActivity处理uri
 */

class SchemeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ForegroundManager.getInstance().getCurrentActivity() == null){
            // app 未启动，创建SplashActivity
            val intent = Intent(this, SplashActivity::class.java)
            intent.data = this.intent.data
            this.startActivity(intent)
        } else {
            // app 已启动，发送RxBusEvent给SplashActivity，不重复创建MainActivity。
            RxBus.getInstance().post(SchemeEvent(this.intent?.data.toString()))
        }
        finish()
    }
}
