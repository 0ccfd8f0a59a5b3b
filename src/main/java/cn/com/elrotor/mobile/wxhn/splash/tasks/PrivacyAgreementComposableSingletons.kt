/*
 * Holds the composable lambdas for the privacy agreement dialog: one renders the agreement body
 * for a SplashViewModel, and two are RowScope button labels. Both labels use 15.sp and the shared
 * fontFamily, and differ only in their text and horizontal padding (17.x versus 12.x). As object
 * properties, each lambda is created once and then reused.
 */
package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.composebase.theme.fontFamily

// Composable lambdas used by the privacy agreement dialog.
object PrivacyAgreementComposableSingletons {
    /**
     * Passes the view model unchanged to PrivacyAgreementComposable, so the content can be handed
     * around as a value; it adds no layout of its own.
     */
    val privacyAgreementContent: @Composable (SplashViewModel) -> Unit = { viewModel ->
        PrivacyAgreementComposable(viewModel)
    }

    // Label of the "disagree" button
    val disagreeText: @Composable RowScope.() -> Unit = {
        VocText(
            text = "不同意",
            modifier = Modifier.padding(
                horizontal = 17.x,
                vertical = 0.x
            ),
            fontSize = 15.sp,
            fontFamily = fontFamily
        )
    }

    // Label of the "agree" button
    val agreeText: @Composable RowScope.() -> Unit = {
        VocText(
            text = "同意",
            modifier = Modifier.padding(
                horizontal = 12.x,
                vertical = 0.x
            ),
            fontSize = 15.sp,
            fontFamily = fontFamily
        )
    }
}
