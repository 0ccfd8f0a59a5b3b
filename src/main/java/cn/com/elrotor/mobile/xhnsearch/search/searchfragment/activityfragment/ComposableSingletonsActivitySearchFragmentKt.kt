/*
 * Holds composable lambdas as singletons. lambda_2 shows a centered single-item LazyColumn whose
 * item is the no-results picture from lambda_1. lambda_3 renders a model by handing it to the
 * supplied content.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.activityfragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.xhnsearch.R

object ComposableSingletonsActivitySearchFragmentKt {
  // List item shown when the search has no results
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Column {
      // FillBounds stretches the picture to the 210.x by 210.x box whatever its own aspect ratio.
      Image(
          painter = painterResource(R.mipmap.tips_no_found),
          contentDescription = "",
          modifier = Modifier.height(210.x).width(210.x),
          contentScale = ContentScale.FillBounds
      )
      // This spacer pushes the picture up from the vertical center of the list.
      Spacer(Modifier.height(100.x))
    }
  }

  val lambda_2: @Composable () -> Unit = {
    LazyColumn(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      item(content = lambda_1)
    }
  }

  /**
   * lambda_3 adds no layout of its own and only calls content with the model.
   */
  val lambda_3: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
      { model, content ->
    content(model)
  }
}
