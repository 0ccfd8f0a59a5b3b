package cn.com.elrotor.composebase.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily

/**
 * App 字体
 */
val fontFamily: FontFamily = FontFamily.Default

@Composable
fun XhnTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        content = content
    )
}

/**
 * 页面主题容器
 */
@Composable
fun ThemeSwitchContainer(content: @Composable () -> Unit) {
    XhnTheme(content = content)
}

/** 同 fontFamily / XhnTheme（调用方的写法） */
val appFontFamily: FontFamily
    get() = fontFamily

val PingFang: FontFamily
    get() = fontFamily

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    XhnTheme(content = content)
}
