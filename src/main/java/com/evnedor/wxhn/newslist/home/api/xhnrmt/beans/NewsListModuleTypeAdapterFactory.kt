/*
 * Maps the string in each JSON object's module_type key to a Module subclass for Moshi.
 * @AutoService registers the class as an IPolymorphicJsonAdapterFactory service. One base factory
 * holds the label table, and two variants are built from it. The primary variant turns unknown
 * labels into a default module. The secondary variant consumes unknown JSON and returns a
 * placeholder. Moshi's withX methods return new factories, so the base itself keeps no default or
 * fallback.
 */
package com.evnedor.wxhn.newslist.home.api.xhnrmt.beans

import cn.com.elrotor.composebase.moshi.IPolymorphicJsonAdapterFactory
import cn.com.elrotor.mobile.common.api.zimeitihao.Module

import com.google.auto.service.AutoService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@AutoService(IPolymorphicJsonAdapterFactory::class)
class NewsListModuleTypeAdapterFactory : IPolymorphicJsonAdapterFactory<Module> {
    /**
     * Labels must be unique, but subtypes may repeat: "0" and "16" both decode to News. When
     * encoding, Moshi writes News with label "0", the first one registered.
     */
    private val polymorphicFactory: PolymorphicJsonAdapterFactory<Module> =
        PolymorphicJsonAdapterFactory.of(Module::class.java, "module_type")
            .withSubtype(Module.News::class.java, "0")
            .withSubtype(Module.BannerBean::class.java, "1")
            .withSubtype(Module.JingXuan::class.java, "4")
            .withSubtype(Module.HeXinYaoWen::class.java, "15")
            .withSubtype(Module.FunctionEntrances::class.java, "3")
            .withSubtype(Module.News::class.java, "16")
            .withSubtype(Module.TwentyForHoursListCard::class.java, "17")
            .withSubtype(Module.MainEditorCard::class.java, "18")
            .withSubtype(Module.CityListCard::class.java, "19")
            .withSubtype(Module.DuanShiPin::class.java, "21")
            .withSubtype(Module.XinHuNanHaoRecommend::class.java, "22")
            .withSubtype(Module.JinRiLaPing::class.java, "24")
            .withSubtype(Module.CutdownTimerModule::class.java, "25")
            .withSubtype(Module.ServiceModule::class.java, "26")
            .withSubtype(Module.AiBroadcastModule::class.java, "27") //AI广播

    /**
     * The base factory has no default, so Moshi throws JsonDataException on an unknown
     * module_type.
     */
    fun getPolymorphicJsonAdapterFactory(): PolymorphicJsonAdapterFactory<Module> {
        return polymorphicFactory
    }

    override fun getPrimaryFactory(): PolymorphicJsonAdapterFactory<Module> {
        // Each call builds a new factory. Every unknown label decodes to this single
        // DefaultModuleData instance.
        return polymorphicFactory.withDefaultValue(Module.DefaultModuleData("Default module"))
    }

    override fun getSecondaryFactory(): PolymorphicJsonAdapterFactory<Module> {
        return polymorphicFactory.withFallbackJsonAdapter(object : JsonAdapter<Any>() {

            // Skips the unknown module's JSON and returns a placeholder module
            override fun fromJson(reader: JsonReader): Any {
                // The reader must consume the entire unknown object. Otherwise the next array
                // element would start inside this object's fields.
                reader.skipValue()
                // Unlike the primary factory's shared default, this builds a fresh BaseModule for
                // each unknown module.
                return Module.BaseModule("This module type is not supported in this version", false)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {

            }
        })

    }
}
