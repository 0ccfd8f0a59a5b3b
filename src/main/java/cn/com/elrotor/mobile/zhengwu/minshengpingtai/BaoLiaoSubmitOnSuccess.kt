/*
 * Posts the report parameters through ZhengWuApi.uploadWz and shows the server's message as a long
 * toast. It closes the reporting activity when the response signals success. A null response shows
 * nothing and leaves the activity open.
 */
package cn.com.elrotor.mobile.zhengwu.minshengpingtai

import android.widget.Toast
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.zhengwu.api.ZhengWuApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 提交报料
 */
internal suspend fun submitBaoLiao(params: Map<String, String>, activity: BaoLiaoActivity) {
    val bean = ZhengWuApi.uploadWz(params)
    if(bean!=null) {
        // The toast is posted to the main dispatcher because this suspend function may resume on a
        // background thread.
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(
                ComposeBaseApplication.instance,
                bean.message,
                Toast.LENGTH_LONG
            ).show()
        }
        // Either status field equal to 1 counts as success; for example, stateCode 0 with
        // oldStateCode 1 still finishes the activity.
        if (bean.stateCode == 1 || bean.oldStateCode == 1) {
            activity.finish()
        }
    }
}
