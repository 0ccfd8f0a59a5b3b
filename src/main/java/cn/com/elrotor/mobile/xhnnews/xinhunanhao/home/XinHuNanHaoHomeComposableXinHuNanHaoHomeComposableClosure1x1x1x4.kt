/*
 * A parameterless click action that asks the shared service instance to open a fixed web page with
 * a fixed title, passing the application-wide context.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.home

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.mobile.common.services.SPIInstance

internal object XinHuNanHaoHomeComposableXinHuNanHaoHomeComposableClosure1x1x1x4 : () -> Unit {
  override fun invoke() {
    SPIInstance.umengService.openWebPage(ComposeBaseApplication.appContext, "https://portal.example/#/reg?org_id=9", "申请入驻")
  }
}
