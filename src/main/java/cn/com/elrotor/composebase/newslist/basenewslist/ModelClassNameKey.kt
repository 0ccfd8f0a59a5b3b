/*
 * Gives each model its runtime Java class name, so models of one class share a content type.
 */
package cn.com.elrotor.composebase.newslist.basenewslist

import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel

internal object ModelClassNameKey : (BaseComposableModel) -> Any? {
  public override fun invoke(
    it: BaseComposableModel
  ): Any? = it::class.java.name
}
