/*
 * Builds one shared Moshi instance when the object initialises and wraps it in helpers that turn
 * JSON into objects, lists or maps and back. Factories go in a fixed order: ServiceLoader-found
 * polymorphic factories first, then default-value and collection factories, and the Kotlin
 * reflection factory last, so the earlier ones are tried first for each type.
 */
package cn.com.elrotor.composebase.moshi

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.util.ServiceLoader

object MoshiUtils {
    var moshi: Moshi

    init {
        val builder = Moshi.Builder()
        //将全部polymor adapter注入
        ServiceLoader.load(IPolymorphicJsonAdapterFactory::class.java)
            .forEach {
                builder.add(it.secondaryFactory)
            }
        // 将convert注入Moshi
        builder.add(MoshiDefaultAdapterFactory.factory)
        //集合类型的有默认null的属性，要在Kotlin之前注册
        builder.add(MoshiDefaultCollectionJsonAdapter.factory)
        builder.addLast(KotlinJsonAdapterFactory())
        moshi = builder.build()
    }

    inline fun <reified T> fromJson(json: String): T {
        // T::class.java is the erased class, so a generic T loses its type arguments; use
        // fromJsonList, fromJsonMap or fromJsonWithType for those.
        return moshi.adapter<T>(T::class.java).fromJson(json) as T
    }


    fun <T> fromJsonWithType(json: String, type: Type): T? {
        return moshi.adapter<T>(type).fromJson(json)
    }


    inline fun <reified T> fromJsonList(json: String): List<T> {
        val type = Types.newParameterizedType(List::class.java, T::class.java)
        // A JSON null literal yields an empty list rather than null.
        return fromJsonWithType(json, type) ?: ArrayList()
    }

    inline fun <reified K, reified V> fromJsonMap(json: String): MutableMap<K, V> {
        val type = Types.newParameterizedType(MutableMap::class.java, K::class.java, V::class.java)
        return fromJsonWithType(json, type) ?: mutableMapOf()
    }

    inline fun <reified T> toJson(t: T): String {
        return moshi.adapter<T>(T::class.java).toJson(t) ?: ""
    }

    fun <T> toJsonWithType(obj: T, type: Type): String? {
        // obj!! throws NullPointerException for a null obj before Moshi is reached.
        return moshi.adapter<T>(type).toJson(obj!!)
    }
}
