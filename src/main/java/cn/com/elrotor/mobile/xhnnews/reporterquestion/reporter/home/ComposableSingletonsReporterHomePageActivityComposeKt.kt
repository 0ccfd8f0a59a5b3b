/*
 * Holds three fixed composable lambdas for the reporter home page. Only the second one draws
 * anything, and the other two are empty.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.composebase.dimen.x
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import cn.com.elrotor.mobile.xhnnews.R

object ComposableSingletonsReporterHomePageActivityComposeKt {
    val lambda1: @Composable () -> Unit = {}

    /**
     * Draws the ic_reporter_home_bg mipmap, labelled "poster", with size and scaling set by the
     * modifier chain and ContentScale.h.
     */
    val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.ic_reporter_home_bg),
            contentDescription = "poster",
            modifier = Modifier.h().i(x(127)),
            contentScale = ContentScale.h
        )
    }

    val lambda3: @Composable () -> Unit = {}
}
