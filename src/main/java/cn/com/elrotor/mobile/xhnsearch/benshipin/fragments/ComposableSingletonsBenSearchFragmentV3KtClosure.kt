/*
 * Draws the empty-result placeholder for one search screen's list: a column with the not-found
 * image above a spacer. It is a singleton that implements the composable item function type, so
 * every call uses the same instance. It is reached through itemLambda, which passes in its
 * LazyItemScope.
 */
package cn.com.elrotor.mobile.xhnsearch.benshipin.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.dimen.dimenDp
import cn.com.elrotor.mobile.xhnsearch.R

// Empty-result placeholder: "not found" image followed by bottom spacing
internal object ComposableSingletonsBenSearchFragmentV3KtClosure : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Column {
            Image(
                painter = painterResource(R.mipmap.tips_no_found),
                contentDescription = "",
                modifier = Modifier.height(dimenDp(210)).width(dimenDp(210)),
                contentScale = ContentScale.FillBounds
            )
            // Because the centered column includes this spacer, the image sits above the list's
            // vertical middle.
            Spacer(Modifier.height(dimenDp(100)))
        }
    }
}
