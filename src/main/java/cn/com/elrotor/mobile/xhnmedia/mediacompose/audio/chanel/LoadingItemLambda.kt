/*
 * A lazy-list item that shows a loading text inside a single layout node built by hand with a Box
 * measure policy. invoke passes the item scope, composer and flags on to loadingItem. loadingItem
 * either skips unchanged content or builds the node in a set order: remember the measure policy,
 * create or reuse the node, set the policy, the composition locals and the key hash, then
 * materialize the modifier. After those steps it emits the padded text child.
 */
package cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel

import androidx.compose.animation.b
import androidx.compose.animation.i_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.f_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x

internal object LoadingItemLambda : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    fun loadingItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item is skipped only when the flags masked with 0x51 equal 0x10 and the composer can
        // skip. Otherwise the whole node and its text are emitted again.
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-518177439, changed, -1, "cn.com.elrotor.mobile.xhnmedia.mediacompose.audio.chanel.ComposableSingletons\$AudioChannelActivityKt.lambda-2.<anonymous> (AudioChannelActivity.kt:367)")
            }
            // 内联展开的 Box 布局，内含加载提示文字
            val companion = Modifier
            val modifier = SizeKt.h(companion, 0.0f, 1, null)
            val alignment = Alignment.Companion.f
            // The group keys are fixed constants, so each composition finds the same slots in the
            // same order.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Composition fails through invalidApplier when the composer's applier is not an
            // Applier, because the node steps below depend on one.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a fresh node is built from the constructor. On recomposition the
            // existing node is reused in its place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash. This avoids setting an identical value on every recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                b.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            i_2.a(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val textColor = Color.e()
            // Both the text size and the padding below come from composable helpers called with
            // this composer.
            val textSize = sp(14, composer, 6)
            VocText(
                "\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u5019...",
                companion.padding(x(13, composer, 6)),
                textColor, textSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 390, 0, 131056,
            )
            if (f_2.a(composer)) {
                traceEventEnd()
            }
        } else {
            // This branch runs when nothing changed. The composer jumps to the end of the group
            // and keeps the earlier output.
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        loadingItem(p1, p2, p3)
    }
}
