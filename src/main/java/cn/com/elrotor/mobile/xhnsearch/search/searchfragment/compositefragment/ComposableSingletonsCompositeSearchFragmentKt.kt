/*
 * Keeps composable lambdas as fixed values of a singleton object, so each use gets the same
 * instance instead of a new one. The empty-result list is a centered lazy column with one item,
 * built from the item lambda, which draws the not-found image above a spacer. The model lambda
 * only hands the given model to the content it receives.
 */
package cn.com.elrotor.mobile.xhnsearch.search.searchfragment.compositefragment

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
import cn.com.elrotor.composebase.dimen.scaledDp
import cn.com.elrotor.composebase.mvvm.composablemodel.BaseComposableModel
import cn.com.elrotor.mobile.xhnsearch.R

object ComposableSingletonsCompositeSearchFragmentKt {

    // "Not found" image followed by a spacer
    val emptyResultItem: @Composable LazyItemScope.() -> Unit = {
        Column {
            // The image is 210 by 210 scaled units, and FillBounds stretches the drawable to
            // exactly that box, ignoring its aspect ratio; the empty content description leaves
            // screen readers nothing to announce.
            Image(
                painter = painterResource(R.mipmap.tips_no_found),
                contentDescription = "",
                modifier = Modifier
                    .height(scaledDp(210))
                    .width(scaledDp(210)),
                contentScale = ContentScale.FillBounds
            )
            Spacer(modifier = Modifier.height(scaledDp(100)))
        }
    }

    val emptyResultList: @Composable () -> Unit = {
        LazyColumn(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item(content = emptyResultItem)
        }
    }

    val modelContent: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
        { model, content ->
            content(model)
        }
}
