/*
 * Holds shared composable lambdas for this screen: one draws the Lottie refresh header, and three
 * item wrappers hand each model unchanged to the given content lambda. As top-level vals, each
 * lambda is created once and reused.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti

import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.xhnnews.smartcard.views.refresh.SmartCardLottieRefreshHeader

internal val refreshHeaderContent: @Composable () -> Unit = @Composable {
    SmartCardLottieRefreshHeader()
}

// Item wrapper that renders the model with the supplied content.
internal val focusPageContent: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
    @Composable { model, content ->
        content(model)
    }

/**
 * Same pass-through as focusPageContent, so the content lambda alone decides how the model
 * renders.
 */
internal val allFocusedPageContent: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
    @Composable { model, content ->
        content(model)
    }

/**
 * Adds no layout or state; wrapping happens only if content does it.
 */
internal val focusedPageContent: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
    @Composable { model, content ->
        content(model)
    }
