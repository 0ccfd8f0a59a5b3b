/*
 * Defines Compose lambdas for a card shown inside AnimatedVisibility. animatedVisibilityContent
 * draws the card and takes its body from columnScopeLambda, which points back to
 * columnScopeContent in the other object. That lookup runs only inside the lambda body when the
 * card composes, so initializing the lambdas object never touches the composables object.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AnimatedVisibilityInBoxExampleComposables {
  /**
   * Holds the same lambda instance as columnScopeContent, read once when this object initializes,
   * and serves as the Card's content.
   */
  val columnScopeLambda = AnimatedVisibilityInBoxExampleLambdas.columnScopeContent

  val animatedVisibilityLambda = AnimatedVisibilityInBoxExampleLambdas.animatedVisibilityContent

}

object AnimatedVisibilityInBoxExampleLambdas {
  // Card body: centered text
  internal val columnScopeContent: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier, contentAlignment = Alignment.Center, propagateMinConstraints = false) {
      Text(text = "我是一个从底部出现的卡片！")
    }
  }

  // Full-width card, 200dp high, shown inside AnimatedVisibility
  internal val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Card(
      modifier = Modifier.fillMaxWidth().height(200.dp),
      colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
      content = AnimatedVisibilityInBoxExampleComposables.columnScopeLambda
    )
  }

}
