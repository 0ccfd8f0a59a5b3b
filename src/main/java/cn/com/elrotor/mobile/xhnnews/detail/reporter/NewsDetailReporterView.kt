/*
 * Shows a reporter question card inside a news detail page. The view inflates a layout that holds
 * a Compose host. Each time a model is bound, it replaces that host's content with a Compose tree
 * built from the model's fields. A tap on the card body asks the news service to open the reporter
 * page for the model's id. The header's link starts the question list screen with the model's tid.
 * A reply badge line appears only when the model's role is 1.
 */
package cn.com.elrotor.mobile.xhnnews.detail.reporter

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.dpSp
import cn.com.elrotor.composebase.dimen.spSp
import cn.com.elrotor.composebase.modifierext.clickableWithoutRipple
import cn.com.elrotor.composebase.modifierext.getColorForAndroid
import cn.com.elrotor.mobile.base.customview.BaseCustomView
import cn.com.elrotor.mobile.common.services.SPIInstance
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R
import cn.com.elrotor.mobile.xhnnews.databinding.NewDetailsReporterViewBinding
import cn.com.elrotor.mobile.xhnnews.reporterquestion.question.QuestionListActivity
import coil.compose.AsyncImage
import org.jetbrains.anko.startActivity

/**
 * Binds a NewsDetailReporterViewModel to the layout binding that BaseCustomView supplies, and
 * draws everything through the composeView in that binding.
 */
class NewsDetailReporterView(context: Context) : BaseCustomView<NewDetailsReporterViewBinding, NewsDetailReporterViewModel>(context) {
    override fun setViewLayoutId(): Int = R.layout.new_details_reporter_view
    /**
     * Left empty because tap handling lives in the Compose modifiers of renderReporter, not on the
     * root view.
     */
    override fun onRootClick(v: View?) {
    }

    /**
     * A null model is ignored, so whatever was shown before stays on screen. A non-null model
     * replaces the whole composition, so binding again with a new model rebuilds the card.
     */
    override fun setDataToView(data: NewsDetailReporterViewModel?) {
        if (data != null) {
            dataBinding.composeView.apply {
                setContent {
                    renderReporter(data)
                }
            }
        }
    }
   /**
    * Hands the model id to the shared news service. When the bean had no data, id is the text
    * "null", and that text is what gets passed here.
    */
   private fun onReporterClicked(model: NewsDetailReporterViewModel){
       SPIInstance.newsService.openReporterPage(model.id)

   }

      /**
       * Starts QuestionListActivity from this view's context, passing the model's tid as a string
       * extra under the key "tid".
       */
      private fun openQuestionList(model: NewsDetailReporterViewModel){
          context.startActivity<QuestionListActivity>(
              "tid" to model.tid
            )
    }

    @Composable
    private fun renderReporter(model: NewsDetailReporterViewModel) {
        // Modifier order matters here. The gradient comes before padding, so it fills the full
        // 143-unit height edge to edge. The click handler comes after padding, so only the inner
        // area, inset by 13 on each side, responds to taps.
        Column(modifier = Modifier
            .fillMaxWidth()
            .height(dpSp(143))
            .background(
                Brush.verticalGradient(
                    listOf("#FFFFFAF4".getColorForAndroid(), "#FFFDF0E0".getColorForAndroid())
                )
            )
            .padding(dpSp(13))
            .clickableWithoutRipple {
                onReporterClicked(model)
            }
        ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = R.mipmap.id_red_circle,
                        modifier = Modifier.size(dpSp(7)),
                        contentDescription = null
                    )
                    // Keeps a 4-unit gap between the 7-unit red dot and the heading text.
                    Spacer(modifier = Modifier.width(dpSp(4)))
                    VocText(
                        text = "问记者",
                        textColor = Color.Black,
                        textSize = spSp(15),
                        fontWeight = FontWeight.Medium,
                        lineHeight = spSp(19)
                    )
                    // This weighted spacer takes all the width left in the row, which pushes the
                    // "更多" label and its arrow to the right end.
                    Spacer(modifier = Modifier.weight(1f))
                    VocText(
                        text = "更多",
                        modifier = Modifier.clickableWithoutRipple {
                            // This label has its own click handler, and it opens the question list
                            // rather than the reporter page.
                            openQuestionList(model)
                        },
                        textColor = "#FF545454".getColorForAndroid(),
                        textSize = spSp(12),
                        lineHeight = spSp(15)
                    )
                    AsyncImage(
                        model = R.mipmap.ic_news_reporter_arrow,
                        modifier = Modifier.size(dpSp(8)),
                        contentDescription = null
                    )

                }
                Spacer(modifier = Modifier.height(dpSp(13)))

