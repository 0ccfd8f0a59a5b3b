package com.evnedor.wxhn.newslist.home.views.functionmenu

import androidx.annotation.Keep
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import com.evnedor.wxhn.newslist.R
import com.google.auto.service.AutoService

@Keep
@AutoService(INewsListComposableService::class)
class FunctionMenuComposable() : INewsListComposableService<FunctionMenuViewModel> {
    /**
     * Each list item of this type is drawn by the composable function below.
     */
    override val itemComposable: @Composable (FunctionMenuViewModel) -> Unit = { item ->
        FunctionMenuComposable(item)
    }
    override val backgroundColor: Color = Color.White

    override fun getIsLifecycleAware(): Boolean = false

    /**
     * The type string is the view model's class name, so items are matched to this service by that
     * class.
     */
    override fun getType(): String {
        return FunctionMenuViewModel::class.java.name
    }

    override fun onItemClicked(model: FunctionMenuViewModel) {

    }
}

@Composable
fun FunctionMenuComposable(viewModel: FunctionMenuViewModel) {
    Box(modifier = Modifier.background(colorResource((R.color.white)))) {
        LazyRow(
            content = {
                viewModel.list.forEach { menu ->
                    items(1) {
                        Image(
                            modifier = Modifier.padding(1.dp, 8.dp, 1.dp, 8.dp).width((85.5).dp).clickable {
                                var eventName = "首页-功能跳转点击-"+menu.name
                                // On channels whose name contains "ningxia" the event name comes
                                // from the menu itself instead of the built string.
                                if (BuildConfig.Channel?.contains("ningxia")==true){
                                    eventName = menu.eventname
                                }
                                BuryPointUtil.refreshClickBury(menu.name,eventName)
                            },
                            painter = painterResource(
                                checkImageResource(
                                    menu.resource_id.name, LocalContext.current
                                )
                            ),
                            contentDescription =menu.title
                        )
                    }
                }
            },
            modifier = Modifier.padding(10.dp, 0.dp, 10.dp, 0.dp)
        )
    }
}
