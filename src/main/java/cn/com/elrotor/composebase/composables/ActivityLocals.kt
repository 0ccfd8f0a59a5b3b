@file:JvmName("ActivityLocals")

package cn.com.elrotor.composebase.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * Reads the current [LocalContext] from [composer], throwing a [NullPointerException] with [msg] when it is null.
 */
@OptIn(InternalComposeApi::class)
fun requireActivity(composer: Composer, msg: String): Any {
    // Reads LocalContext through the composer directly, outside a composable call.
    val context: Any? = composer.consume(LocalContext)
    return context ?: throw NullPointerException(msg)
}
