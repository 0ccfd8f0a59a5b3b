/*
 * Chooses the wrapper for main-page content. The dark flag wins and gives a full-size black box.
 * Otherwise appContent hands the content to the application's renderContent, and with neither flag
 * set a gray box is used.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import cn.com.elrotor.composebase.ComposeBaseApplication

/**
 * main页面默认的box视图
 */
@Composable
fun BoxComposable(appContent: Boolean = true, dark: Boolean = false, content: @Composable () -> Unit){
    if (dark) {
        // Content is pinned to the top centre of a full-size box.
        Box(
            modifier = Modifier.fillMaxSize().fillMaxWidth().background(color = Color.Black),
            contentAlignment = Alignment.TopCenter
        ) {
            content()
        }
    } else if (appContent) {
        // This throws if the application instance has not been set.
        ComposeBaseApplication.instance!!.renderContent{
            content()
        }
    } else {
        Box(
            modifier = Modifier.fillMaxSize().fillMaxWidth().background(color = Color.Gray),
            contentAlignment = Alignment.TopCenter
        ) {
            content()
        }
    }

}
