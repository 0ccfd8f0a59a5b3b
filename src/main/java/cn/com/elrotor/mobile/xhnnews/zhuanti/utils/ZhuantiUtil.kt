/*
 * Builds the Compose pieces and list-position helpers for a topic page. The pieces are a centered
 * "view all" row, a bordered card with an image and a two-line title, and paddings that alternate
 * between the two columns of a grid. openVideoDetail sends a video item to one of four screens,
 * depending on its router, live flag, media and benType. buildReWenList turns items into a flat
 * list in which a date header row comes before each run of items with the same date.
 * getTagIndexList uses the same expansion to count rows per tag, so that getRealIndex can turn a
 * tab position into a list position.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti.utils

import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.scaledDp
import android.app.Activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.ComposeBaseApplication
import cn.com.elrotor.composebase.autoservice.VocServiceLoader
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.common.db.tables.Zhuanti
import cn.com.elrotor.mobile.common.db.tables.Zhuanti_tag
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.services.benshipin.BenShiPinService
import cn.com.elrotor.mobile.common.utils.DateUtil
import cn.com.elrotor.mobile.common.utils.FontSizeUtil
import cn.com.elrotor.mobile.common.views.PICTURE_SIZE
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R

import com.evnedor.wxhn.newslist.home.views.rewen.ReWenViewModel
import com.evnedor.wxhn.newslist.home.views.stickyheader.StickyHeaderFor24HourHotNewsViewModel
import com.evnedor.wxhn.newslist.home.views.video.VideoViewModel

object ZhuantiUtil {

    /**
     * A row with text and an arrow icon; both sit centered in the row width.
     */
    @Composable
    fun cheakAllView() {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .padding(vertical = 3.x)
        ) {
            // The two equal-weight spacers split the free width evenly, so the text and icon stay
            // centered as one group.
            Spacer(modifier = Modifier.weight(1f))
            VocText(
                text = "查看全部",
                fontSize = 10.xSp,
                color = Color(0xFF9EA4A9),
                modifier = Modifier
                    .padding(5.x)
            )
            // The width is fixed and ContentScale.FillWidth is used, so the icon's height follows
            // its aspect ratio.
            VocAsyncImage(
                model = R.mipmap.ic_check_all,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .width(9.x),
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * A card with an image on top and the title below. Video cards are taller (196 against 118)
     * and show a play icon.
     */
    @Composable
    fun WaterFallNormalView(
        viewModel: BaseViewModel,
        isVideo: Boolean = false,
        context: Activity
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 2.x)
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(7.x))
                .border(
                    width = 1.dp,
                    color = Color(0xFFECECEC),
                    shape = RoundedCornerShape(7.x)
                )
                .clickable(onClick = ZhuantiUtilWaterFallNormalViewClosure(viewModel, context))
        ) {
            // The box height matches the image height, so the play icon aligned to BottomStart
            // sits on the image's bottom-left corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isVideo) 196.x else 118.x)
            ) {
                // Only the top corners are rounded, so the image follows the card's 7.x rounded
                // border and meets the title flush below it.
                VocAsyncImage(
                    model = viewModel.ypic,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height((if (isVideo) 196 else 118).scaledDp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 7.x, topEnd = 7.x,
                                bottomStart = 0.dp, bottomEnd = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop,
                    pictureSize = PICTURE_SIZE.BIG
                )
                if (isVideo) {
                    VocAsyncImage(
                        model = R.mipmap.ic_bsp_item_play,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 9.x, bottom = 9.x)
                            .width(21.x),
                    )
                }
            }
            // The fixed 45.x height keeps room for two lines, so short and long titles give cards
            // of the same height.
            VocText(
                text = viewModel.composeTitle.toString(),
                fontSize = 13.xSp,
                color = Color(0xFF2D2B2B),
                modifier = Modifier
                    .padding(start = 8.x, end = 8.x, top = 7.x)
                    .height(45.x),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    /**
     * The pattern repeats every four indices: 0→13.x, 1→0, 2→0, 3→13.x, 4→13.x. Paired with
     * getEndPaddingValue, every index gets 13.x on exactly one side.
     */
    @Composable
    fun getStartPaddingValue(index: Int): Dp {
        return if (((index / 2) % 2) == 0) {
            if (index % 2 == 0) 13.x else 0.dp
        } else {
            if (index % 2 == 0) 0.dp else 13.x
        }
    }

    /**
     * Gives the same value as getStartPaddingValue for every index.
     */
    @Composable
    fun getMoreActivityStartPaddingValue(index: Int): Dp {
        val defaultPadding = 6.x
        return if (((index / 2) % 2) == 0) {
            if (index % 2 == 0) 13.x else 0.dp
        } else {
            if (index % 2 == 0) 0.dp else 13.x
        }
    }

    /**
     * The mirror of getStartPaddingValue: 0→0, 1→13.x, 2→13.x, 3→0. The 13.x lands on the opposite
     * side.
     */
    @Composable
    fun getEndPaddingValue(index: Int): Dp {
        return if (((index / 2) % 2) == 0) {
            if (index % 2 == 0) 0.dp else 13.x
        } else {
            if (index % 2 == 0) 13.x else 0.dp
        }
    }

    //打开视频详情
    internal fun openVideoDetail(item: VideoViewModel) {
        // Items with no router, or live items, skip the detail screens and open item.url directly.
        if (item.router == null || item.isLiveVideo) {
            SPIInstance.umengService.openUrl(ComposeBaseApplication.instance, item.url)
        } else {
            //跳转视频详情页面
            val params = BenVideoDetailParams()
            // The paging fields point at the first page and first position, and the list below
            // holds only this item.
            params.page = "1"
            params.index = "0"
            params.order = "0"
            params.rTime = "0"
            params.classId = item.ClassID
            params.videoId = item.news_id
            params.videoList = ArrayList<BaseViewModel>().apply {
                // The item is serialized into its own newsListString before it is added as the
                // only list entry.
                item.newsListString = GsonUtils.toJson(item)
                add(item)
            }
            params.isSingle = false
            params.isFromNewsList = true
            // benType 3 and 4 map to the personal and BenKe-home flags. Any other value leaves
            // both false.
            params.isFromPersonal = item.benType == 3
            params.isFromeBenKeHome = item.benType == 4
            val param = GsonUtils.toJson( params )
            // Items with media are opened as a video list, unless benType is 3.
            if ( item.media != null && item.benType != 3) {
                VocServiceLoader.load(BenShiPinService::class.java)
                    .openVideoList(ComposeBaseApplication.instance, param)

            } else if (item.is_video_topic == 1 && item.benType == 3) {
                // param was serialized before the topic fields were set, so the JSON is built
                // again here to include topicId and topicTitle.
                params.topicId = "" + item.topic_id
                params.topicTitle = item.topic_title
                val params = GsonUtils.toJson( params )
                //是来自专题的视频
                cn.com.elrotor.mobile.common.services.SPIInstance.mediaService.startBenVideoDetailActivity(params)
            } else {
                // The fallback uses param, which has no topic fields.
                SPIInstance.mediaService.startBenVideoDetailActivity(param)
            }
        }
    }

    /**
     * 构造热闻列表
     */
    fun buildReWenList(
        datas: List<BaseViewModel>? = null,
        dataViewModels: List<BaseComposableModel>? = null,
        isFromZhuanti: Boolean = true
    ): List<BaseViewModel> {
        // If datas is non-null, dataViewModels is ignored. The let block returns Unit, so the
        // elvis branch runs only when datas is null.
        val archiveModelList = mutableListOf<ReWenViewModel>()
        datas?.let {
            for (index in it.indices) {
                archiveModelList.add(ReWenViewModel().apply {
                    // Video items get isZhuanTiReWenSub set to isFromZhuanti. This happens only on
                    // the datas path.
                    if (it[index] is VideoViewModel) {
                        (it[index] as VideoViewModel).let { videoViewModel ->
                            videoViewModel.isZhuanTiReWenSub = isFromZhuanti
                        }

                    }
                    this.baseViewModel = it[index]
                    it[index].pushtime = it[index].PublishTime
                    // The day string, such as 2020-01-05, is the grouping key the loop below
                    // compares.
                    this.title = DateUtil.formatDate(it[index].PublishTime, "yyyy-MM-dd")
                })
            }
        } ?: dataViewModels?.let {
            for (bean in it) {
                archiveModelList.add(ReWenViewModel().apply {
                    // Every bean must be a BaseViewModel, or the cast throws a ClassCastException.
                    this.baseViewModel = bean as BaseViewModel
                    (bean as BaseViewModel).pushtime = (bean as BaseViewModel).PublishTime
                    this.title = DateUtil.formatDate((bean as BaseViewModel).PublishTime, "yyyy-MM-dd")
                })
            }
        }
        val archiveReversedReverseModelList = mutableListOf<BaseViewModel>()

        // Walks the wrappers in order and adds a header whenever the day changes. For days A, A, B
        // the output is header A, item0, item1, header B, item2. item0 and item2 get isSelected,
        // and item1 gets isExpanded. Empty input gives an empty list. Only neighbouring items are
        // compared, so A, B, A gives three headers.
        for (index in 0..(archiveModelList.size - 1)) {
            var lastDate = ""
            if (index == 0) {
                //最前面的item需要补上一个分组组件
                var rewen = archiveModelList[index]
                rewen.isSelected = true
                lastDate = ""
                archiveReversedReverseModelList.add(
                    StickyHeaderFor24HourHotNewsViewModel(
                        rewen.title
                    )
                )
            } else {
                lastDate = if (index != 0) {
                    archiveModelList[index - 1].title
                } else {
                    ""
                }
                if (archiveModelList[index].title != lastDate) {
                    var rewen = archiveModelList[index]
                    rewen.isSelected = true
                    lastDate = ""
                    archiveReversedReverseModelList.add(
                        StickyHeaderFor24HourHotNewsViewModel(
                            rewen.title
                        )
                    )
                    if (index >= 1) {
                        // Marks the last item of the previous day's group, just before the new
                        // header.
                        archiveModelList[index - 1].isExpanded = true
                    }
                }
            }
            // Every wrapper is added, after its header if it has one.
            archiveReversedReverseModelList.add(archiveModelList[index] as BaseViewModel)
        }
        return archiveReversedReverseModelList
    }

    /**
     * 返回每个标签在整个列表中的真实 index
     */
    fun getTagIndexList(zhuanti: Zhuanti, isOnlyOne: Boolean): ArrayList<Int> {
        val realIndexs = ArrayList<Int>()
        //头部占位，从1开始
        var index = 1
        zhuanti.tagList.forEachIndexed { index1: Int, zhuanti_tag: Zhuanti_tag ->
            realIndexs.add(index++)
            if (!isOnlyOne) {
                (if (zhuanti_tag.type == 2) {   //热闻
                    buildReWenList(
                        datas = zhuanti_tag.children
                    )
                } else {
                    zhuanti_tag.children
                }).let { viewModels ->
                    viewModels!!.onEachIndexed { index2: Int, baseViewModel: BaseViewModel ->
                        /*items*/
                        index++
                    }
                }
                //加载更多
                index++
            } else {
                // In this mode there is no load-more row and no date expansion; each child counts
                // as one row.
                zhuanti_tag.children.onEachIndexed { index2: Int, baseViewModel: BaseViewModel ->
                    /*items*/
                    index++
                }
            }
        }
        return realIndexs
    }

    /**
     * Returns realIndexs[tabIndex]. An empty list or an out-of-range tabIndex gives 0. For [1, 6],
     * tabIndex 1 gives 6 and tabIndex 5 gives 0.
     */
    fun getRealIndex(tabIndex: Int, realIndexs: ArrayList<Int>): Int {
        if (realIndexs.isNotEmpty()) {
            realIndexs.onEachIndexed { index: Int, it: Int ->
                if (index == tabIndex) {
                    return it
                }
            }
        }
        return 0
    }

}
