package cn.com.elrotor.mobile.wxhn.splash.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.splashactivity.SplashViewModel
import cn.com.elrotor.composebase.theme.fontFamily

// Untracked composable lambda instances used by the privacy agreement dialog.
@Suppress("UNCHECKED_CAST")
object PrivacyAgreementComposableSingletons {
    /**
     * Held in an object so the same lambda instance is reused on every recomposition instead of
     * being reallocated at each call site.
     */
    val privacyAgreementContent: @Composable (SplashViewModel) -> Unit = { viewModel ->
        PrivacyAgreementComposable(viewModel)
    }
    /**
     * The int is the group key Compose uses to tell this lambda apart, so it must stay unique. The
     * cast only fixes the type to Function3; Composer and the Int flags are passed in by Compose,
     * not by callers.
     */
    val privacyAgreement: Function3<SplashViewModel, Composer, Int, Unit> =
        composableLambdaInstance(1579207574, false, privacyAgreementContent) as Function3<SplashViewModel, Composer, Int, Unit>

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
    /**
     * Non-tracking instance: the label text and padding are fixed, so there is nothing to read for
     * recomposition.
     */
    val disagreeButtonContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1980027965, false, disagreeText) as Function3<RowScope, Composer, Int, Unit>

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
    /**
     * Keys differ from the disagree label so the two button contents never share a group.
     */
    val agreeButtonContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-834698650, false, agreeText) as Function3<RowScope, Composer, Int, Unit>
}
