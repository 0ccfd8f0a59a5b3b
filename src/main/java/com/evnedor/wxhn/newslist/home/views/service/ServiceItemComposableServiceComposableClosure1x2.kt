/*
 * Posts a JumpServiceEvent carrying the string "0" on the shared RxBus instance each time it is
 * invoked.
 */
package com.evnedor.wxhn.newslist.home.views.service

import cn.com.elrotor.composebase.rxbus.RxBus
import cn.com.elrotor.mobile.common.rxbusevent.JumpServiceEvent

internal object ServiceItemComposableServiceComposableClosure1x2 : Function0<Unit> {
  override fun invoke() {
    RxBus.getInstance().post(JumpServiceEvent("0"))
  }
}
