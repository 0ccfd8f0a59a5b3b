/*
 * Keeps the no-results layout and the item renderer as lambdas in a single object, so every use
 * shares the same instances. lazyColumnContent centres a LazyColumn with one item, noResultItem,
 * which draws the not-found image above a spacer. modelContent calls the renderer it is given on
 * the model. They match the inline lambdas that CompositeSearchFragment passes to
 * NewsListComposable.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.othersearchfragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.xhnsearch.R

object ComposableSingletonsSearchFragmentKt {
    val noResultItem: @Composable LazyItemScope.() -> Unit = {
        Column {
            Image(
                painter = painterResource(R.mipmap.tips_no_found),
                contentDescription = "",
                modifier = Modifier
                    .height(dimenDp(210))
                    .width(dimenDp(210)),
                contentScale = ContentScale.FillBounds
            )
            // The spacer below the image lifts it above the centre that the column arranges.
            Spacer(modifier = Modifier.height(dimenDp(100)))
        }
    }

    val lazyColumnContent: @Composable () -> Unit = {
        LazyColumn(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passes the stored lambda as the item content, so no new lambda is built here.
            item(content = noResultItem)
        }
    }

    /**
     * Passes the model straight to the renderer and adds no layout of its own.
     */
    val modelContent: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
        { model, content ->
            content(model)
        }
}
