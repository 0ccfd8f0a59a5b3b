package cn.com.elrotor.composebase.newslist.basenewslist

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * Maps a list index to the content type selected from the model at that index.
 */
class ContentTypeAtLambda(
  private val selector: (BaseComposableModel) -> Any?,
  private val models: List<BaseComposableModel>
) : (Int) -> Any? {
  /**
   * Index-based content type. It must be called with 0 until models.size; the list is read live,
   * not copied.
   */
  public override fun invoke(index: Int) : Any? = selector(models[index])
}
