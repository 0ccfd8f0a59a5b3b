/*
 * Converts between JSON objects and XinHuNanHaoPersonalPageData by hand, reading each known key
 * through one shared String adapter and writing all thirteen keys back in a fixed order. Its name
 * and its constructor taking a Moshi match what Moshi looks for when a type is marked
 * @JsonClass(generateAdapter = true). The key strings appear both in options and in toJson, so a
 * renamed key must be changed in both places.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 需要转化的对象是：XinHuNanHaoPersonalPageData
 */
class XinHuNanHaoPersonalPageDataJsonAdapter(
    moshi: Moshi
): JsonAdapter<XinHuNanHaoPersonalPageData>() {
    /**
     * selectName returns the index of the matched key in this list, so the order here must stay
     * aligned with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_name", "account_id", "avatar", "ip", "bgimage", "desc", "certificate_name", "share_url", "fans", "is_focus", "supports", "news_nums", "share_title")//初始化Options对象，指定需要解析的字段
    /**
     * This one adapter serves all thirteen String fields; the account_name label does not limit it
     * to that key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "account_name")//初始化stringAdapter

    override fun fromJson(reader: JsonReader): XinHuNanHaoPersonalPageData {
        // Every local starts as null, so a key missing from the input yields a null property.
        var accountName: String? = null//初始化变量String
        var accountId: String? = null
        var avatar: String? = null
        var ip: String? = null
        var bgimage: String? = null
        var desc: String? = null
        var certificateName: String? = null
        var shareUrl: String? = null
        var fans: String? = null
        var is_focus: String? = null
        var supports: String? = null
        var newsNums: String? = null
        var shareTitle: String? = null
        
        reader.beginObject()//开始解析对象
        while (reader.hasNext()){//根据字段开始解析
            // If a key repeats, the later value overwrites the earlier one: two fans entries "1"
            // then "2" leave fans as "2".
            when (reader.selectName(options)) {
                0 -> accountName = stringAdapter.fromJson(reader)
                1 -> accountId = stringAdapter.fromJson(reader)
                2 -> avatar = stringAdapter.fromJson(reader)
                3 -> ip = stringAdapter.fromJson(reader)
                4 -> bgimage = stringAdapter.fromJson(reader)
                5 -> desc = stringAdapter.fromJson(reader)
                6 -> certificateName = stringAdapter.fromJson(reader)
                7 -> shareUrl = stringAdapter.fromJson(reader)
                8 -> fans = stringAdapter.fromJson(reader)
                9 -> is_focus = stringAdapter.fromJson(reader)
                10 -> supports = stringAdapter.fromJson(reader)
                11 -> newsNums = stringAdapter.fromJson(reader)
                12 -> shareTitle = stringAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    // Skipping both the name and the value drops the whole pair, which keeps the
                    // reader in step for the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and every one is a String, so swapping two would silently
        // put one value into the other's slot without any type error.
        return XinHuNanHaoPersonalPageData (
            accountName,
            accountId,
            avatar,
            ip,
            bgimage,
            desc,
            certificateName,
            shareUrl,
            fans,
            is_focus,
            supports,
            newsNums,
            shareTitle
        )
    }
    
    //value 为空时抛出异常，需要用 nullSafe() 包装
    override fun toJson(writer: JsonWriter, value: XinHuNanHaoPersonalPageData?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_name")
        stringAdapter.toJson(writer, value.account_name)
        writer.name("account_id")
        stringAdapter.toJson(writer, value.account_id)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("ip")
        stringAdapter.toJson(writer, value.ip)
        writer.name("bgimage")
        stringAdapter.toJson(writer, value.bgimage)
        writer.name("desc")
        stringAdapter.toJson(writer, value.desc)
        writer.name("certificate_name")
        stringAdapter.toJson(writer, value.certificate_name)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.share_url)
        writer.name("fans")
        stringAdapter.toJson(writer, value.fans)
        writer.name("is_focus")
        stringAdapter.toJson(writer, value.is_focus)
        writer.name("supports")
        stringAdapter.toJson(writer, value.supports)
        writer.name("news_nums")
        stringAdapter.toJson(writer, value.news_nums)
        writer.name("share_title")
        stringAdapter.toJson(writer, value.share_title)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 49 equals the result's length: 21 characters for the prefix, 27 for the
        // class name and 1 for the closing parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("XinHuNanHaoPersonalPageData")
            append(')')
        }
    }
}
