/*
 * Shows a reporter's profile page: the activity reads "reporter_id" from its intent in
 * beforeContent and lazily builds a ReporterHomeViewModel with it, so that id has to be set before
 * viewModel is first read. ReporterDetailView draws nothing until viewModel.dataList has an
 * element; it then casts the first one to ReporterHomeDetailViewModel, whose fields feed the
 * header card, the tabs, the pager and the bottom bar. Composition state is shared through
 * pagerState, the listStates map that pager pages fill, and the isShowTopActionBar flag, which the
 * scroll container sets and myBodyActionBar reads. Following goes through reporterFocus on
 * GlobalScope. Sharing goes through sharePoster, which builds a poster View on an io thread and
 * fills and shares it on the main thread.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.parentpriorscrollcolumn.ParentPriorScrollColumn
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.utils.tablayout.XhnTabRow
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.utils.CommonTools
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.common.x5webview.utils.LongPicUtil
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.home.model.ReporterHomeViewModel
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select.SelectReporterActivity
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterHomeDetailViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * @Description 记者、作者的个人主页 （记者信息，提问，作品集，问答）
 */
class ReporterHomePageActivityCompose : BaseComposeActivity() {

    /**
     * Built on first read, so a read before beforeContent hands "" to the model. ViewModelProvider
     * keeps the created model in the activity's store, so after a configuration change the factory
     * is not called again and the first id stays.
     */
    val viewModel: ReporterHomeViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // create ignores modelClass and returns a ReporterHomeViewModel for any request, so
            // the cast is unchecked; it holds only because the provider is asked for
            // ReporterHomeViewModel below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ReporterHomeViewModel(reporterId) as T
            }
        })[ReporterHomeViewModel::class.java]
    }

    /**
     * Stays "" when the intent carries no "reporter_id" extra.
     */
    internal var reporterId = ""

    override fun beforeContent() {
        // A missing extra gives null from getStringExtra, which the elvis turns into "".
        reporterId = intent.getStringExtra("reporter_id") ?: ""
    }

    @Composable
    override fun Body() {
        // Body hands an empty lambda as content; what the page shows comes from
        // ReporterDetailView's own layout.
        ReporterDetailView {

        }
    }

    @Composable
    override fun ComposableContent() {
        ImmerseComposable(false, true, R.color.white) {
            // The Box stacks ActionBar over Body; ActionBar draws nothing here, and the back
            // button and the compact bar live inside the scrolling content instead.
            Box {
                Body()
                ActionBar()
            }
        }
    }

    @Composable
    override fun ActionBar() {
    }

    /**
     * Draws the whole page from the first element of viewModel.dataList: a scrolling header with
     * the profile card, a tab row and pager beneath it, and a fixed bottom bar.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ReporterDetailView(
        content: @Composable () -> Unit,
    ) {

        // Set through the scroll container's onStatusBarColorChange callback and read by
        // myBodyActionBar, which shows the compact bar while it is true.
        var isShowTopActionBar = remember { mutableStateOf(false) }
        // Despite its name, this flag only decides whether the description shows all of its lines
        // (true) or at most two (false); tapping the description flips it.
        var isTabRowVisible = remember { mutableStateOf(false) }
        // The page count is fixed at 2 whatever titles holds. When only one tab is shown, the pager's
        // userScrollEnabled turns swiping off, which keeps the pager on page 0.
        val pagerState = rememberPagerState(0, 0f) {
            2
        }
        val activity = LocalContext.current as Activity

        if (!viewModel.dataList.isNullOrEmpty()) {
            // The cast throws ClassCastException if the first element is of another type; the same
            // cast is repeated in myActionBar and in the share click.
            val reporterDetailData = viewModel.dataList[0] as ReporterHomeDetailViewModel
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                val context = LocalContext.current
                // This map is not remembered, so a new one is built each time this block
                // recomposes. It refills as pager pages register their list state in HorizontalPager below.
                // Until the current page has composed, a lookup returns null.
                val listStates = HashMap<Int, LazyListState>()
                // Coroutine scope of this composition, handed to the tab closure together with the
                // titles and the pager state.
                val scope = rememberCoroutineScope()
                // The scrolling area takes 90% of the height. The bottom button bar below
                // takes the remaining 10% through weight(1f).
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.9f)
                        .background(Color.Transparent)
                ) {
                    // The first lambda gives the scroll container the list of the page now shown,
                    // or a new empty LazyListState while that page has not registered one. The
                    // status-bar callback is remembered, so the same lambda instance is passed on
                    // each recomposition.
                    ParentPriorScrollColumn(
                        { listStates[pagerState.currentPage] ?: LazyListState() },
                        { },
                        onStatusBarColorChange = remember { { isShow: Boolean -> isShowTopActionBar.value = isShow } },
                        header = {
                            myActionBar()
                            Row(Modifier.background(Color.Transparent)) {
                                Spacer(Modifier.width(0.x))
                                Box(Modifier.weight(1f)) {
                                    // Inside the Box this white rounded strip is drawn first and
                                    // the profile Column on top of it; with its 10-unit top
                                    // padding and 11-unit corners it gives the card rounded upper
                                    // corners behind the avatar row.
                                    Spacer(
                                        Modifier
                                            .padding(top = 10.x)
                                            .height(40.x)
                                            .fillMaxWidth()
                                            .clip(RoundedCornerShape(11.x))
                                            .background(Color.White)
                                    )
                                    Column {
                                        Row(
                                            Modifier.padding(horizontal = 20.x),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Avatar: 60 by 60, cropped to a circle with a 2dp
                                            // white ring, with R.mipmap.pc_default_head passed as
                                            // drawableResId.
                                            VocAsyncImage(
                                                model = reporterDetailData.avatar,
                                                modifier = Modifier
                                                    .width(60.x)
                                                    .height(60.x)
                                                    .clip(CircleShape)
                                                    .align(Alignment.CenterVertically)
                                                    .border(2.dp, Color(0xFFFFFFFF), CircleShape),
                                                contentScale = ContentScale.Crop,
                                                drawableResId = R.mipmap.pc_default_head,
                                            )
                                            Column(Modifier.padding(start = 8.x, top = 8.x)) {
                                                VocText(
                                                    text = reporterDetailData.username,
                                                    color = Color(0xFF2D2B2B),
                                                    fontSize = 20.xSp,
                                                    fontWeight = FontWeight.Bold,
                                                    lineHeight = 24.xSp,
                                                )
                                                Spacer(Modifier.height(3.x))
                                                // The area badge is left out when area_name is
                                                // empty, so the name then stands alone above the
                                                // 3-unit spacer.
                                                if (reporterDetailData.area_name.isNotEmpty()) {
                                                    VocText(
                                                        text = reporterDetailData.area_name,
                                                        modifier = Modifier
                                                            .height(15.x)
                                                            .background(
                                                                Color(0xFFDBEEFF),
                                                                RoundedCornerShape(2.x)
                                                            )
                                                            .padding(horizontal = 6.x)
                                                            .wrapContentSize(Alignment.Center),
                                                        color = Color(0xFF4B71A3),
                                                        fontSize = 9.xSp,
                                                    )
                                                }
                                            }
                                            // Takes the free width of the row, which pushes the
                                            // follow image to the row's right end.
                                            Spacer(Modifier.weight(1f))
                                            // isFavorite is read as state, so when reporterFocus
                                            // changes it, the image swaps between the off and on
                                            // icons in place.
                                            Image(
                                                painter = painterResource(
                                                    if (!reporterDetailData.isFavorite.value) R.mipmap.ic_reporter_home_focus_off
                                                    else R.mipmap.ic_reporter_home_focus_on
                                                ),
                                                contentDescription = "poster",
                                                modifier = Modifier
                                                    .padding(top = 8.x)
                                                    .width(53.x)
                                                    .height(20.x)
                                                    .noAnimateClick {
                                                        reporterFocus(reporterDetailData)
                                                    },
                                                contentScale = ContentScale.FillBounds,
                                            )
                                        }
                                        Column(
                                            Modifier
                                                .background(Color.White)
                                                .padding(horizontal = 20.x)
                                                .padding(top = 6.x, bottom = 4.x)
                                        ) {
                                            // With an empty description the whole block is
                                            // omitted, including its click target.
                                            if (reporterDetailData.description.isNotEmpty()) {
                                                Surface(
                                                    shape = MaterialTheme.shapes.medium,
                                                    color = Color.Transparent,
                                                    shadowElevation = 0.dp,
                                                ) {
                                                    VocText(
                                                        text = reporterDetailData.description,
                                                        modifier = Modifier.clickable {
                                                            // Flips between two lines and unlimited lines;
                                                            // maxLines below reads the same flag.
                                                            isTabRowVisible.value = !isTabRowVisible.value
                                                        },
                                                        maxLines = if (isTabRowVisible.value) Int.MAX_VALUE else 2,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                Spacer(Modifier.width(0.x))
                            }
                        },
                        content = {
                            Column(
                                Modifier
                                    .fillMaxSize()
                                    .padding(5.x)
                                    .background(Color.Transparent)
                            ) {
                                myBodyActionBar(isShowTopActionBar, reporterDetailData)
                                // Only the exact string "0" gives the single answers tab; any
                                // other value, such as "" or "2", gives two tabs. The pager
                                // enables swiping only for "1", so with "2" both tabs appear but
                                // the pager cannot be swiped.
                                val titles = if ("0" == reporterDetailData.isShowNews.value) listOf("TA的问答")
                                else listOf("作品集", "TA的问答")
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .background(Color.White)
                                        .padding(bottom = 5.x)
                                ) {
                                    Spacer(Modifier.width(56.x))
                                    // The selected tab follows pagerState.currentPage; with the
                                    // single-title list, page 0 marks "TA的问答". The indicator and
                                    // the tabs come from the closure classes that receive
                                    // pagerState, titles and scope.
                                    XhnTabRow(
                                        selectedTabIndex = pagerState.currentPage,
                                        modifier = Modifier
                                            .height(26.x)
                                            .weight(1f),
                                        containerColor = Color.White,
                                        indicator = { tabPositions ->
                                            ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x1(pagerState)(tabPositions)
                                        },
                                        divider = { },
                                        tabs = {
                                            ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x1x2(titles, pagerState, scope)()
                                        },
                                    )
                                    Spacer(Modifier.width(56.x))
                                }
                                // Grey band, 5 units high, between the tab row and the pager.
                                Spacer(
                                    Modifier
                                        .background(Color(0xFFF4F4F4))
                                        .fillMaxWidth()
                                        .height(5.x)
                                )
                                // weight(1f) gives the pager the height that is left in the
                                // content Column under the compact bar and the tabs.
                                HorizontalPager(
                                    state = pagerState,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1f),
                                    userScrollEnabled = "1" == reporterDetailData.isShowNews.value,
                                ) { page ->
                                    // the page of the tab's title (works, answered questions); it registers the
                                    // page's list state, so the header lambda above finds the current list
                                    ReporterHomePageActivityComposeReporterDetailViewClosure1x1x5x1x1x2(listStates, titles, this@ReporterHomePageActivityCompose)(this, page)
                                }
                            }
                        },
                    )
                }
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(Color.Transparent)
                ) {
                    // Half-dp grey line that separates the bottom bar from the scrolling area.
                    Spacer(
                        Modifier
                            .fillMaxWidth(1f)
                            .height(0.5.dp)
                            .background(Color(0xFFEEEEEE))
                    )
                    Row(
                        Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A selfFlag of "1" marks the viewer's own page. In that case the
                        // share-card button is hidden, as is "更多记者" in myActionBar, while the ask
                        // button stays.
                        if ("1" != reporterDetailData.selfFlag.value) {
                            Row(
                                Modifier
                                    .width(96.x)
                                    .height(34.x)
                                    .border(0.5.dp, "#CB7525".colorFromHex(), RoundedCornerShape(3.x))
                                    .noAnimateClick {
                                        // Reads dataList[0] again at click time instead of using
                                        // the reporterDetailData captured during composition.
                                        sharePoster(viewModel.dataList[0] as ReporterHomeDetailViewModel)
                                    },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                VocAsyncImage(
                                    model = R.mipmap.ic_reporter_mp,
                                    modifier = Modifier.size(16.x, 12.x),
                                )
                                VocText(
                                    text = "分享名片",
                                    modifier = Modifier.padding(start = 3.x),
                                    color = "#AD7B44".colorFromHex(),
                                    fontSize = 14.xSp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        // A 189 by 34 gold gradient button; when the share button is hidden, it
                        // sits alone in the centred row, still with its 9-unit start padding.
                        Row(
                            Modifier
                                .padding(start = 9.x)
                                .width(189.x)
                                .height(34.x)
                                .background(
                                    Brush.linearGradient(listOf(Color(0xFFE1B280), Color(0xFFC49057))),
                                    RoundedCornerShape(3.x)
                                )
                                .noAnimateClick { },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            VocAsyncImage(
                                model = R.mipmap.ic_reporter_home_ask,
                                modifier = Modifier.size(13.x),
                                contentScale = ContentScale.Fit,
                            )
                            VocText(
                                text = "向TA提问",
                                modifier = Modifier.padding(start = 6.x),
                                color = Color.White,
                                fontSize = 14.xSp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun myActionBar() {
        // Lets the window draw content under the system bars; the call runs again on every
        // composition of this header, and myBodyActionBar makes the same call.
        WindowCompat.setDecorFitsSystemWindows((LocalContext.current as Activity).window, false)
        // Header（我们这里是记者个人主页里的标题栏）
        Box(
            Modifier
                .height(61.x)
                .padding(start = 13.x, end = 13.x),
            contentAlignment = Alignment.TopCenter
        ) {
            Row(
                Modifier
                    .height(41.x)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // back按钮
                Image(
                    painter = painterResource(id = R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(23.x)
                        .width(23.x)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // Closes the activity.
                            finish()
                        },
                    contentScale = ContentScale.Fit,
                )
                Spacer(modifier = Modifier.weight(1f))
                // Safe to index here only because ReporterDetailView checks that dataList is not
                // empty before it composes the header.
                val reporterDetailViewModel = viewModel.dataList[0] as ReporterHomeDetailViewModel
                val isMyself = "1" == reporterDetailViewModel.selfFlag.value
                // On the viewer's own page ("1") the link is hidden; otherwise a tap opens
                // SelectReporterActivity with the extra "type" set to 1.
                if (!isMyself) {
                    // 更多记者
                    VocText(
                        text = "更多记者",
                        modifier = Modifier
                            .height(22.x)
                            .background(Color(0x75FFFFFF), RoundedCornerShape(11.x))
                            .padding(horizontal = 10.x)
                            .align(Alignment.CenterVertically)
                            .wrapContentSize(Alignment.Center)
                            .noAnimateClick {
                                //点击更多记者
                                startActivity<SelectReporterActivity>("type" to 1)
                            },
                        color = Color(0xFFAE6119),
                        fontSize = 12.xSp,
                    )
                }
            }
        }
    }

    /**
     * Slides and fades the compact bar in or out as isShow changes, using springs of stiffness
     * 1500 in both directions; data goes to the closure that draws the bar.
     */
    @Composable
    fun myBodyActionBar(isShow: MutableState<Boolean>, data: ReporterHomeDetailViewModel) {
        // Same window call as in myActionBar, repeated on each composition of this bar.
        WindowCompat.setDecorFitsSystemWindows((LocalContext.current as Activity).window, false)
        // Header（我们这里是记者个人主页里的标题栏）
        AnimatedVisibility(
            visible = isShow.value,
            enter = expandVertically(spring(stiffness = 1500f)) + fadeIn(spring(stiffness = 1500f)),
            exit = shrinkVertically(spring(stiffness = 1500f)) + fadeOut(spring(stiffness = 1500f)),
        ) {
            // back, the reporter's avatar and name, the follow switch
            ReporterHomePageActivityComposeMyBodyActionBarClosure(data, this@ReporterHomePageActivityCompose)(this)
        }
    }

    /**
     * Called from the follow icon's click handler, not during composition itself.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    fun reporterFocus(data: ReporterHomeDetailViewModel) {
        // Follows or unfollows on the server (logged-in users only); the switch changes when the
        // server took it. The coroutine runs on GlobalScope, so it is not tied to this activity's lifecycle.
        GlobalScope.launch {
            ReporterHomePageActivityComposeReporterFocusClosure(data).invoke(this)
        }
    }

    /**
     * Builds a poster View with LongPicUtil on an io thread, then fills it on the main thread with
     * data's avatar, name, area, description, an app label and a QR code of data.url, and hands it
     * to the share service. An exception while building the View goes to the error callback, as
     * does a null item, because RxJava 2 does not accept null in onNext.
     */
    private fun sharePoster(data: ReporterHomeDetailViewModel) {
        Observable
            .create<View> { emitter ->
                emitter.onNext(LongPicUtil.createPosterView(this))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it == null) {
                    MyToast.show("海报生成失败")
                } else {
                    val view = it
                    // Loads data.avatar into iv_avatar, with pc_default_head given for both of the
                    // last two arguments; the cast to ImageView has no null check, unlike the
                    // lookups below.
                    CommonTools.loadImage(ComposeBaseApplication.instance,
                        data.avatar,
                        view.findViewById<View>(R.id.iv_avatar) as ImageView,
                        R.mipmap.pc_default_head,
                        R.mipmap.pc_default_head)
                    // The ?. calls skip a TextView the poster layout does not have.
                    view.findViewById<TextView>(R.id.tv_name)?.text = data.username
                    view.findViewById<TextView>(R.id.tv_area)?.text = data.area_name
                    view.findViewById<TextView>(R.id.tv_description)?.text = data.description
                    // The label reads 分享自@, then the application_name string, then 客户端.
                    view.findViewById<TextView>(R.id.tv_qrcode)?.text =
                        "分享自@" +
                        ComposeBaseApplication.instance!!.resources.getString(R.string.application_name) +
                        "客户端"
                    // The QR code encodes data.url, the same url passed to sharePic below.
                    view.findViewById<ImageView>(R.id.im_qrcode)
                        ?.setImageBitmap(SPIInstance.scanService.createQrCode(data.url))
                    // Shares the filled poster view, with null as the third argument followed by
                    // the url and the reporter's name.
                    SPIInstance.shareService.sharePic(this, view, null, data.url, data.username)
                }
            }, {
                // Failures in creating the poster view show the same toast as the null branch
                // above.
                MyToast.show("海报生成失败")
            })
    }
}
