/*
 * Handles a tap on the bottom follow button of the select-follow screen by launching a coroutine
 * on the given scope. A user who is not logged in is sent to login and nothing else happens.
 * Otherwise the account ids of all recommended items whose visible flag is true are joined and
 * sent in one follow request with type 1. A state code of 1 posts a focus-change event on RxBus;
 * any other outcome shows the server message in a toast.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus.selectfocus

import android.content.Context
import android.widget.Toast

import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.IXinHuNanHaoService
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.xhnnews.xinhunanhao.event.XinHuNanHaoFocusChangeEvent

import com.evnedor.wxhn.newslist.home.views.xinhunanhao.recommend.XinHuNanHaoRecommendItemViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class XinHuNanHaoSelectFocusFragmentFocusBottomComposableClosure(
    private val scope: CoroutineScope,
    private val context: Context,
    private val fragment: XinHuNanHaoSelectFocusFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            //未登录时先登录
            if (!SharedPreferencesTools.isLoggedIn()) {
                // Login is not awaited as a result here; nothing is sent until the user taps
                // again after logging in.
                SPIInstance.loginService.toLogin(context)
                return@launch
            }
            //拼接选中的账号
            var accountId = ""
            // With no model or data list yet, the loop never runs, accountId stays empty and the
            // "nothing selected" toast below is shown.
            fragment.model?.dataList?.forEach {
                if (it is XinHuNanHaoRecommendItemViewModel) {
                    if (it.visible.value) {
                        val value = it.accountId
                        if (!value.isNullOrEmpty()) {
                            // Null or empty ids are skipped, so selected ids a, empty and b give
                            // "a,b" with no stray commas.
                            accountId = if (accountId.isEmpty()) value
                            else "$accountId,$value"
                        }
                    }
                }
            }
            if (accountId.isEmpty()) {
                Toast.makeText(context, "未选中关注", Toast.LENGTH_SHORT).show()
                return@launch
            }
            //请求接口
            val response = VocServiceLoader.load(IXinHuNanHaoService::class.java).apiFocus(
                account_id = accountId,
                type = 1
            )
            // A null response also takes the else branch and shows a toast with empty text.
            if (response?.stateCode == 1) {
                //通知关注变化
                RxBus.getInstance()
                    .post(XinHuNanHaoFocusChangeEvent())
            } else {
                Toast.makeText(context, response?.message ?: "", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
