package cn.com.elrotor.mobile.xhnsearch.search

import androidx.compose.animation.b
import androidx.compose.animation.i_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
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
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.composables.vocText
import cn.com.elrotor.composebase.dimen.dpOf
import cn.com.elrotor.composebase.dimen.spOf
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.ComposerHelper
import cn.com.elrotor.mobile.common.actionbar.composables.ActionBarSpacer
import cn.com.elrotor.mobile.common.preferencefile.bean.OftenChannel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnsearch.R

// Column with a title row, up to five channel chips in a flow row, then a spacer and a divider line.
internal class FavoriteChannelsContent(private val channels: List<OftenChannel>?) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        // Skips recomposition when the changed bits show no inputs changed and the composer allows
        // skipping.
        if ((i and 11) == 2 && composer.w()) {
            composer.f0()
        } else {
            // Trace start and end must stay paired with the matching check at the end of this
            // method.
            if (ComposerKt.b0()) {
                ComposerKt.r0(-187201717, i, -1, "cn.com.elrotor.mobile.xhnsearch.search.SearchActivityV2.addFavoriteChannelsView.<anonymous>.<anonymous>.<anonymous> (SearchActivityV2.kt:133)")
            }

            composer.S(-483455358)
            val baseModifier = Modifier.T0
            val verticalArrangement = Arrangement.d
            val columnPolicy = ColumnKt.b(verticalArrangement, Alignment.Companion.n, composer, 0)
            composer.S(-1323940314)
            val columnKeyHash = ComposablesKt.j(composer, 0)
            val columnLocals = composer.G()
            val nodeCompanion = ComposeUiNode.W0
            val nodeFactory = ComposeUiNode.Companion.b
            val columnContent = LayoutKt.g(baseModifier)
            // Layout nodes need a UI applier; otherwise the runtime fails fast here.
            if (composer.y() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.Y()
            // New node on first insert, otherwise reuse the existing one before updating policy
            // and locals.
            if (composer.s()) {
                composer.c0(nodeFactory)
            } else {
                composer.H()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.j(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.j(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.j
            // The composite key hash is only rewritten on insert or when it changed, avoiding
            // needless node updates.
            if (composer.s() || composer.T() != columnKeyHash) {
                b.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            i_2.a(0, columnContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)

            // Title row
            val topPadding = dpOf(17, composer, 6)
            val bottomPadding = dpOf(12, composer, 6)
            val headerModifier = PaddingKt.n(baseModifier, dpOf(11, composer, 6), topPadding, dpOf(11, composer, 6), bottomPadding)
            val headerAlignment = Alignment.Companion.l
            composer.S(693286680)
            val horizontalArrangement = Arrangement.b
            val headerPolicy = RowKt.d(horizontalArrangement, headerAlignment, composer, 48)
            composer.S(-1323940314)
            val headerKeyHash = ComposablesKt.j(composer, 0)
            val headerLocals = composer.G()
            val headerContent = LayoutKt.g(headerModifier)
            if (composer.y() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.Y()
            if (composer.s()) {
                composer.c0(nodeFactory)
            } else {
                composer.H()
            }
            if (a_2.a(nodeCompanion, composer, headerPolicy, setMeasurePolicy, composer, headerLocals, setLocals) || composer.T() != headerKeyHash) {
                b.a(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            i_2.a(0, headerContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val titleColor = Color.a()
            val titleWeight = FontWeight.b()
            vocText("\u5e38\u53bb\u9891\u9053", null, titleColor, spOf(15, composer, 6), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131026)
            ActionBarSpacer.addSpacer(4, composer, 6, baseModifier, composer, 0)
            VocAsyncImage(R.mipmap.favorite_channels, null, SizeKt.i(SizeKt.B(baseModifier, dpOf(10, composer, 6)), dpOf(12, composer, 6)), null, null, null, null, 0.0f, null, 0, 0, false, null, false, false, composer, 0, 0, 32762)
            // These closing calls end, in reverse order, the groups and node opened for the title
            // row; removing one unbalances the composer.
            composer.o0()
            composer.K()
            composer.o0()
            composer.o0()

            // Channel chips
            val flowModifier = PaddingKt.m(baseModifier, dpOf(13, composer, 6), 0.0f, 2, null)
            composer.S(1098475987)
            // Flow row sized for the same limit of five items per line as the chip loop.
            val flowPolicy = FlowLayoutKt.s(horizontalArrangement, verticalArrangement, 5, composer, 384)
            composer.S(-1323940314)
            val flowKeyHash = ComposablesKt.j(composer, 0)
            val flowLocals = composer.G()
            val flowContent = LayoutKt.g(flowModifier)
            if (composer.y() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.Y()
            if (composer.s()) {
                composer.c0(nodeFactory)
            } else {
                composer.H()
            }
            if (a_2.a(nodeCompanion, composer, flowPolicy, setMeasurePolicy, composer, flowLocals, setLocals) || composer.T() != flowKeyHash) {
                b.a(flowKeyHash, composer, flowKeyHash, setKeyHash)
            }
            i_2.a(0, flowContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            composer.S(878903721)
            // Throws if channels is null, so callers must pass a list; an empty list draws the
            // title and divider with no chips.
            channels!!.forEachIndexed { index, channel ->
                composer.S(-1281539700)
                // Only the first five channels get chips, but every index still opens and closes
                // its own group so group counts stay balanced.
                if (index < 5) {
                    val itemBase = Modifier.T0
                    // The row wrapper is clickable but does nothing; the actual open action sits
                    // on the text modifier.
                    val itemModifier = ClickableKt.f(itemBase, false, null, null, NoOpAction, 7, null)
                    composer.S(693286680)
                    val itemArrangement = Arrangement.b
                    val itemPolicy = RowKt.d(itemArrangement, Alignment.Companion.k, composer, 0)
                    composer.S(-1323940314)
                    val itemKeyHash = ComposablesKt.j(composer, 0)
                    val itemLocals = composer.G()
                    val itemNodeFactory = ComposeUiNode.Companion.b
                    val itemContent = LayoutKt.g(itemModifier)
                    if (composer.y() !is Applier<*>) {
                        ComposablesKt.n()
                    }
                    composer.Y()
                    if (composer.s()) {
                        composer.c0(itemNodeFactory)
                    } else {
                        composer.H()
                    }
                    Updater.j(composer, itemPolicy, ComposeUiNode.Companion.g)
                    Updater.j(composer, itemLocals, ComposeUiNode.Companion.f)
                    val itemSetKeyHash = ComposeUiNode.Companion.j
                    if (composer.s() || composer.T() != itemKeyHash) {
                        b.a(itemKeyHash, composer, itemKeyHash, itemSetKeyHash)
                    }
                    i_2.a(0, itemContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // A null name is shown as an empty chip rather than skipped.
                    val channelName = channel.channelName ?: ""
                    val itemFontSize = spOf(13, composer, 6)
                    // Bottom padding of 9 is applied before the background, so it adds gap below
                    // the tinted chip instead of enlarging it.
                    vocText(channelName, ClickableKt.f(PaddingKt.l(BackgroundKt.d(PaddingKt.o(itemBase, 0.0f, 0.0f, 0.0f, dpOf(9, composer, 6), 7, null), ColorKt.d(4294572537L), null, 2, null), dpOf(13, composer, 6), dpOf(6, composer, 6)), false, null, null, SaveChannelAction(channel), 7, null), 0L, itemFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131060)
                    SpacerKt.a(SizeKt.B(itemBase, dpOf(4, composer, 6)), composer, 0)
                    composer.o0()
                    composer.K()
                    composer.o0()
                    composer.o0()
                }
                composer.o0()
            }
            // Closes the flow row and per-loop groups opened above, before the column's trailing
            // spacer and divider.
            ComposerHelper.apply(composer)

            // Bottom spacer and divider
            val spacerBase = Modifier.T0
            // A 5-unit gap separates the chips from the full-width 1-unit divider drawn next.
            SpacerKt.a(SizeKt.i(SizeKt.h(spacerBase, 0.0f, 1, null), dpOf(5, composer, 6)), composer, 0)
            SpacerKt.a(BackgroundKt.d(SizeKt.i(SizeKt.h(spacerBase, 0.0f, 1, null), dpOf(1, composer, 6)), ColorKt.b(1508830958), null, 2, null), composer, 0)
            // Closes the outer column opened at the start; order must mirror the openings.
            composer.o0()
            composer.K()
            composer.o0()
            composer.o0()

            if (ComposerKt.b0()) {
                ComposerKt.q0()
            }
        }
    }
}
