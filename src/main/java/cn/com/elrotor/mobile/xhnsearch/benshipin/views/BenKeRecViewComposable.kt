/*
 * Registers through AutoService the composable that draws BenKeRec items in the news list. It
 * embeds a BenKeRecView with AndroidView, creating the view once in factory and pushing the
 * current record in update. The type property reports the BenKeRec class name.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRec

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class BenKeRecViewComposable : INewsListComposableService<BenKeRec> {
    override val itemComposable: @Composable (BenKeRec) -> Unit = { rec ->
        AndroidView(
            factory = { context -> BenKeRecView(context) },
            update = { view -> view.setDataToView(rec) }
        )
    }

    override val backgroundColor: Color = Color.White

    override val type: String
        get() = BenKeRec::class.java.name

    override val isLifecycleAware: Boolean = false

    /**
     * Nothing to release for a BenKeRec row.
     */
    override fun onDestroy(item: BenKeRec) {
    }

    /**
     * Empty; the composable above binds records through setDataToView instead.
     */
    fun bindRec(item:BenKeRec){

    }

}
