package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView

import cn.com.elrotor.composebase.newslist.composablemanager.INewsListComposableService
import cn.com.elrotor.mobile.xhnsearch.benshipin.bean.BenKeRec

import com.google.auto.service.AutoService

@AutoService(INewsListComposableService::class)
class BenKeRecViewComposable : INewsListComposableService{
    /**
     * The factory runs once per composition slot, while update reapplies the current rec on each
     * recomposition.
     */
    override val itemComposable: @Composable (BenKeRec) -> Unit = { rec ->
        AndroidView(
            factory = { context -> BenKeRecView(context) },
            update = { view -> view.setDataToView(rec) }
        )
    }

    override val backgroundColor: Long = Color.l()

    override fun getType(): String {
        // The lookup key is the bean's class name, so it must match the type the news list uses
        // for BenKeRec items.
        return BenKeRec::class.java.name
    }

    override fun isLifecycleAware(): Boolean {
        return false
    }

    /**
     * The cast throws if the list hands this service anything other than a BenKeRec.
     */
    override fun onDestroy(data: Any) {
        val data = data as BenKeRec
    }

    fun bindRec(item:BenKeRec){

    }

}
