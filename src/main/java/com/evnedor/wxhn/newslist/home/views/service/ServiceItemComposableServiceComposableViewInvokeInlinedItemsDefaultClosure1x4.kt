package com.evnedor.wxhn.newslist.home.views.service

import androidx.compose.animation.b
import androidx.compose.animation.i_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.f_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import cn.com.elrotor.composebase.composables.VocTextKt
import cn.com.elrotor.composebase.dimen.DimenKt
import cn.com.elrotor.mobile.common.views.VocAsyncImageKt
import com.evnedor.wxhn.newslist.R

class ServiceItemComposableServiceComposableViewInvokeInlinedItemsDefaultClosure1x4(
    private val items: List<ServiceItem>,
    private val state: MutableState<Int>,
    private val model: ServiceComposableModel
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Bits 14 mark whether the scope argument's change state is known; if not, ask the
        // composer and record 4 (changed) or 2 (same).
        if (changed and 14 == 0) {
            changed = changed or if (composer.p0(scope)) 4 else 2
        }
        // Bits 112 do the same for the index argument, recording 32 (changed) or 16 (same).
        if (changed and 112 == 0) {
            changed = changed or if (composer.n(index)) 32 else 16
        }
        // When both arguments are known unchanged and the composer allows skipping, the whole item
        // is skipped.
        if (changed and 731 == 146 && composer.w()) {
            composer.f0()
        } else {
            if (ComposerKt.b0()) {
                ComposerKt.r0(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            val item = items[index]
            composer.S(440943759)
            // The interaction source is remembered so the same instance survives recomposition;
            // creating a fresh one each time would reset click state.
            var remembered = composer.T()
            if (remembered === Composer.Companion.b) {
                remembered = InteractionSourceKt.a()
                composer.I(remembered)
            }
            val interactionSource = remembered as MutableInteractionSource
            composer.o0()
            // Clicking anywhere in the column makes this item the selected one through
            // SelectServiceLambda.
            val modifier = ClickableKt.d(Modifier, interactionSource, null, false, null, null, SelectServiceLambda(
                state, item), 28, null)

            composer.S(-483455358)
            val verticalArrangement = Arrangement.d
            val alignment = Alignment.Companion
            val horizontalAlignment = alignment.n
            val measurePolicy = ColumnKt.b(verticalArrangement, horizontalAlignment, composer, 0)
            composer.S(-1323940314)
            val currentCompositeKeyHash = ComposablesKt.j(composer, 0)
            val localMap = composer.G()
            val companion = ComposeUiNode.Companion
            val nodeFactory = companion.b
            val factory = LayoutKt.g(modifier)
            // Emitting a layout node requires an Applier; otherwise the composable helper is
            // invoked instead.
            if (composer.y() !is Applier<*>) {
                ComposablesKt.n()
            }
            composer.Y()
            // While inserting, the node is created from the factory; on recomposition the existing
            // node is reused.
            if (composer.s()) {
                composer.c0(nodeFactory)
            } else {
                composer.H()
            }
            Updater.j(composer, measurePolicy, companion.g)
            Updater.j(composer, localMap, companion.f)
            val function = companion.j
            // The composite key hash is written again only on insert or when it differs from the
            // stored one.
            if (composer.s() || composer.T() != currentCompositeKeyHash) {
                b.a(
                    currentCompositeKeyHash,
                    composer,
                    currentCompositeKeyHash,
                    function
                )
            }
            i_2.a(0, factory, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val columnScopeInstance: ColumnScope = ColumnScopeInstance
            VocAsyncImageKt.VocAsyncImage(
                item.link,
                null,
                AlphaKt.a(
                    columnScopeInstance.d(
                        ClipKt.a(
                            SizeKt.i(
                                SizeKt.B(
                                    Modifier,
                                    DimenKt.dp(
                                        30,
                                        composer,
                                        6
                                    )
                                ), DimenKt.dp(30, composer, 6)
                            ), RoundedCornerShapeKt.k()
                        ),
                        alignment.o
                    ), if (item.sortOrder == state.value) 1f else 0.6f
                ),
                null, null, null, null, 0f, null, 0, 0, false, null, false, false, composer, 0, 0, 32762
            )
            SpacerKt.a(
                SizeKt.i(
                    Modifier,
                    DimenKt.dp(
                        5,
                        composer,
                        6
                    )
                ), composer, 0
            )
            val text = item.title.toString()
            // The title is drawn dark for the selected item and grey for the others.
            val color = if (state.value == item.sortOrder)
                Color(0xFF131516) else Color(
                0xFF9EA4A9
            )
            val fontSize = DimenKt.sp(11, composer, 6)
            val paddedModifier = PaddingKt.o(
                Modifier,
                0f,
                0f,
                DimenKt.dp(3, composer, 6),
                0f,
                11,
                null
            )
            // Text is a little wider when exactly four services are shown
            val textWidth: Int
            // Text is 60 dp wide unless there are exactly four services, when it is 65 dp; each
            // branch opens its own group so the two layouts stay separate in the slot table.
            if (model.services.size != 4) {
                composer.S(-1354607874)
                textWidth = 60
            } else {
                composer.S(-1354607862)
                textWidth = 65
            }
            val width = DimenKt.dp(textWidth, composer, 6)
            composer.o0()
            VocTextKt.VocText(
                text, SizeKt.B(paddedModifier, width), color, fontSize, null, null, null, 0L, null,
                TextAlign(TextAlign.a()), 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122352
            )
            ImageKt.b(
                PainterResources_androidKt.d(
                    R.mipmap.ic_service_up_arrow,
                    composer,
                    0
                ), "up_arrow", AlphaKt.a(
                    columnScopeInstance.d(
                        SizeKt.i(
                            SizeKt.B(
                                Modifier,
                                DimenKt.dp(
                                    14,
                                    composer,
                                    6
                                )
                            ), DimenKt.dp(7, composer, 6)
                        ), alignment.o
                    ), if (state.value == item.sortOrder) 1f else 0f
                ), null, null, 0f, null, composer, 56, 120
            )
            if (f_2.a(composer)) {
                ComposerKt.q0()
            }
        }
    }
}
