/*
 * Registers, through AutoService, a news-list renderer for DefaultModuleComposableModel items and
 * defines the composable it draws. That composable shows a fixed-height card: a background image
 * sits behind a column of prompt text saying this feature needs the latest app version. Tapping
 * anywhere in that column asks the file-level UpdateAppService to check for an update. A thin
 * full-width strip is drawn below the card.
 */
package com.evnedor.wxhn.newslist.home.views.defaultmodule

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.google.auto.service.AutoService
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.basicdata.appconfig.AppConfigInstance
import cn.com.elrotor.mobile.common.preferencefile.SharedPreferencesTools
import cn.com.elrotor.mobile.common.services.UpdateAppService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R

/**
 * AutoService lists this class in META-INF/services under INewsListComposableService so a
 * ServiceLoader can create it; type is the model's fully qualified class name.
 */
@AutoService(INewsListComposableService::class)
class DefaultModuleComposable : INewsListComposableService<DefaultModuleComposableModel> {
    override val type: String
        get() = DefaultModuleComposableModel::class.java.name
    override val itemComposable: @Composable (item: DefaultModuleComposableModel) -> Unit =
        { item -> DefaultModuleComposable(item) }
    override val backgroundColor: Color = Color.Unspecified
    val enabled: Boolean
        get() = false
    fun onItemClick(item: DefaultModuleComposableModel) {
    }
}

/**
 * Top-level property, so it is loaded once when this file's members are first used and is shared
 * by every card drawn here.
 */
val updateAppService: UpdateAppService? = VocServiceLoader.load(UpdateAppService::class.java)

@Composable
fun DefaultModuleComposable(viewModel: DefaultModuleComposableModel) {
    // The click handler casts this context to Activity, which throws ClassCastException unless the
    // composable is hosted in an Activity; checkUpdate also gets the configured update URL, the
    // stored auto-update preference, true and false.
    val context = LocalContext.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Width and height come from this modifier alone: the image below uses matchParentSize, so
        // it takes the Box's size rather than setting it.
        Box(
            Modifier
                .fillMaxWidth()
                .height(115.x)
        ) {
            // FillBounds stretches the picture to exactly the card's box, ignoring its aspect
            // ratio.
            VocAsyncImage(
                R.mipmap.default_module_background,
                "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillBounds
            )

            // Tapping the prompt starts the app update check
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(115.x)
                    .padding(start = 13.x, top = 9.x)
                    .clickable(
                        onClick = {
                            updateAppService!!.checkUpdate(
                                context as Activity,
                                AppConfigInstance.getUpdateUrl(), SharedPreferencesTools.isAutoUpdate(), true, false
                            )
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Caption "friendly reminder" at 10.sp, the same size as the button label.
                VocText(
                    "温馨提示",
                    fontSize = 10.sp,
                    color = Color(0xFFA4A5A8),
                )
                // Bold 15.sp "this feature", the largest text in the card, placed 10.x below the
                // caption.
                VocText(
                    "此功能",
                    modifier = Modifier.padding(top = 10.x),
                    color = Color(0xFF131516),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )

                // "needs upgrading to the latest version" completes the sentence begun on the line
                // above.
                VocText(
                    "需升级到最新版本",
                    modifier = Modifier.padding(top = 5.x),
                    color = Color(0xFF2E2F32),
                    fontSize = 14.sp
                )
                // The column is top-arranged, so after this gap and the label, the rest of the
                // 115.x height stays empty.
                Spacer(modifier = Modifier.height(10.x))
                // Background comes before padding, so the rounded fill extends 7.x to each side
                // and 2.x above and below the text; taps are handled by the enclosing column.
                VocText(
                    "立即升级",
                    modifier = Modifier
                        .background(
                            color = Color(0xFFFF736A),
                            shape = RoundedCornerShape(3.x)
                        )
                        .padding(horizontal = 7.x, vertical = 2.x),
                    fontSize = 10.sp,
                    color = Color.White,
                )
            }
        }

        // A 3.x-tall strip with its own background color, drawn under the card.
        Spacer(
            modifier = Modifier
                .height(3.x)
                .fillMaxWidth()
                .background(color = Color(0xFFF9FAF9))
        )
    }

}
