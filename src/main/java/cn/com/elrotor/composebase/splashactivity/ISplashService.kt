/*
 * Lists what a splash service must provide: a dialog built from JSON text and a title, hiding the
 * splash, a tab label, icon composables and the dialog popup tasks.
 */
package cn.com.elrotor.composebase.splashactivity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.mainpagefactory.DialogPopupTask

interface ISplashService {
    fun showDialog(context: Context?, json: String?, title: String?)

    /**
     * 隐藏splash
     */
    fun hideSplash(context: Context?)
    @Composable
    fun renderTab(isSelected: Boolean, linkTitle: String)

    /**
     * Returns a composable lambda instead of drawing the icon itself. The size defaults to 22 by
     * 22, and the Lottie source defaults to null.
     */
    fun getIcon( isSelected: MutableState<Boolean> ,id: String,
                 selectedResourceId: Any?,
                 unselectedResourceId: Any,
                 selectedLottie: String? = null,
                 iconWidth: Int = 22,
                 iconHeight: Int = 22): @Composable() () -> Unit

    fun getDialogPopupTasks(): List<DialogPopupTask>
}
