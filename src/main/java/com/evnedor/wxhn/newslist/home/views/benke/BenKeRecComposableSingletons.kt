/*
 * Holds one shared composable lambda that renders a BenKeRec item through BenKeRecViewComposable.
 */
package com.evnedor.wxhn.newslist.home.views.benke

import androidx.compose.runtime.Composable
import cn.com.elrotor.mobile.common.beans.benke.bean.BenKeRec

object BenKeRecComposableSingletons {
  @JvmField
  val itemContent: @Composable (BenKeRec) -> Unit = { item ->
    BenKeRecViewComposable(item)
  }
}
