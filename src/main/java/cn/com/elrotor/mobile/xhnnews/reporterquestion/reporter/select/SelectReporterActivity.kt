/*
 * Shows a screen for picking reporters by area: a horizontal strip of area tabs, a thin divider,
 * then the reporter list for the chosen area. The type extra and the view model are set up in
 * beforeContent, which must run before Body, ActionBar or the area items read them. Tapping a tab
 * hands that area to the view model, and each tab styles itself by comparing itself with the view
 * model's selectedArea. The type value picks the bar title, whether the bar's end icon is shown,
 * and is passed on to the list.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.select

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.sp
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.modifierext.colorFromHex
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelProvider

import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.mvvm.view.BaseComposeActivity
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.reporterquestion.question.mine.MineQuestionActivity
import cn.com.elrotor.mobile.xhnnews.reporterquestion.reporter.list.ReportListComposable
import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.ReporterAreaItemViewModel

import org.jetbrains.anko.startActivity

class SelectReporterActivity : BaseComposeActivity() {
    /**
     * Lateinit, so reading it before beforeContent assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: SelectReporterViewModel
    /**
     * Read from the "type" extra; it stays 0 when the extra is missing.
     */
    private var type = 0

    @Composable
    override fun Body() {
        Column(
            Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no areas, the Column stays empty: no tabs, divider or list.
            if (viewModel.areas.isNotEmpty()) {
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(x(17)),
                    contentPadding = PaddingValues(start = x(13), end = x(13)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val areas = viewModel.areas
                    // One tab per area, in the order of the view model's areas list.
                    items(areas) {
                        ReporterAreaItemComposable(it)
                    }
                }
                // A 4-unit grey bar spaced 9 above and 4 below; the padding comes before height,
                // so it adds to the bar's height.
                Spacer(
                    modifier = Modifier
                        .padding(top = x(9), bottom = x(4))
                        .fillMaxWidth()
                        .height(x(4))
                        .background("#FFF6F6F6".colorFromHex())
                )
                // The !! means selectedArea must already be set whenever areas is non-empty, or
                // this throws.
                ReportListComposable(viewModel.selectedArea!!, type)
            }
        }
    }

    @Composable
    override fun ActionBar() {
        // Stacks three layers in a 41-unit-high box: the back button row, a centred title and an
        // optional end icon.
        Box(
            modifier = Modifier
                .height(x(41))
                .padding(start = x(13), end = x(13))
        ) {
            Row(
                Modifier
                    .height(x(41))
                    .fillMaxWidth(), horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back icon; tapping it finishes this activity.
                Image(
                    painterResource(id = R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(x(23))
                        .width(x(23))
                        .align(Alignment.CenterVertically)
                        .clickable { finish() },
                    contentScale = ContentScale.Inside
                )
            }
            // Aligned to the Box centre, so the title stays centred whatever sits at the start or
            // end.
            VocText(
                text = getActionBarTitle(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = sp(15),
                textAlign = TextAlign.Center
            )
            // Shown only when type is non-zero; tapping it opens MineQuestionActivity.
            if (type != 0) VocAsyncImage(
                modifier = Modifier
                    .width(x(58))
                    .height(x(19))
                    .align(Alignment.CenterEnd)
                    .noAnimateClick {
                        startActivity<MineQuestionActivity>()
                    },
                model = R.mipmap.ic_mine_question
            )
        }
    }

    /**
     * Type 0 gets one title and every other value gets the other.
     */
    override fun getActionBarTitle(): String = if (type == 0) "选择记者" else "全部记者"

    @Composable
    fun ReporterAreaItemComposable(data: ReporterAreaItemViewModel) {
        // IntrinsicSize.Max sizes the box to its widest child, the text, so the selected bar below
        // spans the text's width.
        Box(modifier = Modifier
                .width(IntrinsicSize.Max)
                .wrapContentHeight()
                .noAnimateClick { viewModel.updateSelectedArea(data) }, contentAlignment = Alignment.BottomStart
        ) {
            // Selection is checked with ==, so it relies on how ReporterAreaItemViewModel defines
            // equality.
            if (viewModel.selectedArea == data) {
                // Drawn before the text so the label paints over it; the end padding of 5 makes
                // the bar 5 units shorter than the text. Its gradient fades to transparent towards
                // the end.
                Box(
                    Modifier
                        .padding(end = x(5))
                        .height(x(5))
                        .fillMaxWidth()
                        .background(brush = Brush.horizontalGradient(listOf("#FFDDAF7C".colorFromHex(),
                        "#00DDAF7C".colorFromHex())))
                )
            }
            // Selected tab: 16sp, bold, dark colour; other tabs: 14sp, normal weight, grey.
            VocText(
                text = data.name,
                fontSize = sp(if (viewModel.selectedArea == data) 16 else 14),
                color = (if (viewModel.selectedArea == data)
                    "#FF191F24" else "#FF929394").colorFromHex(),
                fontWeight = if (viewModel.selectedArea == data) FontWeight.Bold else FontWeight.Normal
            )
        }
    }

    /**
     * Reads type first, then builds the view model through ViewModelProvider, which hands back the
     * same SelectReporterViewModel for this activity on later calls.
     */
    override fun beforeContent() {
        type = intent.getIntExtra("type", 0)
        viewModel = ViewModelProvider(
            this,
            SelectReporterActivityBeforeInitComposableClosure()
        )[SelectReporterViewModel::class.java]
    }

}
