/*
 * Draws one city header row of the news list, 48 units tall. From left to right it shows a
 * location pin, the bold city title, a grey label with a small arrow, and a remote icon aligned to
 * the right. A hairline divider can appear below the row. Tapping the row opens the news channel
 * given by classId and title, while tapping the grey label opens a web page built from adviceId
 * and title instead.
 */
package com.evnedor.wxhn.newslist.home.views.city

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.get1PxDp
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.xhnnews.INewsService
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import com.evnedor.wxhn.newslist.R

@Composable
fun CityScreen(viewModel: CityViewModel) {
    // The Column's clickable covers the whole row, and the label's own clickable takes taps that
    // land on the label, so those open the web page rather than the channel.
    Column(
        Modifier
            .fillMaxWidth()
            .height(x(48))
            .clickable {
                // The service is looked up again on every tap; if load returns null, the ?. call
                // skips openChannel and the tap does nothing.
                val service = VocServiceLoader.load(INewsService::class.java)
                service?.openChannel(channelId = viewModel.classId, channelName = viewModel.title)
            }
    ) {
        // weight(1f) gives the Row whatever height the divider leaves, so with the line shown the
        // Row is 48 units minus the divider's height.
        Row(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = x(13))
        ) {
            VocAsyncImage(
                model = R.drawable.ic_city_location,
                null,
                modifier = Modifier.size(width = x(10), height = x(14))
                    .align(Alignment.CenterVertically)
            )
            VocText(
                text = viewModel.title, modifier = Modifier
                    .padding(start = x(5))
                    .align(Alignment.CenterVertically),
                color = Color.Black,
                fontSize = sp(15),
                fontWeight = FontWeight.Bold
            )
            // The label text is a fixed literal, not read from the view model, and its URL carries
            // adviceId and title exactly as they are stored.
            VocText(
                text = "本地精选",
                modifier = Modifier.padding(start = x(5))
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // Opens the city selection page for the current city
                        SPIInstance.umengService.openUrl(
                            ComposeBaseApplication.instance,
                            "https://h5.citynews.example/service/#/pages/rmt/citySelection?adviceid=${viewModel.adviceId}&cityName=${viewModel.title}"
                        )
                    },
                color = Color(0xFF666666),
                fontSize = sp(12)
            )
            Spacer(Modifier.width(x(3)))
            VocAsyncImage(
                model = R.mipmap.icon_city_arrow,
                null,
                modifier = Modifier.size(width = x(3), height = x(10))
                    .align(Alignment.CenterVertically)
            )
            // This weighted Spacer takes all spare width and pushes the icon to the right edge;
            // the icon keeps its natural width at a height of 38 units.
            Spacer(modifier = Modifier.weight(1f))
            VocAsyncImage(
                viewModel.iconUrl,
                null,
                modifier = Modifier.wrapContentWidth()
                    .height(x(38)).align(Alignment.CenterVertically)
            )
        }
        // Modifier order matters here: padding comes before background, so the grey line is inset
        // 10 units from each side while its height is get1PxDp() in dp.
        if (viewModel.isShowBottomLine) {
            Spacer(
                modifier = Modifier.height(get1PxDp().dp)
                    .fillMaxWidth()
                    .padding(horizontal = x(10))
                    .background(Color(0xFFEEEEEE))
            )
        }
    }
}
