package cn.com.elrotor.mobile.common.x5webview

import android.view.View
import androidx.compose.animation.b
import androidx.compose.animation.i_2
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.f_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView_androidKt

/**
 * 将 view 包裹在充满父布局、可纵向滚动的 Box 中显示
 */
internal class X5WebViewComposableX5WebViewComposableClosure1x1x3x3(private val view: View) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // When (p1 and 11) equals 2 and the composer allows skipping, the whole body is skipped
        // through the else branch.
        if ((p1 and 11) != 2 || !composer.w()) {
            if (ComposerKt.b0()) {
                ComposerKt.r0(
                    540425299,
                    p1,
                    -1,
                    "cn.com.elrotor.mobile.common.x5webview.X5WebViewComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (X5WebViewComposable.kt:256)"
                )
            }

            // Fills the parent size and adds vertical scrolling, with the scroll state starting at
            // position 0.
            val modifier = ScrollKt.f(
                SizeKt.f(Modifier.T0, 0.0f, 1, null),
                ScrollKt.c(0, composer, 0, 1),
                false,
                null,
                false,
                14,
                null
            )
            // These group starts must stay paired with the matching group ends after the content;
            // reordering them breaks composition.
            composer.S(733328855)
            val boxMeasurePolicy = BoxKt.i(Alignment.Companion.b, false, composer, 0)
            composer.S(-1323940314)
            val compositeKeyHash = ComposablesKt.j(composer, 0)
            val currentCompositionLocalMap = composer.G()
            val content = LayoutKt.g(modifier)
            // Layout nodes can only be emitted under an Applier; otherwise the error helper is
            // called.
            if (composer.y() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.Y()
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.s()) {
                composer.c0(ComposeUiNode.Companion.b)
            } else {
                composer.H()
            }
            Updater.j(composer, boxMeasurePolicy, ComposeUiNode.Companion.g)
            Updater.j(composer, currentCompositionLocalMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only on insertion or when it has changed, which avoids
            // redundant updates.
            if (composer.s() || composer.T() != compositeKeyHash) {
                b.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            i_2.a(0, content, SkippableUpdater(composer), composer, 2058660585)
            val materialCode = view
            val boxScopeInstance = BoxScopeInstance.a
            val modifier2 = Modifier
            // The factory returns the given view, so the same instance is attached rather than a
            // new WebView.
            AndroidView_androidKt.a(WebViewFactoryForContent(materialCode), modifier2, null, composer, 48, 4)

            if (f_2.a(composer)) {
                ComposerKt.q0()
            }
        } else {
            composer.f0()
        }
    }
}
