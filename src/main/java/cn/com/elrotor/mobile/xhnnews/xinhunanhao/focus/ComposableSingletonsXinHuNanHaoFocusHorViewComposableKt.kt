/*
 * Holds one shared composable lambda that hands each focus view model to XinHuNanHaoFocusItem for
 * rendering.
 */
package cn.com.elrotor.mobile.xhnnews.xinhunanhao.focus

import androidx.compose.runtime.Composable

object ComposableSingletonsXinHuNanHaoFocusHorViewComposableKt {

   internal val `lambda-1`: @Composable (XinHuNanHaoFocusViewModel) -> Unit = { item ->
      XinHuNanHaoFocusItem(item)
   }
}
