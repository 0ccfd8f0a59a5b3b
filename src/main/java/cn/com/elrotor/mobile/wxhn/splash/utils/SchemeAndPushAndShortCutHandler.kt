/*
 * Routes the Intent that opened the app to one handler, checking three cases in order: a data URI
 * with a scheme goes to SchemeUtil, extras holding the push message key go to the push parser with
 * an optional title, and extras holding "index" switch the home tab through the SplashViewModel.
 * Only the first matching case runs, so an Intent with both a scheme URI and push extras is
 * handled as a scheme link.
 */
package cn.com.elrotor.mobile.wxhn.splash.utils

import android.content.Context
import android.content.Intent
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.mobile.base.util.Logcat
import cn.com.elrotor.mobile.common.services.xiangwen.XiangWenService
import cn.com.elrotor.mobile.common.x5webview.SchemeUtil
import cn.com.elrotor.mobile.wxhn.push.UMengMessageParserUtil

/**
 * 通过 scheme、push、ShortCut 打开 App 时参数统一处理
 */
object SchemeAndPushAndShortCutHandler {
    const val umengMessageKey = "umeng_message"
    const val umengMessageTitleKey = "umeng_message_title"
    /**
     * A null Intent fails every check through the safe calls, so nothing happens.
     */
    fun handleIntent(context: Context, incomingIntent: Intent?, viewModel: SplashViewModel) {
        if (incomingIntent?.data != null && incomingIntent?.data?.scheme != null) {
            //协议链接
            val title = incomingIntent?.data?.scheme
            Logcat.I("onNewIntent", "title=${title}")
            SchemeUtil.handleScheme(context, incomingIntent?.data)
        } else if (incomingIntent?.extras != null && incomingIntent?.extras?.containsKey(umengMessageKey) == true) {
            //友盟推送
            val message = incomingIntent?.extras?.getString(umengMessageKey)
            var title: String? = null
            // When the title key is absent, title stays null and the parser receives null for it.
            if (incomingIntent?.extras?.containsKey(umengMessageTitleKey) == true) {
                title = incomingIntent?.extras?.getString(umengMessageTitleKey)
            }
            Logcat.I("onNewIntent", "title=${title}   message=${message}")
            UMengMessageParserUtil.parsePushMessage(message, title)
        } else if (incomingIntent?.extras != null && incomingIntent?.extras?.containsKey("index") == true) {
            if (ComposeBaseApplication.isChannelNine) {
                //返回首页不同的tab
                val index = incomingIntent.getIntExtra("index", 0);
                if (index == 1) {
                    viewModel.jumpToTab(
                        index,
                        1
                    )
                } else {
                    viewModel.jumpToTab(
                        index,
                        0
                    )
                }

            }
            // This check sits outside the channel test, so "tousu" opens complaint type "xhn" even
            // when the tab switch is skipped.
            if (incomingIntent?.getStringExtra("sec_index") == "tousu") {
                VocServiceLoader.load(XiangWenService::class.java).openComplaintType("xhn")
            }
        }
    }
}
