/*
 * Picks what to draw from the ViewStatus held in the passed state: a placeholder while loading, a
 * tap-to-refresh area when there is no data or a refresh failed, and the caller's content
 * otherwise. Because state.value is read during composition, writing a new status to that state
 * from outside recomposes Tips and switches the branch. Tips itself never writes the state.
 * refresh is called only from taps in the default empty view and the refresh-error view, and
 * errorMessage is read only for LOAD_MORE_FAILED. Any status not matched below falls into the
 * empty else branch and draws nothing.
 */
package cn.com.elrotor.composebase.tips

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.mvvm.composablemodel.ViewStatus
import cn.com.elrotor.composebase.splashactivity.utils.DelayComposable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * 加载中，加载出错，加载空白的UI
 * state 需要传入一个 mutableStateOf 类型的ViewStatus
 * showSkeleton 是否使用骨架图
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Tips(
    state: MutableState<ViewStatus>,
    refresh: () -> Unit,
    errorMessage: () -> String,
    showSkeleton: Boolean = false,
    alignBottom: Boolean = false,
    emptyContent: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The context is read here, in composable scope, because composition locals cannot be read
    // inside the click lambda of the refresh-error branch, which runs outside composition.
    val context = LocalContext.current
    // Reading state.value here subscribes this composable, so every later assignment to the state
    // reruns the when and can swap the whole subtree.
    when (state.value) {
        ViewStatus.LOADING -> {
            if (showSkeleton) {
                // Every placeholder shape uses this one grey, so changing the skeleton colour
                // needs only this value.
                val bgColor = Color(0xFFF2F2F2)
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A full-width grey block sits at the top, above the placeholder rows.
                    Spacer(
                        modifier = Modifier
                            .height(180.x)
                            .fillMaxWidth()
                            .background(bgColor)
                    )
                    // Ten rows are drawn no matter how many items will later load, so the skeleton
                    // has the same shape every time.
                    for (i in 1..10) {
                        Row(
                            modifier = Modifier
                                .height(100.x)
                                .fillMaxWidth()
                                .padding(13.x, 0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives this column the width left over after the fixed
                            // 10.x gap and the 96.x block on the right. It holds a full-width bar,
                            // a half-width bar and a line of three short bars.
                            Column(
                                modifier = Modifier
                                    .height(73.x)
                                    .weight(1f)
                            ) {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(16.x)
                                        .background(bgColor)
                                )
                                // Spacers without a background are transparent gaps. Only those
                                // with background(bgColor) show up as grey shapes.
                                Spacer(modifier = Modifier.fillMaxWidth().height(5.x))
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth(0.5f)
                                        .height(16.x)
                                        .background(bgColor)
                                )
                                Spacer(modifier = Modifier.fillMaxWidth().height(21.x))
                                // fillMaxSize lets this row take the height that remains in the
                                // 73.x column below the two bars and their gaps, and the three
                                // short bars are centred vertically in it.
                                Row(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Spacer(modifier = Modifier
                                        .width(40.x)
                                        .height(12.x)
                                        .background(bgColor))
                                    Spacer(modifier = Modifier.width(5.x).height(12.x))
                                    Spacer(modifier = Modifier
                                        .width(20.x)
                                        .height(12.x)
                                        .background(bgColor))
                                    Spacer(modifier = Modifier.width(5.x).height(12.x))
                                    Spacer(modifier = Modifier
                                        .width(30.x)
                                        .height(12.x)
                                        .background(bgColor))
                                }
                            }
                            // A fixed transparent gap separates the text-like bars from the square
                            // block on the right.
                            Spacer(
                                modifier = Modifier
                                    .width(10.x)
                                    .height(73.x),
                            )
                            Spacer(
                                modifier = Modifier
                                    .width(96.x)
                                    .height(73.x)
                                    .background(bgColor)
                            )

                        }
                    }
                }

            } else {
                // fillMaxWidth together with fillMaxHeight fills the same area as fillMaxSize,
                // with the animation placed at the top centre.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The composition is loaded from the app's assets, and image references inside
                    // it are resolved from the images folder there. The remembered result is kept
                    // across recompositions while this branch stays in composition.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.Asset("xhn_loading.json"),
                        imageAssetsFolder = "images"
                    )
                    // With Int.MAX_VALUE iterations, the animation keeps repeating for as long as
                    // the status stays LOADING.
                    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)
                    LottieAnimation(composition, progress)
                }
            }

        }
        ViewStatus.EMPTY -> {
            // When the caller supplies emptyContent, it replaces the whole default view, so
            // refresh and alignBottom are not used in this case.
            if (emptyContent == null) {
                // This uses a LazyColumn with a single item instead of a plain Box. The
                // nested-scroll interop connection passes scroll events on to an enclosing Android
                // View parent.
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .fillMaxSize(),
                    verticalArrangement = if (alignBottom) Arrangement.Bottom else Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        // fillParentMaxSize makes the single item as large as the list viewport,
                        // so the whole area is tappable and the text is centred in it.
                        Box(
                            modifier = Modifier
                                .fillParentMaxSize()
                                .clickable { refresh() },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "暂无数据")
                        }
                    }
                }
            } else {
                emptyContent()
            }

        }

        ViewStatus.SHOW_CONTENT -> {
            DelayComposable {
                content()
            }
        }
        // NO_MORE_DATA and LOAD_MORE_FAILED keep showing the same wrapped content as SHOW_CONTENT
        // and only add a toast.
        ViewStatus.NO_MORE_DATA -> {
            DelayComposable {
                content()
            }
            // This Toast is shown from an effect, so it fires once each time the state becomes
            // NO_MORE_DATA.
            LaunchedEffect(Unit) {
                // The application instance is used as the Toast context here instead of the
                // context read from LocalContext.
                Toast.makeText(ComposeBaseApplication.instance, "没有更多了", Toast.LENGTH_LONG).show()
            }
        }

        ViewStatus.REFRESH_ERROR -> {
            // This has the same layout as the default empty view, but a tap first shows a short
            // toast with the on-screen text and then calls refresh.
            LazyColumn(
                modifier = Modifier
                    .nestedScroll(rememberNestedScrollInteropConnection())
                    .fillMaxSize(),
                verticalArrangement = if (alignBottom) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxSize()
                            .clickable {
                                Toast.makeText(context, "加载失败，点击重试", Toast.LENGTH_SHORT).show()
                                refresh()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = "加载失败，点击重试")
                    }
                }
            }
        }
        ViewStatus.LOAD_MORE_FAILED -> {
            DelayComposable {
                content()
            }
            // As with NO_MORE_DATA, this runs once each time the state becomes LOAD_MORE_FAILED,
            // and errorMessage() is called then.
            LaunchedEffect(Unit) {
                Toast.makeText(ComposeBaseApplication.instance, errorMessage(), Toast.LENGTH_LONG)
                    .show()
            }
        }
        else -> {
        }
    }
}
