/*
 * Composable model that builds a recommended-video model from JSON parameters kept in the saved
 * state and pages through its results.
 */
package cn.com.elrotor.mobile.xhnmedia.video.model

import androidx.lifecycle.SavedStateHandle
import cn.com.elrotor.composebase.mvvm.composablemodel.MvvmBaseComposableModel
import cn.com.elrotor.composebase.mvvm.model.IBaseModelListener
import cn.com.elrotor.composebase.utils.GsonUtils
import cn.com.elrotor.mobile.common.beans.videos.BenVideoDetailParams
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import com.evnedor.wxhn.newslist.recommendedVideos.RecommendedVideoModelForXhnRmt

class RecommendedVideoXhnRmtComposeModel(
    savedStateHandle: SavedStateHandle?
) : MvvmBaseComposableModel<BaseViewModel>(savedStateHandle) {

    /**
     * tid is not used; the call only requests the next page from the base class.
     */
    fun loadMore(tid: String) {
        loadNextPage()
    }

    override fun createModel(): RecommendedVideoModelForXhnRmt {
        // Parses the "benVideoParams" JSON string from the saved state; its videoId and classId
        // become the model's recuid and sourceid.
        val param =
            GsonUtils.fromJson(savedStateHandle?.get<String>("benVideoParams"), BenVideoDetailParams::class.java)
        val recuid = param.videoId
        val sourceid = param.classId
        return RecommendedVideoModelForXhnRmt(
            this as IBaseModelListener<List<BaseViewModel>>,
            recuid,
            sourceid,
            true
        )
    }

}
