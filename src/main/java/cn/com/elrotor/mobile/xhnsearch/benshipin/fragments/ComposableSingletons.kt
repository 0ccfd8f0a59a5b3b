/*
 * Holds composable lambdas as singleton values, so each search screen reuses one instance for its
 * empty state and for model rendering. Both nested holders build the same centered empty-result
 * list: a LazyColumn with one item showing the not-found image. The first holder writes this
 * inline. The second sends the list and the item through two closure objects, and the list closure
 * reads the item lambda back from this holder.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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

object ComposableSingletons {

    object BenColligateSearchFragmentV3Kt {
        // Empty-result placeholder: "not found" image followed by bottom spacing
        val emptyStateItemLambda: @Composable LazyItemScope.() -> Unit = {
            Column {
                // FillBounds stretches the image to fill the exact 210-by-210 box and ignores its
                // aspect ratio.
                Image(
                    painter = painterResource(R.mipmap.tips_no_found),
                    contentDescription = "",
                    modifier = Modifier.height(dimenDp(210)).width(dimenDp(210)),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(Modifier.height(dimenDp(100)))
            }
        }

        /**
         * Centers its single item on both axes, so the placeholder sits in the middle of the
         * list's area.
         */
        val emptyStateListLambda: @Composable () -> Unit = {
            LazyColumn(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Passes the stored lambda rather than a new one, so every composition of this
                // list uses the same item content object.
                item(content = emptyStateItemLambda)
            }
        }

        // Renders the model through the given content
        val modelListLambda: @Composable (BaseComposableModel, @Composable (BaseComposableModel) -> Unit) -> Unit =
            { model, content ->
                content(model)
            }
    }

    /**
     * Gives the same empty state and model forwarding as the holder above, but the list and item
     * bodies live in the two closure objects.
     */
    object BenSearchFragmentV3Kt {
        // The closure objects are called from lambdas: an object passed as a composable function
        // type itself has no matching invoke bridge, so Compose's call of it fails.
        val itemLambda: @Composable LazyItemScope.() -> Unit = { ComposableSingletonsBenSearchFragmentV3KtClosure(this) }

        /**
         * Applies itemContent to model and adds nothing, so all of the layout comes from the
         * caller's content.
         */
        val modelLambda: @Composable (model: BaseComposableModel, itemContent: @Composable (model:
            BaseComposableModel) -> Unit) -> Unit = { model, itemContent ->
            itemContent(model)
        }

        /**
         * The call path is this lambda, then Closure2 builds the list, which reads itemLambda,
         * which calls Closure with the item scope.
         */
        val composerLambda: @Composable () -> Unit = { ComposableSingletonsBenSearchFragmentV3KtClosure2() }
    }
}
