/*
 * Calls a function by name on a receiver through Kotlin reflection, including private functions.
 */
@file:JvmName("FragmentViewKt")

package cn.com.elrotor.composebase.splashactivity.splashmainpagetask.mainpage.interoperability

import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.jvm.isAccessible

inline fun <reified T> T.invokeByName(name: String, vararg args: Any?): Any? {
    // Searches only functions declared on T itself, takes the first name match, and returns null
    // if there is none.
    val method = T::class.declaredFunctions.firstOrNull { it.name == name } ?: return null
    method.isAccessible = true
    return method.call(this, *args)
}
