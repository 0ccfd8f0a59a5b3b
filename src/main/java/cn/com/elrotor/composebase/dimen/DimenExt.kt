/*
 * Gives many alias spellings for design-size scaling: every Int property or function here except
 * get1Px and getDimen forwards to x(Int) for Dp or to sp(Int) for TextUnit, so all of these
 * aliases produce the same value for the same number.
 */
package cn.com.elrotor.composebase.dimen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * 设计稿（320*480）尺寸的写法：13.x、15.xSp 等
 */
val Int.x: Dp
    @Composable get() = x(this)

val Int.mdp: Dp
    @Composable get() = x(this)

val Int.sp: TextUnit
    @Composable get() = sp(this)

val Int.xSp: TextUnit
    @Composable get() = sp(this)

/**
 * 1 个尺寸单位（dp）对应的像素数
 */
@Composable
fun get1Px(): Float = LocalDensity.current.density

@Composable
fun getDimen(value: Int): Dp = value.dp

/**
 * 同 x / sp（设计稿尺寸按屏宽换算），调用方写作 13.scaledDp、13.dimenDp、13.dp()、14.scaledSp 等
 */
val Int.scaledDp: Dp
    @Composable get() = x(this)

val Int.dp: Dp
    @Composable get() = x(this)

val Int.dimenDp: Dp
    @Composable get() = x(this)

val Int.adaptiveDp: Dp
    @Composable get() = x(this)

val Int.scaledSp: TextUnit
    @Composable get() = sp(this)

val Int.dimenSp: TextUnit
    @Composable get() = sp(this)

val Int.adaptiveSp: TextUnit
    @Composable get() = sp(this)

@Composable
fun Int.dp(): Dp = x(this)

@Composable
fun Int.scaledDp(): Dp = x(this)

@Composable
fun Int.dimenDp(): Dp = x(this)

/**
 * The JVM name is changed because the extension Int.dimenDp() also compiles to a static
 * dimenDp(int) in this file's class, and the two signatures would clash.
 */
@Composable
@JvmName("dimenDpOf")
fun dimenDp(value: Int): Dp = x(value)

@Composable
fun Int.scaledSp(): TextUnit = sp(this)

@Composable
fun dimen(value: Int): Dp = x(value)
