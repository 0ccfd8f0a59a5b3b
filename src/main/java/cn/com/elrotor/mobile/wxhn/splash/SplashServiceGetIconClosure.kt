/*
 * Draws one tab icon with an optional red flag badge, as a composable function object whose invoke
 * renders it. A nullable Tab is derived from tabId and remembered, then the icon source is chosen
 * in priority order: remote selected and normal URLs when both are non-empty, else a one-shot
 * Lottie asset, else the selectedPainter and normalPainter pair. A second layer records the tab's
 * flag under the numeric tabId while selected and shows the flag as a badge whenever the recorded
 * value differs. tabId must parse as an Int for those steps.
 */
package cn.com.elrotor.mobile.wxhn.splash

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.mobile.common.beans.Tab
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import coil.compose.AsyncImage
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

internal class SplashServiceGetIconClosure(
    val tabId: String,
    val iconWidth: Int,
    val iconHeight: Int,
    val lottieAsset: String?,
    val isSelected: MutableState<Boolean>,
    val selectedPainter: Any,
    val normalPainter: Any
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(
        applier = "androidx.compose.ui.UiComposable"
    )
    fun renderIcon() {
        // Remembered without keys, so the derived state is built once per composition slot and
        // recomputed only when snapshot state read by its calculation changes.
        val responseState: State<Tab?> =
            remember {
                derivedStateOf<Tab?>(
                    SplashServiceGetIconTabClosure1x1x1(tabId)
                )
            }
        Box(
            contentAlignment = Alignment.Center
        ) {
            Box {
                // Remote icons are used only when both URLs are present; a Tab with just one of
                // them falls through to the Lottie or painter branches.
                if (responseState.value != null && !TextUtils.isEmpty(
                        responseState.value!!.iconSelected
                    ) && !TextUtils.isEmpty(
                        responseState.value!!.iconNormal
                    )
                ) {
                    Box(
                        modifier = Modifier
                            .width(x(iconWidth))
                            .height(x(iconHeight))
                    ) {
                        // TextUtils.isEmpty is true for null, so the check above ensures the
                        // chosen URL is non-null when it is asserted here.
                        AsyncImage(
                            model = (if (isSelected.value)
                                responseState.value!!.iconSelected else
                                responseState.value!!.iconNormal)!!,
                            contentDescription = tabId,
                            modifier = Modifier
                                .width(x(iconWidth))
                                .height(x(iconHeight))
                        )
                    }
                } else {
                    if (!TextUtils.isEmpty(lottieAsset)) {
                        val compositionResult =
                            rememberLottieComposition(
                                LottieCompositionSpec.Asset(lottieAsset!!)
                            )
                        // Playing follows selection with restartOnPlay and one iteration, so each
                        // time the tab becomes selected the animation runs once from the start and
                        // then stops.
                        val progressState =
                            animateLottieCompositionAsState(
                                compositionOf(compositionResult),
                                isPlaying = isSelected.value,
                                restartOnPlay = true,
                                iterations = 1
                            )
                        LottieAnimation(
                            compositionOf(compositionResult),
                            remember(isSelected, progressState) {
                                SplashServiceGetIconClosure1x1x1x2x1(
                                    isSelected,
                                    progressState
                                )
                            },
                            modifier = Modifier
                                .width(x(iconWidth))
                                .height(x(iconHeight))
                        )
                    } else {
                        // Final fallback when there is no usable Tab data and no Lottie asset.
                        VocAsyncImage(
                            model = if (isSelected.value) selectedPainter else normalPainter,
                            colorFilter = null,
                            modifier = Modifier
                                .height(x(iconHeight))
                                .width(x(iconWidth))
                        )
                    }
                }
            }
            Box {
                if (isSelected.value) {
                    // 如果tab选中则记录当前tagId的flag
                    if (responseState.value != null) {
                        // Runs during composition before the badge check below, so a selected tab
                        // compares against the flag it has just recorded; Integer.parseInt throws
                        // if tabId is not numeric.
                        SharedPreferencesTools.setServiceTag(
                            Integer.parseInt(tabId),
                            responseState.value!!.flag
                        )
                    }

                }
                if (responseState.value != null) {
                    // The badge is shown while the tab's flag differs from the one recorded for it
                    if (!TextUtils.isEmpty(responseState.value?.flag) && !responseState.value!!.flag.equals(
                            SharedPreferencesTools.getServiceTag(Integer.parseInt(tabId))
                        )
                    ) {
                        Row {
                            // The Spacer shifts the badge to the right of the icon's start edge.
                            Spacer(
                                modifier = Modifier.width(x(25))
                            )
                            VocText(
                                text = responseState.value!!.flag!!,
                                modifier = Modifier
                                    .background(
                                        Color.Red,
                                        RoundedCornerShape(x(10))
                                    )
                                    .padding(
                                        horizontal = x(4),
                                        vertical = x(2)
                                    ),
                                color = Color.White,
                                fontSize = sp(6)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun invoke() {
        renderIcon()
    }

    companion object {
        @JvmStatic
        fun readProgress(state: LottieAnimationState): Float {
            return progressValue(state)
        }

        @JvmStatic
        fun compositionOf(result: LottieCompositionResult): LottieComposition? {
            return result.value
        }

        @JvmStatic
        fun progressValue(state: LottieAnimationState): Float {
            return state.value
        }
    }
}
