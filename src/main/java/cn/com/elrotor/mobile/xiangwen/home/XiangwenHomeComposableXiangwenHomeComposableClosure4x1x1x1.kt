/*
 * Builds the home page header as a lambda to be run inside a ColumnScope. It lays out, top to
 * bottom, a top gap, a row with the logo on the left and a complaint image on the right, another
 * gap, and then a grid pager when the view model's dataList has a second entry. Tapping either
 * image starts XiangWenComplaintTypeActivity through the context that was captured when the lambda
 * was created.
 */
package cn.com.elrotor.mobile.xiangwen.home

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.xiangwen.R
import cn.com.elrotor.mobile.xiangwen.complaint.XiangWenComplaintTypeActivity
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridPagerComposable
import cn.com.elrotor.mobile.xiangwen.home.views.gridviewpager.GridViewPagerViewModel

/**
 * 首页header视图（包括logo区域）
 */
fun XiangwenHomeComposableXiangwenHomeComposableClosure4x1x1x1(viewModel: XiangWenHomeViewModel, context: Context): @Composable ColumnScope.() -> Unit = {
    run {
        run {
            // model is the same object as viewModel. The body below reads only its dataList.
            viewModel.let { model ->
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(
                        modifier = Modifier
                            .height(13.x)
                    )//距离顶部附近
                    Row(
                        modifier = Modifier.padding(horizontal = 13.x), horizontalArrangement = Arrangement.Start
                    ) {
                        // ContentScale.FillBounds stretches the logo to exactly 147 by 27 without
                        // keeping its aspect ratio. The row centres it vertically against the
                        // right-hand image.
                        Image(painter = painterResource(id = R.mipmap.xiangwen_new_logo),
                            contentDescription = "poster",
                            modifier = Modifier
                                .width(147.x)
                                .height(27.x)
                                .clickable {
                                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when
                                    // the passed context is not an Activity, such as an
                                    // application context.
                                    context.startActivity(
                                        Intent(
                                            context,
                                            XiangWenComplaintTypeActivity::class.java
                                        ).addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    )

                                }
                                .align(Alignment.CenterVertically),
                            contentScale = ContentScale.FillBounds
                        )

                        // In the row, weight(1f) takes all the width left after the two fixed-size
                        // images. This pushes the next image against the right edge.
                        Spacer(modifier = Modifier.weight(1.0f))//撑开距离
                        // 右侧图片
                        Image(painter = painterResource(id = R.mipmap.i_want_complaint),
                            contentDescription = "poster",
                            modifier = Modifier
                                .width(73.x)
                                .height(21.x)
                                .clickable {
                                    // Opens the same complaint type screen as the logo, with the
                                    // same flag, so both images lead to one destination.
                                    context.startActivity(
                                        Intent(
                                            context,
                                            XiangWenComplaintTypeActivity::class.java
                                        ).addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                        )
                                    )
                                }
                                .align(Alignment.CenterVertically),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                    Spacer(modifier = Modifier.height(13.x))

                    // The size check guards get(1), which needs at least two entries. With zero or
                    // one entry, the header ends after the spacer above. With two or more, element
                    // 1 must be a GridViewPagerViewModel for the cast to succeed; the entries at
                    // other indices are never read here.
                    if (model.dataList.size > 1) {
                        //调用自定义GridPagerComposable view
                        GridPagerComposable(viewModel = model.dataList.get(1) as GridViewPagerViewModel)
                    }
                }
            }
        }
    }
}
