package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * Shared composable lambdas for the search fragment, kept as single instances so they are not
 * re-created on each composition.
 */
internal object ComposableSingletons {

  object BenSearchFragmentV3Kt {
    /**
     * Passes the model straight to the supplied item content, with nothing wrapped around it.
     */
    val modelLambda: @Composable (model: BaseComposableModel, itemContent: @Composable (model:
        BaseComposableModel) -> Unit) -> Unit = { model, itemContent ->
      itemContent(model)
    }

    val itemLambda: @Composable LazyItemScope.() -> Unit = { EmptyStateContent() }

    val composerLambda: @Composable () -> Unit = { EmptyStateColumnContent() }
  }
}
