package app.text

import kotlin.jvm.internal.Intrinsics

object TextBuilder {

    @JvmStatic
    fun buildString(contentType: Int, beifenText: String, jijiaText: String) : String {
        // The Int passed to StringBuilder is its initial capacity, not text, so contentType never
        // appears in the result.
        val result = StringBuilder(contentType).append(beifenText).toString()
        Intrinsics.checkNotNullExpressionValue(result, jijiaText)
        return result
    }


}
