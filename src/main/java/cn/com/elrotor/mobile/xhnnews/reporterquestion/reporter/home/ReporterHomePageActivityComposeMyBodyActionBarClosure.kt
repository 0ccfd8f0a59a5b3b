/*
 * Draws the custom top bar of the reporter home page as a composable function object, so the page
 * can pass it wherever content over an AnimatedVisibilityScope is expected. A back icon, the
 * reporter's round avatar, the username and a follow-state badge sit in one row, with their data
 * read from the shared detail view model. Clicks go to separate handler objects that are built
 * anew on every composition: the back icon's handler gets the page, and the badge's handler gets
 * the page and the view model.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel

/**
 * Both fields are read on every composition; the page object is never drawn from here and is only
 * handed on to the click handlers.
 */
class ReporterHomePageActivityComposeMyBodyActionBarClosure(
    val model: ReporterHomeDetailViewModel,
    val compose: ReporterHomePageActivityCompose
) : @Composable (AnimatedVisibilityScope) -> Unit {

    /**
     * 自定义ActionBar
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The bar has a fixed height of 41 with an inset of 13 on each side, and the row inside
        // repeats that height so its children centre vertically within the bar.
        Box(
            modifier = Modifier
                .height(41.x)
                .padding(start = 13.x, end = 13.x),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxWidth stretches the row across the padded width, which leaves spare space for
            // the weighted spacer at the end to absorb.
            Row(
                modifier = Modifier
                    .height(41.x)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 退出按钮
                Image(
                    painter = painterResource(R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(23.x)
                        .width(23.x)
                        .align(Alignment.CenterVertically)
                        .clickable(onClick = ReporterHomePageActivityComposeMyBodyActionBarClosure1x1x1x1(compose)),
                    contentScale = ContentScale.Fit
                )
                // 头像
                VocAsyncImage(
                    model = model.avatar,
                    modifier = Modifier
                        .size(21.x)
                        .align(Alignment.CenterVertically)
                        .clip(CircleShape)
                        .align(Alignment.CenterVertically)
                        .border(
                            width = 2.dp, color = Color(0xFFFFFFFF), shape = CircleShape
                        ),
                    drawableResId = R.mipmap.pc_default_head,
                    contentScale = ContentScale.Crop
                )

                // Padding of 10 before the name and 5 after it keeps the name apart from the
                // avatar and from the follow badge.
                VocText(
                    model.username,
                    modifier = Modifier.padding(start = 10.x, end = 5.x),
                    color = Color(0xFF2D2B2B),
                    fontSize = 14.xSp,
                    fontWeight = FontWeight.Medium
                )
                // The badge shows a drawable resource id rather than a remote image, swapped
                // between on and off artwork, and it takes clicks through noAnimateClick instead
                // of clickable as the back icon does.
                VocAsyncImage(
                    model = model.isFavorite.value.let {
                        // If isFavorite.value is true, ic_reporter_focus_on is picked, and if
                        // false, ic_reporter_focus_off, using the value read during this
                        // composition.
                        if (it)
                            R.mipmap.ic_reporter_focus_on
                        else R.mipmap.ic_reporter_focus_off
                    },
                    modifier = Modifier
                        .size(44.x, 17.x)
                        .align(Alignment.CenterVertically)
                        .noAnimateClick(ReporterHomePageActivityComposeMyBodyActionBarClosure1x1x1x2(compose, model))
                )
                // A weight of 1f takes all the width the fixed-size items leave over, so the back
                // icon, avatar, name and badge stay packed against the start edge.
                Spacer(Modifier.weight(1f))
            }
        }
    }


}
