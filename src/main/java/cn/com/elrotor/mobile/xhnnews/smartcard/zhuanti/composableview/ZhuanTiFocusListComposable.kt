/*
 * Builds a topic list screen: an optional search bar sits above a shared common list. The view
 * model is fetched from the hosting activity under a fixed key, so one instance outlives
 * recomposition and is shared by every use of that key in the same activity. The search row edits
 * the view model's keyword state, and tapping the search label calls the view model's refresh.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.dimen.x
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.modifierext.clickable
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.newslist.commonlist.CommonListComposable
import cn.com.elrotor.composebase.theme.appFontFamily
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.aichat.CustomEdit
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.pageviewmodel.ZhuanTiAllPageViewModel

/**
 * Draws a rounded input pill and a "搜索" label. The text lives in the caller's keyword state, so
 * the caller can read it with no extra callback.
 */
@Composable
fun SearchRowComposable(
    keyword: MutableState<String>,
    searchOnclic: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 13.x,
                end = 14.x
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the pill fill whatever width the label leaves. The padding comes after
        // background, so it insets the content inside the grey pill rather than outside it.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    color = Color(0xFFF6F6F6),
                    shape = RoundedCornerShape(15.x)
                )
                .padding(
                    start = 11.x,
                    end = 13.x
                )
                .padding(
                    vertical = 7.x
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VocAsyncImage(
                model = R.mipmap.icon_search_gray,
                modifier = Modifier.size(
                    width = 12.x,
                    height = 13.x
                ),
                contentScale = ContentScale.Fit,
            )
            // Each edit is written straight back into keyword, so the field and any reader of that
            // state stay in step on recomposition.
            CustomEdit(
                value = keyword.value,
                onValueChange = { keyword.value = it },
                modifier = Modifier
                    .padding(
                        start = 5.x,
                    )
                    .weight(1f),
                placeholder = "请输入专题名称关键词搜索",
                textStyle = TextStyle(
                    fontSize = 12.xSp,
                    fontFamily = appFontFamily,
                    lineHeight = 17.xSp
                ),
                singleLine = true,
                placeholderColor = Color(0x7F000000),
                autoFocus = false
            )
            // The clear icon shows only while text is present. Tapping it sets the text to empty,
            // so the icon then hides itself on the next recomposition.
            if (keyword.value.isNotEmpty()) {
                VocAsyncImage(
                    model = R.mipmap.ic_zhuanti_search_del,
                    modifier = Modifier
                        .size(
                            width = 12.x,
                            height = 12.x
                        )
                        .clickable { keyword.value = "" },
                    contentScale = ContentScale.Fit,
                )
            }
        }
        VocText(
            text = "搜索",
            modifier = Modifier
                .padding(
                    start = 10.x
                )
                .clickable {
                    // The callback gets no argument, so any search it starts has to take the
                    // current text from the keyword state.
                    searchOnclic()
                },
            color = Color(0xFF000000),
            fontSize = 14.xSp,
            fontFamily = appFontFamily,
            maxLines = 1
        )
    }
}

/**
 * Fills the screen in white and stacks the search row, when enabled, above the common list.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ZhuanTiFocusListComposable(
    showList: Boolean = true
) {
    // This remembered state reaches the view model only if the factory runs. When an instance
    // already exists under the key, the search row uses the view model's own keyword instead.
    val keyword = remember {
        mutableStateOf("")
    }

    // The cast throws if the composition's context is not itself an AppCompatActivity, for example
    // a wrapped context.
    val activity = LocalContext.current as AppCompatActivity
    // The factory ignores modelClass and always builds ZhuanTiAllPageViewModel. It runs only the
    // first time the activity is asked for this key.
    val viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZhuanTiAllPageViewModel(keyword) as T
        }
    }).get(
        "ZhuanTiFocusListComposable",
        ZhuanTiAllPageViewModel::class.java
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top
        ) {

            // 搜索
            if (showList)
                // showList only hides the search bar. The list below is drawn in both cases.
                SearchRowComposable(
                    viewModel.keyword,
                    viewModel::refresh
                )

            //列表
            CommonListComposable(
                viewModel = viewModel as MvvmBaseComposableModel<BaseComposableModel>
            )
        }
    }
}
