/*
 * Converts a JSON object of collection video fields to and from CollectionVideoData, a flat record
 * of 32 nullable string and integer properties. fromJson reads the object in one pass. It matches
 * each key against a fixed name table and keeps each value in a local variable, then builds the
 * record from those locals at the end. toJson writes the same 32 keys back in table order. Two
 * adapters taken from the supplied Moshi instance, one for strings and one for integers, do all
 * value reading and writing, so the adapter keeps no state between calls.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectionVideoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CollectionVideoData>() {
    /**
     * The position of each name here is the index that the when in fromJson switches on, so
     * inserting, removing or reordering a name shifts every later branch; moving "IP" out of slot
     * 4 would send its value into the wrong variable. Matching is exact and case-sensitive, so a
     * payload key "picurl" gets -1 and is skipped, and names such as "cate_dispaly" must match the
     * payload keys character for character.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "description",
            "PicUrl",
            "IP",
            "PV",
            "IsChecked",
            "EditorID",
            "Editor",
            "orders",
            "pubtime",
            "addtime",
            "show_type",
            "org_id",
            "newsid",
            "module",
            "Arttype",
            "is_leader",
            "leader_id",
            "leader_name",
            "leader_level",
            "is_custom",
            "custom_style",
            "lanmustyle",
            "cate_dispaly",
            "listtype",
            "listshoworder",
            "editor_dept_id",
            "upvote",
            "url",
            "share_desc",
            "share_img",
        )

    /**
     * One String adapter is shared by all 14 string properties; the "id" argument only names the
     * lookup and does not bind the adapter to that key.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, which lets this adapter be typed
     * Int? to match the 18 nullable integer properties it serves.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "IP")

    override fun fromJson(reader: JsonReader): CollectionVideoData {
        // The next token must be an object start; an array or a bare string here makes the read
        // throw before any field is set.
        reader.beginObject()

        // Every local starts as null, so a key missing from the payload leaves its property null
        // in the result instead of failing the read.
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var picUrl: String? = null
        var ip: Int? = null
        var pv: Int? = null
        var isChecked: Int? = null
        var editorId: Int? = null
        var editor: String? = null
        var orders: Int? = null
        var pubtime: String? = null
        var addtime: String? = null
        var showType: Int? = null
        var orgId: Int? = null
        var newsid: String? = null
        var module: String? = null
        var arttype: Int? = null
        var isLeader: Int? = null
        var leaderId: Int? = null
        var leaderName: String? = null
        var leaderLevel: Int? = null
        var isCustom: Int? = null
        var customStyle: String? = null
        var lanmustyle: Int? = null
        var cateDispaly: Int? = null
        var listtype: Int? = null
        var listshoworder: Int? = null
        var editorDeptId: Int? = null
        var upvote: Int? = null
        var url: String? = null
        var shareDesc: String? = null
        var shareImg: String? = null

        // Consumes key-value pairs until the object closes; a key that appears twice is assigned
        // twice and the later value wins.
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not listed; each
            // branch reads exactly one value, which leaves the reader on the next key.
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> title = this.stringAdapter.fromJson(reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                3 -> picUrl = this.stringAdapter.fromJson(reader)
                // For {"IP": 12}, selectName yields 4 and ip becomes 12; a value the integer
                // adapter cannot read as a number makes the whole call throw.
                4 -> ip = this.intAdapter.fromJson(reader)
                5 -> pv = this.intAdapter.fromJson(reader)
                6 -> isChecked = this.intAdapter.fromJson(reader)
                7 -> editorId = this.intAdapter.fromJson(reader)
                8 -> editor = this.stringAdapter.fromJson(reader)
                9 -> orders = this.intAdapter.fromJson(reader)
                10 -> pubtime = this.stringAdapter.fromJson(reader)
                11 -> addtime = this.stringAdapter.fromJson(reader)
                12 -> showType = this.intAdapter.fromJson(reader)
                13 -> orgId = this.intAdapter.fromJson(reader)
                14 -> newsid = this.stringAdapter.fromJson(reader)
                15 -> module = this.stringAdapter.fromJson(reader)
                16 -> arttype = this.intAdapter.fromJson(reader)
                17 -> isLeader = this.intAdapter.fromJson(reader)
                18 -> leaderId = this.intAdapter.fromJson(reader)
                19 -> leaderName = this.stringAdapter.fromJson(reader)
                20 -> leaderLevel = this.intAdapter.fromJson(reader)
                21 -> isCustom = this.intAdapter.fromJson(reader)
                22 -> customStyle = this.stringAdapter.fromJson(reader)
                23 -> lanmustyle = this.intAdapter.fromJson(reader)
                24 -> cateDispaly = this.intAdapter.fromJson(reader)
                25 -> listtype = this.intAdapter.fromJson(reader)
                26 -> listshoworder = this.intAdapter.fromJson(reader)
                27 -> editorDeptId = this.intAdapter.fromJson(reader)
                28 -> upvote = this.intAdapter.fromJson(reader)
                29 -> url = this.stringAdapter.fromJson(reader)
                30 -> shareDesc = this.stringAdapter.fromJson(reader)
                31 -> shareImg = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A -1 from selectName leaves the name unread, so both skips are needed;
                    // without skipValue the next selectName would land on the unknown value
                    // instead of the next key.
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace so that an enclosing reader, such as one handling a
        // "collection" field, can continue after this object.
        reader.endObject()

        // The record is built only after the whole object is read, so the order of keys in the
        // payload does not matter.
        return CollectionVideoData(
            id = id,
            title = title,
            description = description,
            picUrl = picUrl,
            ip = ip,
            pv = pv,
            isChecked = isChecked,
            editorId = editorId,
            editor = editor,
            orders = orders,
            pubtime = pubtime,
            addtime = addtime,
            showType = showType,
            orgId = orgId,
            newsid = newsid,
            module = module,
            arttype = arttype,
            isLeader = isLeader,
            leaderId = leaderId,
            leaderName = leaderName,
            leaderLevel = leaderLevel,
            isCustom = isCustom,
            customStyle = customStyle,
            lanmustyle = lanmustyle,
            cateDispaly = cateDispaly,
            listtype = listtype,
            listshoworder = listshoworder,
            editorDeptId = editorDeptId,
            upvote = upvote,
            url = url,
            shareDesc = shareDesc,
            shareImg = shareImg,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CollectionVideoData?,
    ) {
        if (value == null) {
            // A null record is rejected outright; callers whose value may be null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same spellings as the options table, so output from toJson can
        // be read back by fromJson with every key matched.
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)

        writer.name("description")
        this.stringAdapter.toJson(writer, value.description)

        writer.name("PicUrl")
        this.stringAdapter.toJson(writer, value.picUrl)

        writer.name("IP")
        this.intAdapter.toJson(writer, value.ip)

        writer.name("PV")
        this.intAdapter.toJson(writer, value.pv)

        writer.name("IsChecked")
        this.intAdapter.toJson(writer, value.isChecked)

        writer.name("EditorID")
        this.intAdapter.toJson(writer, value.editorId)

        writer.name("Editor")
        this.stringAdapter.toJson(writer, value.editor)

        writer.name("orders")
        this.intAdapter.toJson(writer, value.orders)

        writer.name("pubtime")
        this.stringAdapter.toJson(writer, value.pubtime)

        writer.name("addtime")
        this.stringAdapter.toJson(writer, value.addtime)

        writer.name("show_type")
        this.intAdapter.toJson(writer, value.showType)

        writer.name("org_id")
        this.intAdapter.toJson(writer, value.orgId)

        writer.name("newsid")
        this.stringAdapter.toJson(writer, value.newsid)

        writer.name("module")
        this.stringAdapter.toJson(writer, value.module)

        writer.name("Arttype")
        this.intAdapter.toJson(writer, value.arttype)

        writer.name("is_leader")
        this.intAdapter.toJson(writer, value.isLeader)

        writer.name("leader_id")
        this.intAdapter.toJson(writer, value.leaderId)

        writer.name("leader_name")
        this.stringAdapter.toJson(writer, value.leaderName)

        writer.name("leader_level")
        this.intAdapter.toJson(writer, value.leaderLevel)

        writer.name("is_custom")
        this.intAdapter.toJson(writer, value.isCustom)

        writer.name("custom_style")
        this.stringAdapter.toJson(writer, value.customStyle)

        writer.name("lanmustyle")
        this.intAdapter.toJson(writer, value.lanmustyle)

        writer.name("cate_dispaly")
        this.intAdapter.toJson(writer, value.cateDispaly)

        writer.name("listtype")
        this.intAdapter.toJson(writer, value.listtype)

        writer.name("listshoworder")
        this.intAdapter.toJson(writer, value.listshoworder)

        writer.name("editor_dept_id")
        this.intAdapter.toJson(writer, value.editorDeptId)

        writer.name("upvote")
        this.intAdapter.toJson(writer, value.upvote)

        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)

        writer.name("share_desc")
        this.stringAdapter.toJson(writer, value.shareDesc)

        writer.name("share_img")
        this.stringAdapter.toJson(writer, value.shareImg)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) {
            // The builder capacity of 41 is exactly the length of this label, so the builder never
            // has to grow.
            append("GeneratedJsonAdapter(CollectionVideoData)")
        }
}
