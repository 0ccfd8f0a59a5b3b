/*
 * Fills the detail screen's lazy list in a fixed order: two header items, then images, video, news
 * card and reporter reply, each only if present, then one item per comment and a trailing item.
 * Which sections appear is decided each time the builder runs.
 */
package cn.com.elrotor.mobile.xhnnews.reporterquestion.detail

import androidx.compose.foundation.lazy.LazyListScope

import cn.com.elrotor.mobile.xhnnews.reporterquestion.viewmodel.QuestionDetailViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class ReporterQuestionDetailActivityContentClosure1x1(
    private val model: QuestionDetailViewModel,
    private val activity: ReporterQuestionDetailActivity,
) : Function1<LazyListScope, Unit> {
  fun buildList(scope: LazyListScope) {
    scope.item { ReporterQuestionDetailActivityContentClosure1x1x1(model)(this) }
    scope.item { ReporterQuestionDetailActivityContentClosure1x1x2(model)(this) }
    if (model.images.isNotEmpty()) {
      scope.item { ReporterQuestionDetailActivityContentClosure1x1x3(model, activity)(this) }
    }
    if (model.videoUrl.isNotEmpty()) {
      scope.item { ReporterQuestionDetailActivityContentClosure1x1x4(activity, model)(this) }
    }
    if (model.newsData != null) {
      scope.item { NewsCardContent(model)(this) }
    }
    // The reply is read from activity.viewModel rather than model, and it is skipped when either
    // the state or its comment is null.
    val commentData = activity.viewModel.detailState.value?.comment
    if (commentData != null) {
      scope.item { CommentContent(activity, commentData)(this) }
    }
    (model.comments.indices).forEach {
      scope.item { CommentAtContent(activity, model, it)(this) }
    }
    scope.item(content = ComposableSingletonsReporterQuestionDetailActivityKt.`lambda-1`)
  }

  override fun invoke(p1: LazyListScope) {
    buildList(p1)
  }
}
