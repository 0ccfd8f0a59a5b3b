@file:JvmName("BenSearchCheckMoreItemViewComposableKt")

package cn.com.elrotor.mobile.xhnsearch.benshipin.views

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import cn.com.elrotor.composebase.composables.VocAndroidView
import cn.com.elrotor.mobile.xhnsearch.benshipin.viewmodels.BenSearchMoreItemViewModel

@Composable
fun renderCheckMoreItem(
    item: BenSearchMoreItemViewModel
) {
    key(item) {
        VocAndroidView(
            factory = { ctx ->
                BenSearchCheckMoreItemView(ctx).apply {
                    // The item is full width and sizes its height to content inside a vertical list.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )

                    // Data is bound in the factory; keying on the item recreates the view
                    // when a recomposition passes another item.
                    setData(item)
                }
            },
        )
    }
}
