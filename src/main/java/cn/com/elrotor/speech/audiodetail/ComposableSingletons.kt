/*
 * Exposes the internal ThumbLambda slider thumb under a public name, behind the experimental
 * Material3 opt-in that SliderState needs.
 */
package cn.com.elrotor.speech.audiodetail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
val composableLambda: @Composable (SliderState) -> Unit = ThumbLambda
