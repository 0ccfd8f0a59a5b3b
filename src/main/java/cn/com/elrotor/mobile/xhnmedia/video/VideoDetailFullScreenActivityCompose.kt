/*
 * Shows a full-screen, vertically paged video detail screen whose pages come from the dataList of
 * RecommendedVideoXhnRmtComposeModel. onCreate parses the launch params from the "benVideoParams"
 * intent extra and, when isXhnRmt is set, creates a VideoPlayerViewModel whose listener appends
 * VideoViewModel items to both videoList and dataList. VideoDetailView builds the pager and one
 * set of saveable states shared by every page (dialog, cover, dragging, speed, offset, collection
 * id and title), then hands them to VideoComposable for each page. The settled page starts a
 * collection lookup whose result fills collectionId and collectionTitle, and a non-empty id adds
 * the collection bar. The activity's own listener methods keep isLoading and isLastPage up to date
 * and ask the player view model to refresh, and onDestroy resets the shared VideoDetailPlayer.
 */
package cn.com.elrotor.mobile.xhnmedia.video

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.composables.BackPressHandler
import cn.com.elrotor.composebase.composables.ImmerseComposableView
import cn.com.elrotor.composebase.composables.VisibilityComposable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.composables.getStatusBarHeight
import cn.com.elrotor.composebase.composables.vocbottomsheet.BottomSheet
import cn.com.elrotor.composebase.composables.vocbottomsheet.BottomSheetValue
import cn.com.elrotor.composebase.composables.vocbottomsheet.PeekHeight
import cn.com.elrotor.composebase.composables.vocbottomsheet.rememberBottomSheetState
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.dimen.dimenSp
import cn.com.elrotor.composebase.modifierext.noRippleClick
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.mvvm.model.MvvmBaseModel
import cn.com.elrotor.composebase.mvvm.model.PagingResult
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.composebase.network.beans.VocBaseResponse
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.base.widget.MyToast
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnmedia.video.model.RecommendedVideoXhnRmtComposeModel
import cn.com.elrotor.mobile.xhnmedia.videoplay.VideoPlayerHomeComposableV1
import cn.com.elrotor.mobile.xhnmedia.videoplay.VideoPlayerViewModel
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoDetailPlayer
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoPlayerCoreComposable
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoPlayerHomeCoverComposable
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoPlayerHomePureComposable
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoPlayerPrepareComposable
import cn.com.elrotor.mobile.xhnmedia.videoplay.videoPlayerCompose.VideoPlayerScrollableCompose
import com.evnedor.wxhn.newslist.home.newslistwithbanner.models.VideoCollectionModelForXhnRmt
import com.evnedor.wxhn.newslist.home.views.bigpicture.BigPictureViewModel
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoData
import java.util.ArrayList
import java.util.Objects
import kotlin.math.roundToInt

/**
 *
 * 滑动视频页面，详情页
 */
