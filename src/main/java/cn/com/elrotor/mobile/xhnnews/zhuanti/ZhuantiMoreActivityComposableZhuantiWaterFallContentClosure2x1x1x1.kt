/*
 * Renders one item of a staggered grid: it logs the item's position and title, then draws the
 * model through ZhuantiUtil.WaterFallNormalView inside a Row, passing the screen it came from.
 */
package cn.com.elrotor.mobile.xhnnews.zhuanti

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.common.customview.BaseViewModel
import cn.com.elrotor.mobile.xhnnews.zhuanti.utils.ZhuantiUtil
import com.huawei.secure.android.common.util.LogsUtil

internal class ZhuantiMoreActivityComposableZhuantiWaterFallContentClosure2x1x1x1 constructor(
    private val index: Int,
    private val model: BaseComposableModel,
    private val from: ZhuantiMoreActivityComposable
) : @Composable (LazyStaggeredGridItemScope) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyStaggeredGridItemScope) {
        Row {
            val title = model.composeTitle
            // A missing title, or a title without text, is logged as "null" instead of failing.
            LogsUtil.d("benshipinTrace", "index = $index  title : ${title?.text}")
            // The model must also be a BaseViewModel, or this cast throws a ClassCastException.
            ZhuantiUtil.WaterFallNormalView(model as BaseViewModel, model.isTwoComposableInOneColumn, from)
        }
    }
}
