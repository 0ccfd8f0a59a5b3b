package app.text

import kotlin.jvm.internal.Intrinsics

object TextBuilder {

    @JvmStatic
    fun buildString(capacity: Int, text: String, expressionText: String) : String {
        // The Int passed to StringBuilder is its initial capacity, not text, so capacity never
        // appears in the result.
        val result = StringBuilder(capacity).append(text).toString()
        Intrinsics.checkNotNullExpressionValue(result, expressionText)
        return result
    }


}
