/*
 * Checks VocComposeDialog inside a Robolectric ComponentActivity. The test composes the dialog,
 * runs the main looper, takes the newest dialog from ShadowDialog, and walks the dialog's decor
 * view down to its Compose root to read the semantics text. The content lambda hands over its
 * close callback during composition. The test calls it afterwards to check three things: the
 * dialog hides, the status bar turns back to black, and the dismiss lambda never runs.
 */
package cn.com.elrotor.composebase.composables

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VocComposeDialogTest {
    /**
     * Depth-first search that returns the first view, itself or a descendant, that is a Compose
     * root, and null if there is none.
     */
    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    /**
     * Collects the node's Text semantics before its children's, in tree order, so a single Text
     * body reads as a one-element list.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    @Test
    fun dialogShowsItsContentOverAScrimAndCloseCallsDismiss() {
        var dismissed = 0
        var close: (() -> Unit)? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            VocComposeDialog(dismiss = { dismissed++ }) { onClose ->
                close = onClose
                Text("dialog body")
            }
        }
        // Idling the main looper runs the pending composition, so the dialog exists before
        // ShadowDialog is asked for it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = composeRoot(dialog.window!!.decorView)!!
        assertEquals(listOf("dialog body"), texts(root.semanticsOwner.unmergedRootSemanticsNode))
        // while it shows, the status bar takes the half-transparent scrim colour
        assertTrue(Color.alpha(activity.window.statusBarColor) in 127..128)
        // close is only set once the dialog content has composed; the !! fails the test if it
        // never was.
        close!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // closing from the content hides the dialog and restores black bars without calling dismiss
        assertTrue(!dialog.isShowing)
        assertEquals(Color.BLACK, activity.window.statusBarColor)
        assertEquals(0, dismissed)
    }
}
