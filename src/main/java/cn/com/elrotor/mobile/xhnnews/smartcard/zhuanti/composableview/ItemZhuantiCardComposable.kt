/*
 * Declares a news list renderer, found through AutoService as an INewsListComposableService, for
 * ItemZhuanTICardViewModel items. Its type property returns that view model's fully qualified
 * class name, and it reports a white background and a width that does not span the list.
 */
package cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.composableview

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnnews.smartcard.zhuanti.viewmodel.itemviewmodel.ItemZhuanTICardViewModel
import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class ItemZhuantiCardComposable : INewsListComposableService{

    override val content: @Composable (model: ItemZhuanTICardViewModel) -> Unit =
        { data: ItemZhuanTICardViewModel ->
        }

    /**
     * A null argument passes this cast, but a non-null object of another class throws
     * ClassCastException.
     */
    override fun bindData(data: Any?) {
        val model = data as ItemZhuanTICardViewModel?
    }

    override val isSpanFullWidth: Boolean
        get() = false

    override val backgroundColor: Long
        get() = Color.White.value.toLong()

    override val type: String
        get() = ItemZhuanTICardViewModel::class.java.name

    fun onItemBound(model: ItemZhuanTICardViewModel) {
    }
}
