/*
 * Reads and writes Video as JSON in the same way as the VideoData adapter: one pass over the
 * object's keys fills nullable locals, and a fixed-order pass writes them back out. The data key
 * holds an array whose elements Moshi decodes with the adapter it resolves for VideoData. Each
 * list entry therefore follows that adapter's rules for missing and unknown keys.
 */
package cn.com.elrotor.mobile.common.api.zimeitihao

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class VideoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Video>() {
    /**
     * The JSON names mini_url and video_ui_type map to miniUrl and videoUiType, and the branch
     * numbers in fromJson follow this order.
     */
    private val options = JsonReader.Options.of(
        "cover",
        "data",
        "title",
        "mini_url",
        "vid",
        "video_ui_type"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cover")
    /**
     * Builds the List<VideoData> type at runtime because a generic type cannot be passed as a
     * plain Class.
     */
    private val dataAdapter: JsonAdapter<List<VideoData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VideoData::class.java), emptySet(), "data")
    private val videoUiTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "videoUiType")

    override fun fromJson(reader: JsonReader): Video {
        reader.beginObject()
        var cover: String? = null
        var data: List<VideoData>? = null
        var title: String? = null
        var miniUrl: String? = null
        var vid: String? = null
        var videoUiType: Int? = null
        // Keys absent from the input leave their locals null, data included, so the returned Video
        // can carry a null list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cover = stringAdapter.fromJson(reader)
                1 -> data = dataAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> miniUrl = stringAdapter.fromJson(reader)
                4 -> vid = stringAdapter.fromJson(reader)
                5 -> videoUiType = videoUiTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Video(
            cover = cover,
            data = data,
            title = title,
            miniUrl = miniUrl,
            vid = vid,
            videoUiType = videoUiType
        )
    }

    override fun toJson(writer: JsonWriter, value_: Video?) {
        // Throws rather than writing JSON null, so wrap this adapter with nullSafe() when a Video
        // may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("mini_url")
        stringAdapter.toJson(writer, value_.miniUrl)
        writer.name("vid")
        stringAdapter.toJson(writer, value_.vid)
        writer.name("video_ui_type")
        videoUiTypeAdapter.toJson(writer, value_.videoUiType)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Video)") }
}
