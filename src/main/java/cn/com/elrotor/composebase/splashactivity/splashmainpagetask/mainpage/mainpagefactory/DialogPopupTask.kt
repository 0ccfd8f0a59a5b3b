/*
 * Subclasses draw their dialog in Content and read the passed visibility State there.
 */
package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * 处理主页中的 Dialog 弹窗
 */
abstract class DialogPopupTask {

    @Composable
    abstract fun Content(isVisible: State<Boolean>)

}
