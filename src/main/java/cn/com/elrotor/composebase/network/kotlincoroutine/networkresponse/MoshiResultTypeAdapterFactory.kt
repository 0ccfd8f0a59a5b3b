/*
 * Lets Moshi decode Result<T> or NetworkResponse<T> declarations by delegating to the adapter for
 * T. create returns null for any other raw type, or when no type argument is present, so Moshi
 * tries its next factory. Otherwise it asks Moshi for the next adapter of the first type argument,
 * which skips this factory and avoids recursion.
 */
package cn.com.elrotor.composebase.network.kotlincoroutine.networkresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MoshiResultTypeAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        val rawType = type.rawType
        if (rawType != Result::class.java && rawType != NetworkResponse::class.java) {
            return null
        }
        val resultType = when (type) {
            is ParameterizedType -> type.actualTypeArguments?.firstOrNull()
            else -> null
        } ?: return null
        val resultAdapter = moshi.nextAdapter<Any>(this, resultType, annotations)
        return ResultTypeAdapter(resultAdapter)
    }

    class ResultTypeAdapter<T> constructor(
        private val delegate: JsonAdapter<T>
    ): JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? {
            // Decoding yields the plain T value straight from the delegate, with no wrapping.
            return delegate.fromJson(reader)
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            TODO("Not yet implemented")
        }
    }
}