                Row(
                    modifier = Modifier,
                ) {
                    // The avatar is cropped to fill its 26-unit square and then clipped to a
                    // circle, so non-square images are trimmed rather than stretched.
                    VocAsyncImage(
                        model = model.avatar,
                        modifier = Modifier
                            .size(dpSp(26))
                            .clip(CircleShape),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    // The 9-unit gap separates the avatar from the text column, whose lines all
                    // start at the same left edge.
                    Spacer(modifier = Modifier.width(dpSp(9)))
                    Column(modifier = Modifier){
                        VocText(
                            text = model.username,
                            textColor = "#FF5C5E61".getColorForAndroid(),
                            textSize = spSp(11),
                            lineHeight = spSp( 14)
                        )
                        Spacer(modifier = Modifier.height(dpSp(6)))
                        // Long titles stop at two lines and end with an ellipsis.
                        VocText(
                            text = model.title,
                            textColor = "#FF131516".getColorForAndroid(),
                            textSize = spSp(14),
                            lineHeight =  spSp(19),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // This gap is always added, so when role is not 1 the column ends with 7
                        // units of empty space below the title instead of the badge row.
                        Spacer(modifier = Modifier.height(dpSp(7)))

                        //回复内容
                        if (model.role ==1){
                            //回复内容
                            Row(
                                modifier = Modifier
                                    .width( dpSp(259))
                                    .height(dpSp(26))
                                    .background(
                                        color ="#FFFFFFFF".getColorForAndroid(),
                                        shape = RoundedCornerShape(dpSp(2))
                                    )
                                    .border(
                                        width = 0.5.dp,
                                        color = "#FFEECDA9".getColorForAndroid(),
                                        shape = RoundedCornerShape(dpSp(2))
                                    ),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The badge is a fixed 27 by 14 box. The rounded gradient
                                // background fills that box, and wrapContentSize then centers the
                                // white text inside it rather than stretching the text to the box.
                                VocText(
                                    text = "记者",
                                    textColor = "#FFFFFFFF".getColorForAndroid(),
                                    textSize = spSp(9),
                                    lineHeight = spSp(14),
                                    modifier = Modifier
                                        .width(dpSp(27))
                                        .height(dpSp(14))
                                        .background(
                                            Brush.horizontalGradient(
                                                listOf(
                                                    "#FFD6A470".getColorForAndroid(),
                                                    "#FFDFB180".getColorForAndroid()
                                                )
                                            ),
                                            RoundedCornerShape(dpSp(2))
                                        )
                                        .wrapContentSize(Alignment.Center)
                                )
                                Spacer(modifier = Modifier.width(dpSp(3)))
                                // Shows the value copied from the bean's reporter field, which
                                // sits between the badge and the fixed reply text.
                                VocText(
                                    text = model.reporterName,
                                    textColor = "#FF131516".getColorForAndroid(),
                                    textSize = spSp(11),
                                    lineHeight = spSp(13),
                                )
                                Spacer(modifier = Modifier.width(dpSp(2)))
                                VocText(
                                    text = "回复了该提问",
                                    textColor = "#FF993700".getColorForAndroid(),
                                    textSize = spSp(11),
                                    lineHeight = spSp(13),
                                )

                            }
                        }

                    }

                }

        }
    }


}
