/*
 * A splash step shows its content only while the shared SplashViewModel's current index points at
 * a task whose getIndex matches its own.
 */
package cn.com.elrotor.composebase.splashactivity

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

interface ISplashComposableTask
{
    fun getIndex(): Int
    fun isSkipped(): Boolean {
        return false
    }
    fun getContent(): @Composable SplashViewModel.() -> Unit

    @Composable
    fun splashComposableItem(skipped: Boolean) {
        val splashViewModel = viewModel<SplashViewModel>()
        // Only the task at the current task index renders its content
        if(splashViewModel.composableTaskList[splashViewModel.getTaskIndex().value].getIndex() == getIndex()) {
            // The content runs with the view model as receiver, so the block can call its members
            // directly.
            getContent()(splashViewModel)
        }
    }
}
