/*
 * Fills a lazy grid with one square tile of side x(95) per file path, showing an embedded video
 * preview or a cropped image, then appends the activity's add tile while the list is below its
 * limit. Each tile's delete icon removes its path from activity.selectedImages, and the limit is
 * read from the view model on every invoke.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.submit

import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.modifierext.noAnimateClick
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.viewinterop.AndroidView
import cn.com.elrotor.mobile.common.views.VocAsyncImage
import cn.com.elrotor.mobile.xhnnews.R

class ReporterQuestionSubmitActivityFileListPreviewComposableClosure(
    private val files: SnapshotStateList<String>,
    private val isVideo: Boolean,
    private val activity: ReporterQuestionSubmitActivity
) : (LazyGridScope) -> Unit {

    override fun invoke(gridScope: LazyGridScope) {
        // No key is passed, so cells are keyed by position and follow the order of files.
        gridScope.items(files) { file ->
            Box(
                modifier = Modifier
                    .width(x(95))
                    .height(x(95))
                    .clip(
                        RoundedCornerShape(x(3))
                    )
                    .clickable { }
                , contentAlignment = Alignment.TopEnd) {

                // Box children draw in order, so the preview comes first and the delete and play
                // icons added later sit on top of it.
                if (isVideo){
                    // The factory runs when the view is created, building the VideoPreview and
                    // handing it this file path.
                    AndroidView(factory = {
                        VideoPreview(it).apply {
                            setData(file)
                        }
                    }, modifier = Modifier.fillMaxSize())
                }else{
                    VocAsyncImage(
                        model = file,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                VocAsyncImage(
                    model = R.mipmap.ic_reporter_del,
                    contentDescription = null,
                    modifier = Modifier.size(x(16)).align(Alignment.TopEnd).noAnimateClick {
                        // Removal is by value, so if a path appears twice only its first match is
                        // removed.
                        activity.selectedImages.remove(file)
                    }
                )
                if (isVideo){
                    VocAsyncImage(
                        model = R.mipmap.ic_reporter_play,
                        contentDescription = null,
                        modifier = Modifier.size(x(20)).align(Alignment.Center)
                    )
                }

            }
        }
        // The add tile is shown only while the limit for this file type is not reached
        val maxSize = if (isVideo){
            // Videos are capped by page, images by pageSize.
            activity.viewModel.page
        }else{
            activity.viewModel.pageSize
        }
        // This check is strict: with pageSize 9 and 8 images the add tile still shows, but a ninth
        // image hides it.
        if (files.size<maxSize){
            gridScope.item {
                // Emitted after every file item, so the add tile is the last cell.
                activity.AddFileComposable(isVideo)
            }
        }
    }

}
