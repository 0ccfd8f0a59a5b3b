/*
 * Converts ContentThemeData to and from JSON objects using Moshi's streaming reader and writer.
 * The three delegate adapters are resolved once from the Moshi instance in the constructor and
 * then reused on every call. fromJson walks the object key by key, matching each name against a
 * fixed option table and sending its value to the matching delegate, then builds the data class
 * from the collected locals. toJson writes all 21 keys back in one fixed order.
 */
package cn.com.elrotor.loginutil.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentThemeDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentThemeData>() {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branches in fromJson depend on it. For example, "pv" sits at index 9, so its value lands in
     * pv. Inserting or reordering names without renumbering those branches would send values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "picture", "thumb_picture", "publish_mode", "keywords", 
        "article_num", "fans_num", "pv", "hudong_num", "editor", "editor_id", "create_time", 
        "org_id", "app_id", "is_delete", "dept_id", "dept_name", "url", "show_category"
    )
    
    /**
     * One String adapter serves all ten string fields, even though it is requested under the label
     * id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type so the adapter can carry null, and
     * all ten Int? fields share it.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "publish_mode")
    /**
     * Types.newParameterizedType builds the List<ShowCategory> type, so decoding each element is
     * left to whatever adapter Moshi has for ShowCategory.
     */
    private val showCategoryAdapter: JsonAdapter<List<ShowCategory>?> = 
        moshi.adapter(Types.newParameterizedType(List::class.java, ShowCategory::class.java), emptySet(), "show_category")
    
    override fun fromJson(reader: JsonReader): ContentThemeData {
        // Every local starts as null, so any key absent from the input simply yields null in the
        // result.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var picture: String? = null
        var thumbPicture: String? = null
        var publishMode: Int? = null
        var keywords: String? = null
        var articleNum: Int? = null
        var fansNum: Int? = null
        var pv: Int? = null
        var hudongNum: Int? = null
        var editor: String? = null
        var editorId: Int? = null
        var createTime: String? = null
        var orgId: Int? = null
        var appId: Int? = null
        var isDelete: Int? = null
        var deptId: Int? = null
        var deptName: String? = null
        var url: String? = null
        var showCategory: List<ShowCategory>? = null
        
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // just reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> picture = stringAdapter.fromJson(reader)
                4 -> thumbPicture = stringAdapter.fromJson(reader)
                5 -> publishMode = integerAdapter.fromJson(reader)
                6 -> keywords = stringAdapter.fromJson(reader)
                7 -> articleNum = integerAdapter.fromJson(reader)
                8 -> fansNum = integerAdapter.fromJson(reader)
                9 -> pv = integerAdapter.fromJson(reader)
                10 -> hudongNum = integerAdapter.fromJson(reader)
                11 -> editor = stringAdapter.fromJson(reader)
                12 -> editorId = integerAdapter.fromJson(reader)
                13 -> createTime = stringAdapter.fromJson(reader)
                14 -> orgId = integerAdapter.fromJson(reader)
                15 -> appId = integerAdapter.fromJson(reader)
                16 -> isDelete = integerAdapter.fromJson(reader)
                17 -> deptId = integerAdapter.fromJson(reader)
                18 -> deptName = stringAdapter.fromJson(reader)
                19 -> url = stringAdapter.fromJson(reader)
                20 -> showCategory = showCategoryAdapter.fromJson(reader)
                -1 -> {
                    // For a name that is not in options, selectName returns -1 without consuming
                    // it, so both the name and its value must be skipped to keep the reader lined
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // No field is required, so an empty object {} produces a ContentThemeData with every
        // property null.
        reader.endObject()
        
        // Named arguments map the camelCase locals onto the snake_case constructor parameters.
        // Swapping two locals of the same type would still compile, so check the names here when
        // editing.
        return ContentThemeData(
            id = id,
            title = title,
            description = description,
            picture = picture,
            thumb_picture = thumbPicture,
            publish_mode = publishMode,
            keywords = keywords,
            article_num = articleNum,
            fans_num = fansNum,
            pv = pv,
            hudong_num = hudongNum,
            editor = editor,
            editor_id = editorId,
            create_time = createTime,
            org_id = orgId,
            app_id = appId,
            is_delete = isDelete,
            dept_id = deptId,
            dept_name = deptName,
            url = url,
            show_category = showCategory
        )
    }
    
    /**
     * Every property is written, null ones included. Whether null values actually appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContentThemeData?) {
        // This adapter refuses a null object, so handling that case is left to the caller. Only a
        // nullSafe() wrapper turns it into a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        
        // Keys are always emitted in this order, whatever order they were read in. An input that
        // starts with "url" therefore comes back starting with "id".
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        
        writer.name("picture")
        stringAdapter.toJson(writer, value_.picture)
        
        writer.name("thumb_picture")
        stringAdapter.toJson(writer, value_.thumb_picture)
        
        writer.name("publish_mode")
        integerAdapter.toJson(writer, value_.publish_mode)
        
        writer.name("keywords")
        stringAdapter.toJson(writer, value_.keywords)
        
        writer.name("article_num")
        integerAdapter.toJson(writer, value_.article_num)
        
        writer.name("fans_num")
        integerAdapter.toJson(writer, value_.fans_num)
        
        writer.name("pv")
        integerAdapter.toJson(writer, value_.pv)
        
        writer.name("hudong_num")
        integerAdapter.toJson(writer, value_.hudong_num)
        
        writer.name("editor")
        stringAdapter.toJson(writer, value_.editor)
        
        writer.name("editor_id")
        integerAdapter.toJson(writer, value_.editor_id)
        
        writer.name("create_time")
        stringAdapter.toJson(writer, value_.create_time)
        
        writer.name("org_id")
        integerAdapter.toJson(writer, value_.org_id)
        
        writer.name("app_id")
        integerAdapter.toJson(writer, value_.app_id)
        
        writer.name("is_delete")
        integerAdapter.toJson(writer, value_.is_delete)
        
        writer.name("dept_id")
        integerAdapter.toJson(writer, value_.dept_id)
        
        writer.name("dept_name")
        stringAdapter.toJson(writer, value_.dept_name)
        
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        
        writer.name("show_category")
        // The list is written through the same parameterized adapter used for reading, so
        // ShowCategory elements follow that adapter's rules in both directions.
        showCategoryAdapter.toJson(writer, value_.show_category)
        
        writer.endObject()
    }
    
    override fun toString(): String {
        // The capacity of 38 equals the length of the label, so the builder never has to grow.
        return buildString(38) { append("GeneratedJsonAdapter(ContentThemeData)") }
    }
}
