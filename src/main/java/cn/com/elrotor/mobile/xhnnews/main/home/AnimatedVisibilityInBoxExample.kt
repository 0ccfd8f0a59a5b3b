/*
 * Demonstrates animating a card over other content in a Box: a remembered flag, flipped by a
 * centered button, drives an AnimatedVisibility anchored at the bottom end. Entry slides the card
 * up by its own height over 400 ms while fading in, and exit reverses that. With a 200dp image and
 * 8dp padding on each side, the card starts 216dp below its resting spot. Box draws its children
 * in call order, so the background text is painted first, the button above it and the card on top
 * of both.
 */
package cn.com.elrotor.mobile.xhnnews.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import cn.com.elrotor.mobile.xhnnews.R

@Composable
fun AnimatedVisibilityInBoxExample() {
    // Starts false, so the card is hidden on first composition; remember keeps the flag across
    // recompositions.
    var visible by remember { mutableStateOf(false) }
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)) {
        // content that needs to appear below the button in the Z order
        Text(
            text = "这里是背景内容",
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(16.dp)
        )
        // Flipping the flag recomposes both this label and the AnimatedVisibility below.
        Button(onClick = { visible = !visible }, modifier = Modifier.align(Alignment.Center)) {
            Text(text = if (visible) "隐藏卡片" else "显示卡片")
        }
        // Use the AnimatedVisibility composable to wrap around the content you want to animate
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomEnd),
            enter = slideInVertically(
                initialOffsetY = { it },
                animationSpec = tween(durationMillis = 400)
            ) + fadeIn(),
            exit = slideOutVertically(
                targetOffsetY = { it },
                animationSpec = tween(durationMillis = 400)
            ) + fadeOut(),
        ) {
            // Content that needs to animate in/out
            Card(
                Modifier
                    .padding(8.dp)) {
                Box {
                    // FillBounds stretches the drawable to the full width and the 200dp height
                    // without keeping its aspect ratio. The null description leaves the image out
                    // of accessibility announcements.
                    Image(
                        painter = painterResource(id = R.drawable.ic_fire_sys),
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                    // Declared after the image, so the label is drawn over the image's bottom-left
                    // corner, inset by the 8dp padding.
                    Text(
                        text = "卡片",
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.BottomStart)
                    )
                }
            }
        }
    }
}
