/*
 * Keeps a composable lambda in one shared object, so a lazy list can add the same spacer item
 * without building a new lambda on each use.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
internal object ComposableSingletonsReporterQuestionDetailActivityKt {
  // Lazy list item that only shows a spacer.
  public val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.height(x(30)))
  }
}