@OptIn(ExperimentalFoundationApi::class)
class VideoDetailFullScreenActivityCompose : BaseComposeActivity(),
    IBaseModelListener<List<BaseViewModel>> {
    /**
     * Page number from the launch params, set in initParams by Integer.parseInt, which throws
     * NumberFormatException for a non-numeric or null value.
     */
    private var pageIndex = 0
    /**
     * Cleared by both listeners on finish and on fail, so a later load is never blocked by a
     * failed one.
     */
    internal var isLoading = false
    /**
     * Only ever set to true in this class: when a batch is empty or holds fewer than 10 items.
     */
    internal var isLastPage = false
    /**
     * Filled in initParams; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var videoDetailParams: BenVideoDetailParams

    /**
     * Stays null unless isXhnRmt is set, which is why every refresh call below goes through a null
     * check.
     */
    internal var playerViewModel: VideoPlayerViewModel? = null
    private var selectedIndex: Int = -1
    /**
     * Videos gathered by the listeners; the modelListener also mirrors each added video into
     * viewModel.dataList, which the pager reads.
     */
    internal val videoList = ArrayList<BaseViewModel>()
    /**
     * Id of the video the screen was opened with; in the non-isXhnRmt path of onLoadFinish, items
     * with this news_id are not appended.
     */
    private var newsId: String = ""
    /**
     * Assigned on every composition of VideoDetailView, so any use before the first composition
     * throws.
     */
    internal lateinit var viewModel: RecommendedVideoXhnRmtComposeModel

    // Listener for the player's paged loading; appends further videos to the pager data
    private var modelListener: IBaseModelListener<List<BaseViewModel>> =
        object : IBaseModelListener<List<BaseViewModel>> {
            // Null data leaves isLastPage unchanged but still clears isLoading. Only
            // VideoViewModel items are kept, and each goes into videoList and dataList in the same
            // order.
            override fun onLoadFinish(
                model: MvvmBaseModel<*, *>?,
                data: List<BaseViewModel>?,
                vararg pageResult: PagingResult,
            ) {
                if (data != null) {
                    if (data.isNotEmpty()) {
                        for (item in data) {
                            if (item is VideoViewModel) {
                                videoList.add(item)
                                // The pager's pageCount lambda reads dataList.size, so each added
                                // item becomes another page once the count is read again.
                                viewModel.dataList.add(item)
                            }
                        }
                        // The size counts every item in the batch, including skipped non-video
                        // ones. A batch of 7 ends paging, while a batch of 10 that holds 3
                        // non-video items does not.
                        if (data.size < 10) {
                            isLastPage = true
                        }
                    } else {
                        isLastPage = true
                    }
                }
                isLoading = false
            }

            // Only clears isLoading; unlike the activity's onLoadFail it shows no message and
            // triggers no refresh.
            override fun onLoadFail(
                model: MvvmBaseModel<*, *>?,
                errorBean: VocBaseResponse?, vararg pageResult: PagingResult,
            ) {
                isLoading = false
            }
        }

    /**
     * Content is placed before ActionBar in the same Box, so the back bar is drawn on top of the
     * pager.
     */
    @Composable
    override fun ComposableContent() {
        ImmerseComposableView(false, true, cn.com.elrotor.composebase.R.color.white) {
            Box {
                Content()
                ActionBar()
            }
        }
    }

    /**
     * initParams runs after super.onCreate, and this is where videoDetailParams and
     * playerViewModel get their values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
    }

    /**
     * Parses the JSON extra into BenVideoDetailParams, then takes the page number and the video id
     * from it.
     */
    fun initParams() {
        videoDetailParams = GsonUtils.fromJsonWithExclude(
            intent.getStringExtra("benVideoParams"),
            BenVideoDetailParams::class.java
        )
        pageIndex = Integer.parseInt(videoDetailParams.page)
        newsId = videoDetailParams.videoId
        // The player view model gets modelListener rather than the activity, so its loads append
        // pages instead of rebuilding videoList.
        if (ComposeBaseApplication.isXhnRmt) {
            playerViewModel = VideoPlayerViewModel(modelListener)
        }

    }

    /**
     * Passes an empty content lambda to VideoDetailView.
     */
    @Composable
    override fun Content() {
        VideoDetailView {
        }
    }

    @Composable
    override fun ActionBar() {
        // Runs on every composition of ActionBar. Turning off decor fitting lets content draw
        // under the status bar, and the top padding below moves the bar back out from under it.
        WindowCompat.setDecorFitsSystemWindows((LocalContext.current as Activity).window, false)

        // The status bar height is divided by density to get dp. For example, 72 at density 3.0
        // gives 24, which roundToInt keeps as 24.dp of top padding.
        val density = LocalContext.current.resources.displayMetrics.density
        Box(
            modifier = Modifier
                .padding(top = (getStatusBarHeight(LocalContext.current) / density).roundToInt().dp)
                .height(41.dimenDp)
                .padding(start = 13.dimenDp, end = 13.dimenDp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .height(41.dimenDp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 23-unit back icon closes the activity through finish().
                Image(painter = painterResource(id = cn.com.elrotor.composebase.R.mipmap.icon_back_white),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(23.dimenDp)
                        .width(23.dimenDp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            finish()
                        },
                    contentScale = ContentScale.f)
            }
        }
    }

    @Composable
    fun VideoDetailView(content: @Composable () -> Unit) {
        val context = LocalContext.current
        // The context must be a ViewModelStoreOwner, or the cast throws ClassCastException. The
        // provider hands back the same model instance for as long as the activity's store keeps
        // it.
        viewModel =
            ViewModelProvider(context as ViewModelStoreOwner).get(RecommendedVideoXhnRmtComposeModel::class.java)
        // Written by the dataList-size effect below and also passed to the bottom-sheet content.
        val userScrollEnable = rememberSaveable { mutableStateOf(true) }
        // The page count is read from dataList.size each time it is needed, not fixed when the
        // state is created.
        val pagerState: PagerState =
            rememberPagerState(pageCount = { viewModel.dataList.size })
        // Item of the most recently composed page, shared with the overlay below it
        var currentItem: VideoViewModel? = null
        // These states are created once per screen and passed into every page, so a dialog, cover
        // or speed change on one page is seen by all pages.
        val isShowDialog = rememberSaveable { mutableStateOf(false) }
        val isDragging = rememberSaveable { mutableStateOf(false) }
        val isShowCover = rememberSaveable { mutableStateOf(false) }
        val collectionId = rememberSaveable { mutableStateOf("") }
        val collectionTitle = rememberSaveable { mutableStateOf("") }
        val speed = rememberSaveable { mutableFloatStateOf(1f) }
        val offset = rememberSaveable { mutableFloatStateOf(0f) }
        // Until dataList has an item, no pager or sheet is composed; only the effects and handlers
        // further down run.
        if (viewModel.dataList.isNotEmpty()) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.a())) {
                // The pageCount equals dataList.size, so page % size leaves the page unchanged;
                // for example, page 3 of 5 stays 3.
                VerticalPager(
                    state = pagerState,
                    userScrollEnabled = userScrollEnable.value
                ) { page ->
                    if (viewModel.dataList[page % viewModel.dataList.size] is VideoViewModel ||
                        viewModel.dataList[page % viewModel.dataList.size] is BigPictureViewModel
                    ) {
                        // Only VideoViewModel and BigPictureViewModel items render, and any other
                        // type gives an empty page. A BigPictureViewModel supplies its videoModel,
                        // and the cast throws ClassCastException if that is not a VideoViewModel.
                        currentItem = if (viewModel.dataList[page % viewModel.dataList.size] is BigPictureViewModel) {
                            (viewModel.dataList[page % viewModel.dataList.size] as BigPictureViewModel).videoModel as VideoViewModel
                        } else {
                            (viewModel.dataList[page % viewModel.dataList.size]) as VideoViewModel
                        }

                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // index is the raw page number; VideoComposable compares it with
                            // settledPage to decide which page runs the collection lookup.
                            VideoComposable(
                                item = currentItem!!,
                                pagerState = pagerState,
                                index = page,
                                isShowDialog = isShowDialog,
                                speed = speed,
                                isDragging = isDragging,
                                isShowCover = isShowCover,
                                collectionId = collectionId,
                                collectionTitle = collectionTitle,
                                offset = offset
                            )
                            // Bottom-aligned overlay that holds the scrollable control only while
                            // the cover is shown, using the item of the page being composed.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.j())
                                    .align(Alignment.BottomCenter)
                            ) {
                                if (isShowCover.value) {
                                    Objects.toString(isDragging.value)
                                    currentItem?.let {
                                        VideoPlayerScrollableCompose(it, isDragging, offset, collectionId, 1)
                                    }
                                }
                            }
                        }
                    }

                }
                // The sheet exists only while isShowDialog is true, and each time it appears its
                // state is created again, starting expanded.
                if (isShowDialog.value) {
                    val sheetState = rememberBottomSheetState(BottomSheetValue.Expanded)
                    BottomSheet(bottomSheetState = sheetState,
                        modifier = Modifier.height(140.dimenDp),
                        sheetPeekHeight = PeekHeight.Fraction(0.75f),
                        containerColor = Color.l(),
                        dragHandle = {},
                        content = VideoDetailFullScreenActivityComposeVideoDetailViewClosure1x2(
                            speed,
                            userScrollEnable,
                            isShowDialog,
                            isShowCover
                        )
                    )
                    // react to visibility changes of the bottom sheet
                    val onSheetVisibilityChanged = remember(sheetState, isShowDialog, isShowCover) {
                        // Kept across recompositions and built again only when one of its three
                        // state keys changes.
                        VideoDetailFullScreenActivityComposeVideoDetailViewClosure1x3x1(
                            sheetState,
                            isShowDialog,
                            isShowCover
                        )
                    }
                    // The callback is the effect's block, keyed on isVisible, so it runs again
                    // every time the sheet's visibility flips.
                    LaunchedEffect(sheetState.isVisible, onSheetVisibilityChanged)
                }
            }
        }
        // Rebuilt only when the speed state object changes. The effect below passes it as its
        // block, keyed on speed.value, so each speed change runs it again.
        val onSpeedChanged = remember(speed) {
            VideoDetailFullScreenActivityComposeVideoDetailViewClosure2x1(speed)
        }
        LaunchedEffect(speed.value, onSpeedChanged)
        // A BackPressHandler with an empty callback is registered only while the shared player
        // reports full screen.
        if (VideoDetailPlayer.getInstance().isFullScreen.value) {
            BackPressHandler(onBackPressed = { })
        }
        // Runs again whenever dataList.size changes. For example, if the size goes from 1 to 11,
        // the first run finds scrolling on, skips refresh and turns scrolling off. The second run
        // finds it off, calls refresh, then turns scrolling on because 11 > 1.
        LaunchedEffect(viewModel.dataList.size) {
            Objects.toString(viewModel.dataList)
            if (playerViewModel != null && !userScrollEnable.value) {
                playerViewModel!!.refresh()
            }
            userScrollEnable.value = viewModel.dataList.size > 1
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        //监听 LifecycleOwner 的生命周期变化
        DisposableEffect(
            lifecycleOwner,
            VideoDetailFullScreenActivityComposeVideoDetailViewClosure5(lifecycleOwner)
        )
        // Registers a visibility observer tagged "VideoHomePlayer" with a callback that holds the
        // context.
        VisibilityComposable(
            "VideoHomePlayer",
            VideoDetailFullScreenActivityComposeVideoDetailViewClosure6(context)
        )
    }

    /**
     * Composed once per pager page. Its slider, start and comment-dialog states are remembered
     * inside that page's item scope.
     */
    @Composable
    fun VideoComposable(
        item: VideoViewModel,
        pagerState: PagerState,
        index: Int,
        isShowDialog: MutableState<Boolean>,
        speed: MutableFloatState,
        isDragging: MutableState<Boolean>,
        isShowCover: MutableState<Boolean>,
        collectionId: MutableState<String>,
        collectionTitle: MutableState<String>,
        offset: MutableFloatState
    ) {
        val sliderPosition = rememberSaveable { mutableFloatStateOf(0f) }
        val isVideoStart = rememberSaveable {
            mutableStateOf(false)
        }
        val isShowCommentDialog = rememberSaveable {
            mutableStateOf(false)
        }
        // The animated value is used as a height fraction: while the comment dialog shows, the
        // player area eases from full height to 0.4 of it, and it grows back when the dialog
        // closes.
        val coverAlpha by animateFloatAsState(targetValue = if (isShowCommentDialog.value) 0.4f else 1f,
            label = "")
        Column(modifier = Modifier
            .fillMaxSize()) {
            Box(modifier = Modifier
                .fillMaxSize()) {
                // The 35-unit bottom padding matches the 35-unit height of the collection bar, so
                // the bar does not cover the player.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = if (collectionId.value.isNullOrEmpty()) 0.dp else 35.dimenDp)
                ) {
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(3.dimenDp))) {
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(coverAlpha)) {
                            VideoPlayerCoreComposable(
                                sliderPosition,
                                item,
                                pagerState,
                                index,
                                isShowCommentDialog,
                                1
                            )

                            // Drawn after the core player in the same Box, so the prepare layer
                            // sits on top of it.
                            VideoPlayerPrepareComposable(item, 1)
                        }
                        // While the cover is shown, the cover controls replace the plain controls.
                        // The plain controls also stay hidden while the bottom sheet is open.
                        if (isShowCover.value) {
                            val onFinish = remember(isShowCover, isShowDialog) {
                                VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x1x1x2x1(
                                    isShowCover,
                                    isShowDialog
                                )
                            }
                            VideoPlayerHomeCoverComposable(
                                item,
                                isShowCommentDialog,
                                isDragging,
                                offset,
                                1,
                                onFinish
                            )
                        } else {
                            if (!isShowDialog.value) {
                                val onClick = remember(isShowCover) {
                                    VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x1x1x3x1(
                                        isShowCover
                                    )
                                }
                                VideoPlayerHomePureComposable(sliderPosition, speed, 1, onClick)
                            }
                        }
                    }
                }
                // The collection bar needs a known collection id, no drag in progress and the
                // cover showing; clicking it uses the collection id, the item and the title.
                if (!collectionId.value.isNullOrEmpty() && !isDragging.value && isShowCover.value) {
                    Row(modifier = Modifier
                        .align(Alignment.BottomStart)
                        .background(Color.j())
                        .noRippleClick(
                            VideoDetailFullScreenActivityComposeVideoComposableClosure1x1x2(
                                collectionId,
                                item,
                                collectionTitle
                            )
                        )
                    ) {
                        CollectionViewComposable(true, collectionTitle.value)
                    }
                }
            }
        }
        // Composed after the page's Column for the same item, with this page's own isVideoStart
        // state.
        VideoPlayerHomeComposableV1(item, isVideoStart)

        // The collection lookup is keyed on news_id and on whether this page is the settled page,
        // so it runs only for the page in view, again when it shows a different video or settles.
        val isSettledPage = pagerState.settledPage == index
        LaunchedEffect(key1 = item.news_id, key2 = isSettledPage, block = {
            if (isSettledPage) {
                checkVideoCollection(item.news_id, collectionId, collectionTitle)
            }
        })

    }

    /**
     * Does nothing unless isXhnRmt is set. It does not clear the two states first, so they keep
     * their previous values until the load's callback writes new ones.
     */
    internal fun checkVideoCollection(
        videoId: String,
        collectionId: MutableState<String>,
        collectionTitle: MutableState<String>,
    ) {
        if (ComposeBaseApplication.isXhnRmt) {
            VideoCollectionModelForXhnRmt(
                VideoDetailFullScreenActivityComposeCheckVideoCollectionClosure(collectionId, collectionTitle),
                videoId,
                ""
            ).load()
        }

    }

    /**
     * Draws nothing when isCollection is false; the only call site in this class passes true.
     */
    @Composable
    fun CollectionViewComposable(
        isCollection: Boolean,
        collectionTitle: String,
    ) {
        if (isCollection) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.j())
                    .height(35.dimenDp)
                    .padding(horizontal = 13.dimenDp, vertical = 5.dimenDp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                VocAsyncImage(
                    cn.com.elrotor.mobile.xhnmedia.R.mipmap.icon_compilation,
                    modifier = Modifier.size(15.dimenDp, 13.dimenDp),
                    contentScale = ContentScale.f
                )
                // Fixed label before the divider; the collection title follows in the same row.
                VocText(text = "合集",
                    modifier = Modifier.padding(start = 4.dimenDp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.dimenSp,
                    overflow = TextOverflow.b(),
                    maxLines = 1
                )
                // A 1dp-wide, 10-unit-tall divider with 5 units of space on each side.
                Spacer(modifier = Modifier
                    .padding(horizontal = 5.dimenDp)
                    .size(1.dp, 10.dimenDp)
                    .background(Color.l()))
                // weight(1f) gives the title all the width left between the label and the arrow,
                // kept to one line.
                VocText(text = collectionTitle,
                    modifier = Modifier
                        .weight(1f)
                        .background(Color.j())
                        .padding(end = 15.dimenDp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 12.dimenSp,
                    overflow = TextOverflow.b(),
                    maxLines = 1
                )
                VocAsyncImage(
                    cn.com.elrotor.mobile.xhnmedia.R.mipmap.icon_arrow_right_celocation,
                    modifier = Modifier.size(5.dimenDp, 9.dimenDp)
                )
            }
        }
    }

    /**
     * Under isXhnRmt, only RecommendedVideoData entries are looked at: the first one whose model
     * is a VideoViewModel goes to index 0 while videoList is empty, and every other entry is
     * skipped. Otherwise, VideoViewModel items whose news_id differs from newsId are appended.
     * This path never writes viewModel.dataList.
     */
    override fun onLoadFinish(
        model: MvvmBaseModel<*, *>?,
        data: List<BaseViewModel>?,
        vararg pageResult: PagingResult,
    ) {
        if (data != null) {
            videoList.size
            if (data.isNotEmpty()) {
                // 将默认第一个视频赋值为第一位视频
                for (it in data) {
                    if (ComposeBaseApplication.isXhnRmt) {
                        if (it is RecommendedVideoData) {
                            if (it.model is VideoViewModel && videoList.isEmpty()) {
                                videoList.add(0, it.model as VideoViewModel)
                                videoList.size
                            }
                        }
                        continue
                    }
                    if (it is VideoViewModel && !TextUtils.equals(it.news_id, newsId)) {
                        videoList.add(it)
                    }
                }
                // Same rule as the player listener: a batch of fewer than 10 items, whatever their
                // types, marks the last page.
                if (data.size < 10) {
                    isLastPage = true
                }
            } else {
                // 最后一页
                isLastPage = true
            }
        }
        isLoading = false
        // Called after every finish, including when data is null, so the player view model reloads
        // even when this batch added nothing.
        playerViewModel?.refresh()
    }

    override fun onLoadFail(
        model: MvvmBaseModel<*, *>?,
        errorBean: VocBaseResponse?, vararg pageResult: PagingResult,
    ) {
        // Clears the loading flag, shows the error message when there is one, and refreshes just
        // as on success.
        isLoading = false
        MyToast.show(errorBean?.message)
        playerViewModel?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The VideoDetailPlayer instance is shared, so it is reset after super.onDestroy when this
        // screen is destroyed.
        VideoDetailPlayer.getInstance().reset()
    }
}
