package cn.com.elrotor.composebase.utils

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType

/**
 * Gson 读写 Compose 的 State / MutableState 字段：写出其中的值，读入时包成 mutableStateOf(值)
 */
class StateTypAdapterFactory : TypeAdapterFactory {
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (rawType != State::class.java && rawType != MutableState::class.java) {
            return null
        }
        val valueType = (type.type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
        @Suppress("UNCHECKED_CAST")
        val valueAdapter = gson.getAdapter(TypeToken.get(valueType)) as TypeAdapter<Any?>
        @Suppress("UNCHECKED_CAST")
        return object : TypeAdapter<State<Any?>>() {
            override fun write(out: JsonWriter, value: State<Any?>?) {
                if (value == null) {
                    out.nullValue()
                } else {
                    valueAdapter.write(out, value.value)
                }
            }

            override fun read(reader: JsonReader): State<Any?> = mutableStateOf(valueAdapter.read(reader))
        } as TypeAdapter<T>
    }
}
