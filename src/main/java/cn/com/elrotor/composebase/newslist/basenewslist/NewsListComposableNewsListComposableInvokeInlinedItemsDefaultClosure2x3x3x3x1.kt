package cn.com.elrotor.composebase.newslist.basenewslist

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

/**
 * Maps a list index to the key selected from the model at that index.
 */
class NewsListComposableNewsListComposableInvokeInlinedItemsDefaultClosure2x3x3x3x1(
  private val selector: (BaseComposableModel) -> Any,
  private val models: List<BaseComposableModel>
) : (Int) -> Any {
  /**
   * Looks up models at call time. An index at or past models.size throws
   * IndexOutOfBoundsException, so the item count must match the list.
   */
  public override fun invoke(index: Int) : Any = selector(models[index])
}
