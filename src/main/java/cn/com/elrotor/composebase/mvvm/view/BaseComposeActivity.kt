/*
 * Hosts a Compose screen for subclasses. onCreate runs the beforeContent hook, then sets content
 * wrapped in ThemeSwitchContainer, and the default ComposableContent stacks ActionBar above Body
 * inside ImmerseComposable. Subclasses fill in Body and getActionBarTitle, or override
 * ComposableContent to replace the whole layout. Activity results are passed on to every
 * registered ReturnActivityListener in the order they were added.
 */
package cn.com.elrotor.composebase.mvvm.view

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import cn.com.elrotor.composebase.R
import cn.com.elrotor.composebase.composables.ImmerseComposable
import cn.com.elrotor.composebase.composables.VocText
import cn.com.elrotor.composebase.dimen.x
import cn.com.elrotor.composebase.dimen.xSp
import cn.com.elrotor.composebase.theme.ThemeSwitchContainer

abstract class BaseComposeActivity : AppCompatActivity(), ResultActivity {


    /**
     * Runs after super.onCreate and before setContent, so any state the composables read on first
     * composition must be prepared here.
     */
    open fun beforeContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeContent()
        setContent {
            ThemeSwitchContainer {
                ComposableContent()
            }
        }
    }

    @Composable
    open fun ComposableContent() {
        ImmerseComposable(false, true) {
            Column {
                ActionBar()
                Body()
            }
        }

    }

    @Composable
    open fun Body() {
    }

    /**
     * An empty string leaves the bar with only the back icon.
     */
    open fun getActionBarTitle(): String {
        return ""
    }

    @Composable
    open fun ActionBar() {
        // The title is a sibling of the Row rather than inside it, so contentAlignment centres it
        // over the whole bar and the back icon at the start does not push it sideways.
        Box(modifier = Modifier
            .height(41.x)
            .padding(start = 13.x, end = 13.x),
            contentAlignment = Alignment.Center) {
            Row(modifier = Modifier
                .height(41.x)
                .fillMaxWidth(),
                verticalAlignment = CenterVertically) {
                Image(
                    painter = painterResource(id = R.mipmap.icon_back),
                    contentDescription = "back_btn",
                    modifier = Modifier
                        .height(23.x)
                        .width(23.x)
                        .align(CenterVertically)
                        .clickable { finish() },
                    contentScale = ContentScale.Inside
                )
            }
            VocText(
                text = getActionBarTitle(),
                fontWeight = FontWeight.Bold,
                fontSize = 15.xSp,
                color = Color.Black,
                modifier = Modifier,
                textAlign = TextAlign.Center,
            )
        }

    }

    /**
     * A listener added twice is stored twice and is called twice for each result.
     */
    val activityResultListeners = ArrayList<ReturnActivityListener>()
    override fun addActivityResultList(listener: ReturnActivityListener?) {
        // The !! makes a null listener throw NullPointerException instead of being stored.
        activityResultListeners.add(listener!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every listener receives every result whatever its requestCode, so each listener must
        // check requestCode itself.
        for (listener in activityResultListeners) {
            listener.onReturnResult(requestCode, resultCode, data)
        }
    }
}
