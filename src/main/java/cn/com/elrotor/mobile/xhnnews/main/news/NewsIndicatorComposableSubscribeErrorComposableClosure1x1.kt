/*
 * Renders the error row of a lazy list: an image, a retry button wired to the captured model, a
 * fixed spacer, and a button that opens the no-network screen. The LazyItemScope argument is never
 * used, and the children are not wrapped in a Row or Column.
 */
package cn.com.elrotor.mobile.xhnnews.main.news

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import cn.com.elrotor.composebase.R
import cn.com.elrotor.composebase.dimen.x

/**
 * List item shown when loading the subscriptions failed: a tip image,
 * a retry button and a button that opens the no-network page.
 */
class NewsIndicatorComposableSubscribeErrorComposableClosure1x1(
    private val model: NewsSubscribeComposableModel
) : @Composable (LazyItemScope) -> Unit {

    /**
     * Emits four children in order with no wrapping layout, so how they are arranged depends on
     * the layout that hosts this item content.
     */
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // ContentScale.None draws the bitmap unscaled inside the 210.x by 210.x box, centered by
        // the Image default alignment. The empty contentDescription gives the image no spoken
        // label.
        Image(
            painter = painterResource(R.mipmap.tips_no_network),
            contentDescription = "",
            contentScale = ContentScale.None,
            modifier = Modifier.height(210.x).width(210.x),
        )
        // The click runs SubscribeErrorRetryAction, which calls model.refresh(). The required
        // sizes force 90.x by 30.x regardless of the parent's constraints. A corner radius of 23.x
        // exceeds half the height (15.x), so the corners clamp to a full pill shape.
        Button(
            onClick = SubscribeErrorRetryAction(model),
            modifier = Modifier.requiredWidth(90.x).requiredHeight(30.x),
            shape = RoundedCornerShape(23.x),
            border = BorderStroke(1.x, Color.Red),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.Red
            ),
            content = { Text(text = "重试") }
        )
        // Gives a 10.x gap in both directions, so it separates the buttons whether the host lays
        // them out vertically or horizontally.
        Spacer(Modifier.requiredHeight(10.x).requiredWidth(10.x))
        // Same size and shape as the retry button, but gray. The click runs the shared
        // OpenNoNetworkSettings object, which starts the no-network activity from the application
        // instance.
        Button(
            onClick = OpenNoNetworkSettings,
            modifier = Modifier.requiredWidth(90.x).requiredHeight(30.x),
            shape = RoundedCornerShape(23.x),
            border = BorderStroke(1.x, Color.Gray),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.Gray
            ),
            content = { Text(text = "检查网络") }
        )
    }
}
