package com.evnedor.wxhn.newslist.home.views.zhuanti.duotuhenghua

import android.content.Context

import androidx.compose.animation.b
import androidx.compose.animation.i_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.a_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextOverflow

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.common.utils.ComposeModifierUtils
import cn.com.elrotor.mobile.common.views.VocAsyncImage

import com.evnedor.wxhn.newslist.home.views.jingxuan.VideoTimeComposable
import com.evnedor.wxhn.newslist.home.views.zhuanti.adapter.viewmodel.ZhuantiTextViewModel

// Content of one item in the horizontal topic row: picture with video time, title, class name and publish time.
class TopicItemContent(
    val list: List<ZhuantiTextViewModel>,
    val context: Context,
    val scrollModel: ZhuantiMultiplePictureHorizontalScrollViewModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Composable body for one lazy-row cell; index is the position in list and must lie within its
     * bounds, which holds because items are requested with list.size.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1-3 of changed describe scope and bits 4-6 describe index; when a caller left them
        // unknown, they are resolved here by asking the composer.
        var dirty = changed
        if ((changed and 14) == 0) {
            // 4 marks scope as changed and 2 as the same, so later checks on this mask do not need
            // to query the composer again.
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            // 32 and 16 are the same changed and same flags for index, shifted three bits to its
            // slot.
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Nothing changed and composition may skip this item
        if ((dirty and 731) == 146 && composer.skipping) {
            // Reusing the previous output is correct only because item content depends on scope
            // and index alone, plus the fields fixed at construction.
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one passed to ComposableLambdaImpl, so trace events line up
                // with that lambda.
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // list.get throws if index is outside list; lazyRow.items keeps index below list.size.
            val item = this.list.get(index)
            val companion = Modifier
            // Item width is fixed at 137 scaled units; clicks go to the closure built from context
            // and this item.
            val modifier = ClickableKt.clickable(SizeKt.B(companion, x(137, composer, 6)), false, null, null,
                ZhuantiPicHorComposableZhuantiPicHorComposableClosure1x1x1x3x1x1(context, item), 7, null)
            // Each startReplaceableGroup here needs a matching endReplaceableGroup below; if the
            // group order changes, the composer's slot table no longer matches and recomposition
            // fails.
            composer.startReplaceableGroup(-483455358)
            val arrangement_arrangementVertical = Arrangement.Top
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement_arrangementVertical, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val modifier_factory_materializerOfModifier = LayoutKt.materializerOf(modifier)
            // Node creation assumes a UI applier; any other applier is reported as an error before
            // nodes are touched.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is built on first composition, and the existing node is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.set(composer, columnMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.set(composer, compositionLocalMap, setCompositionLocals)
            val function2_setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written again only when it is new or differs from the remembered
            // one, so unchanged cells do no extra work.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                b.a(compositeKeyHash, composer, compositeKeyHash, function2_setCompositeKeyHash)
            }
            i_2.a(0, modifier_factory_materializerOfModifier, SkippableUpdater(composer), composer, 2058660585)
            val columnScope = ColumnScopeInstance
            // Picture box fills the item width at a fixed height of 90 scaled units.
            val modifier2 = SizeKt.i(SizeKt.f(companion, 0.0f, 1, null), x(90, composer, 6))
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier_factory_materializerOfModifier2 = LayoutKt.materializerOf(modifier2)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            if (a_2.a(ComposeUiNode.Companion, composer, measurePolicy, setMeasurePolicy, composer, compositionLocalMap2, setCompositionLocals) || composer.rememberedValue() != compositeKeyHash2) {
                b.a(compositeKeyHash2, composer, compositeKeyHash2, function2_setCompositeKeyHash)
            }
            i_2.a(0, modifier_factory_materializerOfModifier2, SkippableUpdater(composer), composer, 2058660585)
            val boxScope: BoxScope = BoxScopeInstance

            // Image fills the box and is cropped to it, so pictures with other aspect ratios are
            // not stretched.
            val imageModifier = ComposeModifierUtils.withDimen(2, composer, 6, SizeKt.f(companion, 0.0f, 1, null))
            VocAsyncImage(
                item.picture_url,
                null, imageModifier, null, null, null, ContentScale.Crop, 0.0f, null, 0, 0, true, null, false, false,
                composer, 1572912, 48, 30648)
            val viewModel = item.viewModel
            // Color(855638016) is 0x33000000, black at about 20 percent alpha, drawn as a backdrop
            // so the video time can be read over the picture.
            val modifier4 =
                BackgroundKt.background(
                    ComposeModifierUtils.withDimen(2, composer, 6, PaddingKt.padding(companion, x(4, composer, 6))),
                    Color(855638016),
                    null,
                    2,
                    null
                )
            val raw_dp = x(3, composer, 6)
            // The time label sits at the bottom end corner, padded 5 horizontally and 3 vertically
            // inside its backdrop.
            VideoTimeComposable(boxScope.align(
                PaddingKt.padding(modifier4, x(5, composer, 6), raw_dp),
                Alignment.BottomEnd
            ), viewModel, composer, 64)
            // Closes the box node and its groups before the title is emitted, so the title becomes
            // a sibling below the picture.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Title starts 9 units below the picture, is capped at 36 units high, shows at most 2
            // lines and ends with an ellipsis.
            VocText(
                item.title.toString(),
                SizeKt.b(PaddingKt.padding(SizeKt.h(companion, 0.0f, 1, null), 0.0f, x(9, composer, 6), 0.0f, 0.0f, 13, null), 0.0f, x(36, composer, 6), 1, null),
                Color(4279440662L),
                sp(13, composer, 6),
                null,
                null, null, 0L,
                null,
                null,
                0L,
                TextOverflow.Ellipsis,
                false,
                2,
                0,
                null,
                null,
                composer,
                384,
                3120,
                120816
            )
            val modifier5 = PaddingKt.padding(companion, 0.0f, x(6, composer, 6), 0.0f, 0.0f, 13, null)

            // Row for class name and publish time, laid out side by side from the start edge.
            composer.startReplaceableGroup(693286680)
            val arrangement_arrangementHorizontal = Arrangement.Start
            val measurePolicy2 = RowKt.rowMeasurePolicy(arrangement_arrangementHorizontal, Alignment.Top, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap3 = composer.currentCompositionLocalMap
            val modifier_factory_materializerOfModifier3 = LayoutKt.materializerOf(modifier5)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            if (a_2.a(ComposeUiNode.Companion, composer, measurePolicy2, setMeasurePolicy, composer, compositionLocalMap3, setCompositionLocals) || composer.rememberedValue() != compositeKeyHash3) {
                b.a(compositeKeyHash3, composer, compositeKeyHash3, function2_setCompositeKeyHash)
            }
            i_2.a(0, modifier_factory_materializerOfModifier3, SkippableUpdater(composer), composer, 2058660585)
            val rowScope = RowScopeInstance
            val textSize = sp(10, composer, 6)

            VocText(
                item.class_name,
                null,
                Color(4288586921L),
                textSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058
            )
            // Publish time comes from the shared scroll model, not the item, so every cell in the
            // row shows the same time.
            val publishTime = DateUtil.formatTime(scrollModel.publish_time)
            // This group wraps the optional time text so composition stays consistent whether or
            // not the text is emitted.
            composer.startReplaceableGroup(683905588)

            // A null or empty formatted time leaves out the text and its 5 unit leading padding,
            // so no gap appears after the class name.
            publishTime?.takeIf { it.isNotEmpty() }?.let {
                VocText(
                    DateUtil.formatTime(scrollModel.publish_time),
                    PaddingKt.padding(companion, x(5, composer, 6), 0.0f, 0.0f, 0.0f, 14, null),
                    Color(4288586921L),
                    sp(10, composer, 6),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    384,
                    0,
                    131056
                )

            }
            // Closes the conditional group, the row node and its groups, then the column node and
            // its groups, in reverse of the order they were opened.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
